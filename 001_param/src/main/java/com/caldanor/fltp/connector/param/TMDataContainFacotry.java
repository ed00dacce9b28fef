/*
 * Lazily builds one shared container from the class named by the TMDataContainClassImpl system
 * parameter and caches it in a static field for all later callers.
 */
package com.caldanor.fltp.connector.param;

import com.xpoplarsoft.framework.parameter.SystemParameter;
import com.xpoplarsoft.framework.utils.ClassFactory;

public class TMDataContainFacotry {
    private static ITMDataContain contain;

    public static ITMDataContain getTMDataContain() {
        if (null == contain) {
            String classImpl = SystemParameter.getInstance().getParameter("TMDataContainClassImpl");
            contain = (ITMDataContain) ClassFactory.getInstance(classImpl);
        }
        return contain;
    }
}
