/*
 * Pair of a success flag and an integer result code for a navigation command. Both are fixed in
 * the constructor and exposed through getters and toString.
 */
package com.ls.lsros.data.provide.bean;

/**
 * 导航操作结果
 */
public class NavigationResult {
    private boolean success;
    private int result;

    public NavigationResult(boolean success, int result) {
        this.success = success;
        this.result = result;
    }

    public boolean isSuccess() {
        return success;
    }

    public int getResult() {
        return result;
    }

    @Override
    public String toString() {
        return "NavigationResult{success=" + success + ", result=" + result + '}';
    }
}
