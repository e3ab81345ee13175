/*
 * Turns remote-control motion requests into a Linear value (x speed) and an Angular value (z turn
 * rate), limited to fixed bounds, and sends them through MotionControlDao. The control channel
 * opens lazily: each motion method calls ensureControlOpen before its DAO call, so beginControl is
 * sent once before the first command. stopMoving stops the robot, ends control and clears the
 * flag, so the next motion command opens the channel again. The flag is plain instance state with
 * no synchronization.
 */
package com.ls.lsros.data.provide.impl;

import com.ls.lsros.data.bean.Angular;
import com.ls.lsros.data.bean.Linear;
import com.ls.lsros.data.dao.MotionControlDao;
import com.ls.lsros.data.dao.impl.MotionControlDaoImpl;
import com.ls.lsros.data.provide.MotionControlService;

/**
 * @Description 遥控控制实现类
 */
public class MotionControlServiceImpl implements MotionControlService {

    /**
     * All motion commands and the channel open and close calls go through this single DAO.
     */
    private MotionControlDao motionControlDao;
    // 遥控控制是否开启
    private boolean isControlOpen = false;
    // 遥控控制时小车线速度最大值
    private float maxSpeed = 0.5f;
    /**
     * Lower bound for linear speed, used for backward motion and for turns.
     */
    private float minSpeed = -0.5f;
    // 遥控控制时小车角速度最大值
    private float maxAngular = 1.5f;
    /**
     * Lower bound for angular speed; together with maxAngular it limits turn rates to the range
     * -1.5 to 1.5.
     */
    private float minAngular = -1.5f;

    public MotionControlServiceImpl() {
        motionControlDao = new MotionControlDaoImpl();
    }

    /**
     * 前进，调用方法截止方法一致按照当前值前进
     *
     * @param speed       前进速度
     */
    @Override
    public void moveForwardWithInfo(float speed) {
        Linear linear = new Linear();
        Angular angular = new Angular();
        // Only the upper bound is applied here, so 0.8 becomes 0.5, while a negative speed is
        // passed through as given.
        if (speed > maxSpeed){
            linear.setX(maxSpeed);
        }else {
            linear.setX(speed);
        }
        // The channel is opened before the command is sent, so the first command always follows
        // beginControl.
        ensureControlOpen();
        motionControlDao.moveForward(angular, linear);
    }

    /**
     * 后退，调用方法截止方法一致按照当前值后退
     * @param speed       后退速度
     */
    @Override
    public void moveBackwardWithInfo(float speed) {
        Linear linear = new Linear();
        Angular angular = new Angular();
        // Only the lower bound is applied, so -0.9 becomes -0.5, while a positive speed is passed
        // through as given.
        if (speed < minSpeed){
            linear.setX(minSpeed);
        }else {
            linear.setX(speed);
        }
        ensureControlOpen();
        motionControlDao.backward(angular, linear);
    }

    /**
     * 左转
     * @param speed 前进速度
     * @param angle 转向角速度
     */
    @Override
    public void turnLeftWithInfo(float speed, float angle) {
        Linear linear = new Linear();
        Angular angular = new Angular();
        // Both speed and angle are clamped on both sides; for example, speed 0.7 becomes 0.5 and
        // angle -2 becomes -1.5.
        if (speed > maxSpeed){
            linear.setX(maxSpeed);
        }else if (speed < minSpeed){
            linear.setX(minSpeed);
        }else {
            linear.setX(speed);
        }
        if (angle > maxAngular){
            angular.setZ(maxAngular);
        }else if (angle < minAngular){
            angular.setZ(minAngular);
        }else {
            angular.setZ(angle);
        }
        ensureControlOpen();
        // turnLeftWithInfo and turnRightWithInfo clamp identically, and neither changes the sign
        // of angle.
        motionControlDao.turnLeft(angular, linear);
    }

    /**
     * 右转
     * @param speed 前进速度
     * @param angle 转向角速度
     */
    @Override
    public void turnRightWithInfo(float speed, float angle) {
        Linear linear = new Linear();
        Angular angular = new Angular();
        if (speed > maxSpeed){
            linear.setX(maxSpeed);
        }else if (speed < minSpeed){
            linear.setX(minSpeed);
        }else {
            linear.setX(speed);
        }
        if (angle > maxAngular){
            angular.setZ(maxAngular);
        }else if (angle < minAngular){
            angular.setZ(minAngular);
        }else {
            angular.setZ(angle);
        }
        ensureControlOpen();
        motionControlDao.turnRight(angular, linear);
    }

    /**
     * 停止遥控小车
     */
    @Override
    public void stopMoving() {
        // The order is stop, end control, then clear the flag, so the next motion call runs
        // beginControl again.
        motionControlDao.stopMoving();
        motionControlDao.endControl();
        isControlOpen = false;
    }

    /**
     * 自定义移动
     * @param speed
     * @param angle
     */
    @Override
    public void userDefinedMovingWithInfo(float speed, float angle) {
        Linear linear = new Linear();
        Angular angular = new Angular();
        // Uses the same two-sided clamping as the turn methods before the custom move is sent.
        if (speed > maxSpeed){
            linear.setX(maxSpeed);
        }else if (speed < minSpeed){
            linear.setX(minSpeed);
        }else {
            linear.setX(speed);
        }
        if (angle > maxAngular){
            angular.setZ(maxAngular);
        }else if (angle < minAngular){
            angular.setZ(minAngular);
        }else {
            angular.setZ(angle);
        }
        ensureControlOpen();
        motionControlDao.userDefinedMoving(angular, linear);
    }

    /**
     * 维护控制通道
     */
    private void ensureControlOpen(){
        // beginControl runs only while the flag is false, so repeated motion commands do not
        // reopen the channel.
        if (!isControlOpen){
            // 服务层维护遥控通道
            motionControlDao.beginControl();
            isControlOpen = true;
        }
    }

}
