/*
 * Holds three rotation angles in radians that are fixed once built. QEUtils fills all three when
 * converting from a quaternion and reads them back when building one. The one-argument constructor
 * gives a planar heading, and toString prints all three values.
 */
package com.ls.lsros.data.bean;

/**
 * 欧拉角，单位弧度
 */
public class EulerAngle {
    private double roll;
    private double pitch;
    private double yaw;

    public EulerAngle(double roll, double pitch, double yaw) {
        this.roll = roll;
        this.pitch = pitch;
        this.yaw = yaw;
    }

    /**
     * Only the yaw: roll and pitch stay 0, as on a plane.
     */
    public EulerAngle(double yaw) {
        this.yaw = yaw;
    }

    public double getRoll() {
        return roll;
    }

    public double getPitch() {
        return pitch;
    }

    public double getYaw() {
        return yaw;
    }

    @Override
    public String toString() {
        return "EulerAngle{roll=" + roll + ", pitch=" + pitch + ", yaw=" + yaw + '}';
    }
}
