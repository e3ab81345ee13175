/*
 * Mutable 2-D point in metres. It is used inside PoseBean and as each element of point lists.
 * toString shows both coordinates.
 */
package com.ls.lsros.data.bean;

/**
 * 位置，单位米
 */
public class Position {
    private double x;
    private double y;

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

    @Override
    public String toString() {
        return "Position{x=" + x + ", y=" + y + '}';
    }
}
