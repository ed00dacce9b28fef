/*
 * Contract for looking up cached devices and data points, plus refreshing them.
 */
package com.caldanor.fltp.connector.param;

public interface ITMDataContain {
    Param getParam(String md, String number);

    Device getDevice(String md);

    boolean reload();
}
