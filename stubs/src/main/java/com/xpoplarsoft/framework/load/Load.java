package com.xpoplarsoft.framework.load;

import java.util.Map;

/**
 * Stand-in for the framework's start-up hook: the framework calls each Load once at start.
 */
public interface Load {
    void load(@SuppressWarnings("rawtypes") Map map);
}
