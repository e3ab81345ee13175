/*
 * Declares manual driving: beginControl opens the session, any number of move calls each carry an
 * angular and a linear velocity, stopMoving halts, and endControl finishes.
 */
package com.ls.lsros.data.dao;

import com.ls.lsros.data.bean.Angular;
import com.ls.lsros.data.bean.Linear;

public interface MotionControlDao {

    /**
     * 开始控制
     */
    void beginControl();

    /**
     * 向前
     */
    void moveForward(Angular angular, Linear linear);

    /**
     * 向后
     */
    void backward(Angular angular, Linear linear);

    /**
     * 向左
     */
    void turnLeft(Angular angular, Linear linear);

    /**
     * 向右
     */
    void turnRight(Angular angular, Linear linear);

    /**
     *停止移动
     */
    void stopMoving();


    void endControl();


    void userDefinedMoving(Angular angular, Linear linear);

}
