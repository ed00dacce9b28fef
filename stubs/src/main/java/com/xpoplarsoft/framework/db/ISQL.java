package com.xpoplarsoft.framework.db;

/**
 * Stand-in for the framework's SQL component.
 */
public interface ISQL {
    DBResult queryInfo(String module, String sqlId, DBParameter param);
}
