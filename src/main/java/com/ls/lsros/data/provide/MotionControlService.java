package com.ls.lsros.data.provide;

/**
 * 电机运动控制
 */
public interface MotionControlService {
    /**
     * 向前移动
     * @param frontSpeed
     */
    void moveForwardWithInfo(float frontSpeed);

    /**
     * 向后移动
     * @param backSpeed
     */
    void moveBackwardWithInfo(float backSpeed);

    /**
     * 向左转动，并判断是否超出角度
     * @param turnLeftSpeed
     * @param reachAngle
     */
    void turnLeftWithInfo(float turnLeftSpeed, float reachAngle);

    /**
     * 向右转动，并判断是否超出角度
     * @param turnRightSpeed
     * @param reachAngle
     */
    void turnRightWithInfo(float turnRightSpeed, float reachAngle);

    /**
     * 停止运动
     */
    void stopMoving();

    /**
     * 自定义线速度和角速度移动
     * @param linearSpeed
     * @param angularSpeed
     */
    void userDefinedMovingWithInfo(final float linearSpeed, final float angularSpeed);
}
