/*
 * Holds one data-point row as a mutable bean. Its number, data type, code and name have getters.
 * Its id, device link, display format and description can only be set, and outside code sees them
 * only through toString.
 */
package com.caldanor.fltp.connector.param;

/**
 * 数据点信息
 */
public class Param {
    private int id;
    private int num;
    /**
     * DataContainTest expects a reload to keep the cached Param when only device_id,
     * display_format or describe change, and to replace it when code, name or data_type change.
     */
    private int device_id;
    private int data_type;
    private String code;
    private String name;
    private String display_format;
    private String describe;

    public void setId(int id) {
        this.id = id;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setDevice_id(int device_id) {
        this.device_id = device_id;
    }

    public int getData_type() {
        return data_type;
    }

    public void setData_type(int data_type) {
        this.data_type = data_type;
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

    public void setDisplay_format(String display_format) {
        this.display_format = display_format;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    /**
     * Example prints looked-up points through this; a point that is not found prints as null
     * instead.
     */
    public String toString() {
        return "Param[id=" + id + ", num=" + num + ", code=" + code + ", name=" + name + ", device_id=" + device_id
                + ", data_type=" + data_type + ", display_format=" + display_format + ", describe=" + describe + "]";
    }
}
