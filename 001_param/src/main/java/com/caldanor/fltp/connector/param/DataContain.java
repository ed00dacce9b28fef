/*
 * Keeps in-memory copies of device rows and their data-point rows, filled by reload from two named
 * queries of the framework SQL component, and answers lookups from those maps. Devices are keyed
 * by md; data points sit in a nested map keyed first by md and then by num. Reload only adds or
 * replaces entries, so rows deleted from the database stay cached. Lookups may run during a reload
 * and see a mix of old and new entries.
 */
package com.caldanor.fltp.connector.param;

import com.xpoplarsoft.framework.db.DBParameter;
import com.xpoplarsoft.framework.db.DBResult;
import com.xpoplarsoft.framework.db.ISQL;
import com.xpoplarsoft.framework.db.SQLFactory;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class DataContain implements ITMDataContain {
    private static Log log = LogFactory.getLog(DataContain.class);

    /**
     * Holds one device per md key. The key is the parsed md integer turned back into a string, so
     * a column value of 07 is stored under 7.
     */
    private Map<String, Device> deviceContain = Collections.synchronizedMap(new HashMap<>());
    /**
     * Maps md, taken from the row as-is without parsing, to a map from num string to data point.
     * The inner maps are synchronized too.
     */
    private Map<String, Map<String, Param>> paramContain = Collections.synchronizedMap(new HashMap<>());

    public DataContain() {
    }

    /**
     * 查询数据点信息
     *
     * @param md     厂家,设备类型
     * @param number 数据点地址
     * @return Param
     */
    public Param getParam(String md, String number) {
        // Two-step lookup: getParam("3", "12") reads the inner map for "3" and then entry "12". It
        // returns null if either level is missing.
        Map<String, Param> params = paramContain.get(md);
        if (null != params) {
            return params.get(number);
        }
        return null;
    }

    /**
     * 查询设备信息
     *
     * @param md 厂家,设备类型
     * @return Device
     */
    public Device getDevice(String md) {
        return deviceContain.get(md);
    }

    /**
     * 加载设备,数据点信息
     *
     * @return boolean
     */
    public boolean reload() {
        ISQL sql = SQLFactory.getSqlComponent();
        DBResult dbResult = sql.queryInfo("device", "getDevice", new DBParameter());
        if (dbResult != null && dbResult.getRows() > 0) {
            for (int i = 0; i < dbResult.getRows(); i++) {
                Device device = new Device();
                // Integer.parseInt throws NumberFormatException on a non-numeric pk_id or md,
                // which ends the reload with only the earlier rows applied.
                device.setId(Integer.parseInt(dbResult.getValue(i, "pk_id")));
                device.setMd(Integer.parseInt(dbResult.getValue(i, "md")));
                device.setCode(dbResult.getValue(i, "code"));
                device.setName(dbResult.getValue(i, "name"));
                device.setIp(dbResult.getValue(i, "ip"));
                //初始化
                if (deviceContain.containsKey(String.valueOf(device.getMd()))) {
                    Device cached = deviceContain.get(String.valueOf(device.getMd()));
                    if (!device.getCode().equals(cached.getCode()) || !device.getName().equals(cached.getName())
                            || !device.getIp().equals(cached.getIp())) {
                        //更新
                        if (log.isDebugEnabled()) {
                            log.debug("设备[" + device.getMd() + "]被更新");
                        }
                        deviceContain.put(String.valueOf(device.getMd()), device);
                    }
                } else {
                    //增加
                    deviceContain.put(String.valueOf(device.getMd()), device);
                }

            }
        }
        if (log.isDebugEnabled()) {
            log.debug("deviceContain =[" + deviceContain + "]");
        }

        dbResult = sql.queryInfo("device", "getDeviceParam", new DBParameter());
        if (dbResult != null && dbResult.getRows() > 0) {
            for (int i = 0; i < dbResult.getRows(); i++) {
                // Rows with a missing or empty pk_id are skipped before any number is parsed, so
                // they cannot abort the loop.
                if (dbResult.getValue(i, "pk_id") == null || "".equals(dbResult.getValue(i, "pk_id"))) {
                    continue;
                }
                Param param = new Param();
                param.setId(Integer.parseInt(dbResult.getValue(i, "pk_id")));
                param.setNum(Integer.parseInt(dbResult.getValue(i, "num")));
                param.setCode(dbResult.getValue(i, "code"));
                param.setName(dbResult.getValue(i, "name"));
                param.setDevice_id(Integer.parseInt(dbResult.getValue(i, "device_id")));
                param.setData_type(Integer.parseInt(dbResult.getValue(i, "data_type")));
                param.setDisplay_format(dbResult.getValue(i, "display_format"));
                param.setDescribe(dbResult.getValue(i, "describe"));
                String md = dbResult.getValue(i, "md");
                Map<String, Param> params = paramContain.get(md);
                if (null == params) {
                    //添加
                    params = Collections.synchronizedMap(new HashMap<>());
                    params.put(String.valueOf(param.getNum()), param);
                    paramContain.put(md, params);
                } else {
                    // A cached point is replaced only when code, name or data_type differ. Changes
                    // to display_format or describe alone are not picked up.
                    Param cached = params.get(String.valueOf(param.getNum()));
                    if (null == cached) {
                        params.put(String.valueOf(param.getNum()), param);
                    } else if (!param.getCode().equals(cached.getCode()) || !param.getName().equals(cached.getName())
                            || param.getData_type() != cached.getData_type()) {
                        //更新
                        params.put(String.valueOf(param.getNum()), param);
                    }
                }
            }
        }

        if (log.isDebugEnabled()) {
            log.debug("paramContain = [" + paramContain + "]");
        }
        // This is always true here; failures surface as exceptions instead of false.
        return true;
    }
}
