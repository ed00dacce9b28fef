package com.xpoplarsoft.framework.db;

/**
 * Stand-in for the framework's statement values; nothing here passes any.
 */
public class DBParameter {
}
