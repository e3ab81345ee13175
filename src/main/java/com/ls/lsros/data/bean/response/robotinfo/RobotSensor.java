/*
 * Holds one sensor reading as delivered to RobotInfoDao.getRobotSensor callbacks: the topic it
 * came from and a MsgBean with the robot's readings. MsgBean is a plain holder with a getter and
 * setter per field and no logic of its own, so nothing is checked or converted on the way in or
 * out.
 */
package com.ls.lsros.data.bean.response.robotinfo;

import com.ls.lsros.data.bean.Header;
import com.ls.lsros.message.Message;

import java.util.List;

/**
 * 传感器信息
 */
public class RobotSensor extends Message {

    /**
     * Null until setMsg is called, so a caller reading getMsg().getBattery() needs to check it
     * first.
     */
    private MsgBean msg;
    private String topic;

    public MsgBean getMsg() {
        return msg;
    }

    public void setMsg(MsgBean msg) {
        this.msg = msg;
    }

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    /**
     * Static nested, unlike the beans in RobotNaviStatus, so it can be built with new
     * RobotSensor.MsgBean() without an outer instance.
     */
    public static class MsgBean {

        /**
         * Every int field defaults to 0 until set, so a reading of 0 looks the same as one that
         * never arrived.
         */
        private int battery;
        private int bumper;
        private int buttons;
        private int charger;
        private int cliff;
        /**
         * Kept as a String, unlike the other scalar readings, so a caller has to parse it before
         * doing arithmetic.
         */
        private String current;
        private int digital_input;
        private Header header;
        /**
         * Left and right encoder and PWM values are stored as separate int fields, one per wheel,
         * rather than as arrays.
         */
        private int left_encoder;
        private int left_pwm;
        private int over_current;
        private int right_encoder;
        private int right_pwm;
        /**
         * Separate from the Header field and stored as an int, so the two timestamps are not tied
         * together here.
         */
        private int time_stamp;
        private int wheel_drop;

        /**
         * Both lists stay null until set; the getters hand back the stored list itself, so changes
         * a caller makes to it show up in this bean.
         */
        private List<Integer> analog_input;
        private List<Integer> bottom;

        public int getBattery() {
            return battery;
        }

        public void setBattery(int battery) {
            this.battery = battery;
        }

        public int getBumper() {
            return bumper;
        }

        public void setBumper(int bumper) {
            this.bumper = bumper;
        }

        public int getButtons() {
            return buttons;
        }

        public void setButtons(int buttons) {
            this.buttons = buttons;
        }

        public int getCharger() {
            return charger;
        }

        public void setCharger(int charger) {
            this.charger = charger;
        }

        public int getCliff() {
            return cliff;
        }

        public void setCliff(int cliff) {
            this.cliff = cliff;
        }

        public String getCurrent() {
            return current;
        }

        public void setCurrent(String current) {
            this.current = current;
        }

        public int getDigital_input() {
            return digital_input;
        }

        public void setDigital_input(int digital_input) {
            this.digital_input = digital_input;
        }

        public Header getHeader() {
            return header;
        }

        public void setHeader(Header header) {
            this.header = header;
        }

        public int getLeft_encoder() {
            return left_encoder;
        }

        public void setLeft_encoder(int left_encoder) {
            this.left_encoder = left_encoder;
        }

        public int getLeft_pwm() {
            return left_pwm;
        }

        public void setLeft_pwm(int left_pwm) {
            this.left_pwm = left_pwm;
        }

        public int getOver_current() {
            return over_current;
        }

        public void setOver_current(int over_current) {
            this.over_current = over_current;
        }

        public int getRight_encoder() {
            return right_encoder;
        }

        public void setRight_encoder(int right_encoder) {
            this.right_encoder = right_encoder;
        }

        public int getRight_pwm() {
            return right_pwm;
        }

        public void setRight_pwm(int right_pwm) {
            this.right_pwm = right_pwm;
        }

        public int getTime_stamp() {
            return time_stamp;
        }

        public void setTime_stamp(int time_stamp) {
            this.time_stamp = time_stamp;
        }

        public int getWheel_drop() {
            return wheel_drop;
        }

        public void setWheel_drop(int wheel_drop) {
            this.wheel_drop = wheel_drop;
        }


        public List<Integer> getAnalog_input() {
            return analog_input;
        }

        public void setAnalog_input(List<Integer> analog_input) {
            this.analog_input = analog_input;
        }

        public List<Integer> getBottom() {
            return bottom;
        }

        public void setBottom(List<Integer> bottom) {
            this.bottom = bottom;
        }

    }
}
