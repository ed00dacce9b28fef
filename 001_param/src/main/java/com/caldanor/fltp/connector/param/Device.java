/*
 * Holds one device row as a mutable bean of five fields; id can be set but is read back only by
 * toString.
 */
package com.caldanor.fltp.connector.param;

/**
 * 设备信息
 */
public class Device {
    private int id;
    private int md;
    /**
     * DataContainTest expects a reload to replace the cached Device when code, name or ip change,
     * but not when only the row's key changes.
     */
    private String code;
    private String name;
    private String ip;

    public void setId(int id) {
        this.id = id;
    }

    public int getMd() {
        return md;
    }

    public void setMd(int md) {
        this.md = md;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String toString() {
        return "Device[id=" + id + ", md=" + md + ", code=" + code + ", name=" + name + ", ip=" + ip + "]";
    }
}
