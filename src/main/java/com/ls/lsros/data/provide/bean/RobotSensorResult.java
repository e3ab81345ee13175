/*
 * Carries one snapshot of base sensor readings, namely both wheel encoder counts, the analog input
 * list, and the bumper, battery and charger values. It is a mutable bean with a getter and setter
 * for each field and a toString that prints all of them.
 */
package com.ls.lsros.data.provide.bean;

import java.util.List;

public class RobotSensorResult {
    private int rightEncoder;//右边编码器
    private int leftEncoder;//左边编码器
    /**
     * Holds the list passed to the setter rather than a copy, so later changes to that list show
     * through here, and it stays null until set.
     */
    private List<Integer> analogInputs;//模拟输入
    private int bumper;//碰撞传感器
    /**
     * Kept as the raw int supplied to the setter, with no unit or scaling applied in this class.
     */
    private int battery;//电量
    private int charger;//充电器状态

    public int getRightEncoder() {
        return rightEncoder;
    }

    public void setRightEncoder(int rightEncoder) {
        this.rightEncoder = rightEncoder;
    }

    public int getLeftEncoder() {
        return leftEncoder;
    }

    public void setLeftEncoder(int leftEncoder) {
        this.leftEncoder = leftEncoder;
    }

    public List<Integer> getAnalogInputs() {
        return analogInputs;
    }

    public void setAnalogInputs(List<Integer> analogInputs) {
        this.analogInputs = analogInputs;
    }

    public int getBumper() {
        return bumper;
    }

    public void setBumper(int bumper) {
        this.bumper = bumper;
    }

    public int getBattery() {
        return battery;
    }

    public void setBattery(int battery) {
        this.battery = battery;
    }

    public int getCharger() {
        return charger;
    }

    public void setCharger(int charger) {
        this.charger = charger;
    }

    @Override
    public String toString() {
        return "RobotSensorResult{" +
                "rightEncoder=" + rightEncoder +
                ", leftEncoder=" + leftEncoder +
                ", analogInputs=" + analogInputs +
                ", bumper=" + bumper +
                ", battery=" + battery +
                ", charger=" + charger +
                '}';
    }
}
