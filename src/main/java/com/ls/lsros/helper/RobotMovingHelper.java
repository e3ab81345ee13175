package com.ls.lsros.helper;

import com.ls.lsros.data.provide.impl.MotionControlServiceImpl;

/**
 * 机器人移动.
 * 依据Twist，让机器人一直移动
 * 前进 - 直接让机器人前进(线速度为0.15m/s)
 * 后退 - 直接让机器人后退(线速度为-0.35m/s)
 * 前左转 - 直接让机器人以0.15m/s的速度,正角速度（0.5rad/s）前左转
 * 后左转 - 直接让机器人以-0.35m/s的速度,负角速度（-0.5rad/s）后左转
 * 前右转 - 直接让机器人以0.15m/s的速度,负角速度（-0.5rad/s）前右转
 * 后右转 - 直接让机器人以-0.35m/s的速度,正角速度（0.5rad/s）后右转
 * 停止 - 直接让机器人停止
 * 构造任意twist消息
 */
public class RobotMovingHelper {

    /**
     * Used as the magnitude of the default turning angular speed, in rad/s.
     */
    private static final float default_angular_speed = 0.5f;
    // 默认速度
    private static final float default_speed = 0.15f;
    /**
     * Backward default is faster in magnitude than forward: 0.35 against 0.15 m/s.
     */
    private static final float default_negative_speed = -0.35f;

    private static volatile RobotMovingHelper singleton;
    private MotionControlServiceImpl motionControlService;

    private RobotMovingHelper() {
        motionControlService = new MotionControlServiceImpl();
    }

    /**
     * Double-checked locking on a volatile field.
     */
    public static RobotMovingHelper getInstance() {
        if (singleton == null) {
            synchronized (RobotMovingHelper.class) {
                if (singleton == null) {
                    singleton = new RobotMovingHelper();
                }
            }
        }
        return singleton;
    }

    /**
     * 机器人前进.
     */
    public void moveForward() {
        motionControlService.moveForwardWithInfo(default_speed);
    }

    /**
     * 机器人前进.
     *
     * @param speed 前进的速度
     */
    public void moveForward(float speed) {
        motionControlService.moveForwardWithInfo(speed);
    }

    /**
     * 机器人后退.
     */
    public void moveBackward() {
        motionControlService.moveBackwardWithInfo(default_negative_speed);
    }

    /**
     * 机器人后退.
     *
     * @param negativeSpeed 后退的负速度
     */
    public void moveBackward(float negativeSpeed) {
        motionControlService.moveBackwardWithInfo(negativeSpeed);
    }

    /**
     * 向左转
     */
    public void turnLeftFront() {
        motionControlService.turnLeftWithInfo(default_speed, default_angular_speed);
    }

    /**
     * 向左转
     *
     * @param speed 前进的速度
     * @param turnAngularSpeed 向左的角速度
     */
    public void turnLeftFront(float speed, float turnAngularSpeed) {
        motionControlService.turnLeftWithInfo(speed, turnAngularSpeed);
    }

    /**
     * 向左后方转
     */
    public void turnLeftRear() {
        // Going backward while turning left uses a negative angular speed, -0.5 rad/s, as the
        // class comment states.
        motionControlService.turnLeftWithInfo(default_negative_speed, -default_angular_speed);
    }

    /**
     * 向左后方转
     *
     * @param negativeSpeed 后退的速度
     * @param negativeTurnAngularSpeed 后退时，所向左的负角速度
     */
    public void turnLeftRear(float negativeSpeed, float negativeTurnAngularSpeed) {
        motionControlService.turnLeftWithInfo(negativeSpeed, negativeTurnAngularSpeed);
    }

    /**
     * 向右前方转
     */
    public void turnRightFront() {
        // Turning right forward uses a negative angular speed, -0.5; turning right backward uses
        // +0.5.
        motionControlService.turnRightWithInfo(default_speed, -default_angular_speed);
    }

    /**
     * 向右前方转
     *
     * @param speed 前进的速度
     * @param turnAngularSpeed 向右的角速度
     */
    public void turnRightFront(float speed, float turnAngularSpeed) {
        motionControlService.turnRightWithInfo(speed, turnAngularSpeed);
    }

    /**
     * 向右后方转
     */
    public void turnRightRear() {
        motionControlService.turnRightWithInfo(default_negative_speed, default_angular_speed);
    }

    /**
     * 向右后方转
     *
     * @param negativeSpeed 后退的速度
     * @param negativeTurnAngularSpeed 后退时，向右的角速度
     */
    public void turnRightRear(float negativeSpeed, float negativeTurnAngularSpeed) {
        motionControlService.turnRightWithInfo(negativeSpeed, negativeTurnAngularSpeed);
    }

    /**
     * 直接停止，机器人当前速度，快速到0(硬件限制)
     */
    public void stop() {
        motionControlService.stopMoving();
    }

    /**
     * 直接让机器人移动.
     *
     * @param speed 线速度，线速度为正前进前进，为负后退，但是大小有限制
     * @param turnAngularSpeed 角速度为正时向左（逆时针），为负时向右(顺时针)
     */
    public void publishVel(float speed, float turnAngularSpeed) {
        motionControlService.userDefinedMovingWithInfo(speed, turnAngularSpeed);
    }

}
