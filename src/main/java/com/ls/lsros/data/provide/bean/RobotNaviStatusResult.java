/*
 * Wraps one navigation status code, fixed at construction, with a toString that prints it.
 */
package com.ls.lsros.data.provide.bean;

/**
 * 导航状态，-1 为没有导航任务
 */
public class RobotNaviStatusResult {
    private int status;

    public RobotNaviStatusResult(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    @Override
    public String toString() {
        return "RobotNaviStatusResult{status=" + status + '}';
    }
}
