/*
 * Outcome of a map operation, fixed once built: a success flag, a numeric result code and the step
 * that answered. All three are read through getters and printed by toString.
 */
package com.ls.lsros.data.provide.bean;

/**
 * 地图操作结果. step tells which stage of a chained operation answered; 0 when there is none.
 */
public class MapOperationResult {
    private boolean success;
    private int result;
    private int step;

    /**
     * For operations that are not chained; step keeps its default of 0.
     */
    public MapOperationResult(boolean success, int result) {
        this.success = success;
        this.result = result;
    }

    public MapOperationResult(boolean success, int result, int step) {
        this.success = success;
        this.result = result;
        this.step = step;
    }

    public boolean isSuccess() {
        return success;
    }

    public int getResult() {
        return result;
    }

    public int getStep() {
        return step;
    }

    @Override
    public String toString() {
        return "MapOperationResult{success=" + success + ", result=" + result + ", step=" + step + '}';
    }
}
