/*
 * Plain mutable holder for one forward speed, x, which defaults to 0 until set.
 */
package com.ls.lsros.data.bean;

/**
 * 线速度，x为前进方向
 */
public class Linear {
    private float x;

    public float getX() {
        return x;
    }

    public void setX(float x) {
        this.x = x;
    }
}
