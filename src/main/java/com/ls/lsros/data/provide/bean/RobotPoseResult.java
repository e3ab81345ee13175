/*
 * Pairs a robot position with its three-dimensional Euler orientation as a plain mutable bean.
 * Both fields stay null until their setters are called, and toString prints them through their own
 * toString.
 */
package com.ls.lsros.data.provide.bean;

import com.ls.lsros.data.bean.EulerAngle;
import com.ls.lsros.data.bean.Position;

public class RobotPoseResult {
    private Position position;//位置
    private EulerAngle eulerAngle;//三维姿态

    public Position getPosition() {
        return position;
    }

    public void setPosition(Position position) {
        this.position = position;
    }

    public EulerAngle getEulerAngle() {
        return eulerAngle;
    }

    public void setEulerAngle(EulerAngle eulerAngle) {
        this.eulerAngle = eulerAngle;
    }

    @Override
    public String toString() {
        return "RobotPoseResult{" +
                "position=" + position +
                ", eulerAngle=" + eulerAngle +
                '}';
    }
}
