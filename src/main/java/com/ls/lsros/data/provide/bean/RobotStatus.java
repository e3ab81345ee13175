/*
 * Pairs a success flag with the raw integer status. Both are set once in the constructor, then
 * read through getters and printed by toString.
 */
package com.ls.lsros.data.provide.bean;

/**
 * 机器人当前状态
 */
public class RobotStatus {
    private boolean success;
    private int data;

    public RobotStatus(boolean success, int data) {
        this.success = success;
        this.data = data;
    }

    public boolean isSuccess() {
        return success;
    }

    public int getData() {
        return data;
    }

    @Override
    public String toString() {
        return "RobotStatus{success=" + success + ", data=" + data + '}';
    }
}
