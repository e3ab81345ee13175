/*
 * Mutable quaternion with components x, y, z and w, which QEUtils both reads and builds. Until
 * set, all four components are 0, which is not a valid rotation, so every component that matters
 * must be filled.
 */
package com.ls.lsros.data.bean;

/**
 * 四元数表示的朝向
 */
public class Orientation {
    private double x;
    private double y;
    private double z;
    private double w;

    public double getX() {
        return x;
    }

    public void setX(double x) {
        this.x = x;
    }

    public double getY() {
        return y;
    }

    public void setY(double y) {
        this.y = y;
    }

    public double getZ() {
        return z;
    }

    public void setZ(double z) {
        this.z = z;
    }

    public double getW() {
        return w;
    }

    public void setW(double w) {
        this.w = w;
    }
}
