/*
 * Each run of this framework task reloads the shared container from the database.
 */
package com.caldanor.fltp.connector.param;

import com.xpoplarsoft.framework.task.AbstractTask;

public class TMDataContainTask extends AbstractTask {
    public void run() {
        ITMDataContain contain = TMDataContainFacotry.getTMDataContain();
        contain.reload();
    }
}
