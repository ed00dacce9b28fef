package com.xpoplarsoft.framework.task;

/**
 * Stand-in for the framework's task: a Runnable that the framework runs on a timer.
 */
public abstract class AbstractTask implements Runnable {
}
