/*
 * On the framework load hook, ignores the map and reloads the shared container.
 */
package com.caldanor.fltp.connector.param;

import com.xpoplarsoft.framework.load.Load;

import java.util.Map;

public class TMDataContainLoad implements Load {
    public void load(@SuppressWarnings("rawtypes") Map map) {
        ITMDataContain contain = TMDataContainFacotry.getTMDataContain();
        contain.reload();
    }
}
