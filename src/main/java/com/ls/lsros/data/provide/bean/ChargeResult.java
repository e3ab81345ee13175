/*
 * Holds a charge result code and a text description that is looked up from a four-entry table when
 * the object is constructed.
 */
package com.ls.lsros.data.provide.bean;

public class ChargeResult {
    int data;//充电结果状态
    private String description;
    private String[] descripArr = new String[]{
            "成功充电",
            "周围1米内没有可检物测体",
            "找回充座失败",
            "回充超时",
    };

    public ChargeResult(int data) {
        this.data = data;
        // The code indexes descripArr directly, so 0 to 3 pick an entry and any other value throws
        // ArrayIndexOutOfBoundsException; for example, 2 gives the third entry.
        description = descripArr[data];
    }

    public void setData(int data) {
        this.data = data;
    }

    public int getData() {
        return data;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public String toString() {
        return "ChargeResult:{" +
                "data= " + data + '}';
    }
}
