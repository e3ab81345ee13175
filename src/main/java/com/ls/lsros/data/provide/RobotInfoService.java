package com.ls.lsros.data.provide;

import com.ls.lsros.callback.CallBack;
import com.ls.lsros.data.provide.bean.RobotPoseResult;
import com.ls.lsros.data.provide.bean.RobotSensorResult;
import com.ls.lsros.data.provide.bean.RobotStatus;

/**
 * Every get method starts a repeating subscription, so each one needs its matching stop call to
 * end the updates.
 */
public interface RobotInfoService {
    /**
     * 获取机器人的位姿信息
     * @param rate 更新频率
     * @param callBack
     */
    void getRobotPose(int rate, CallBack<RobotPoseResult> callBack);

    /**
     * 停止获取机器人的位姿信息
     */
    void stopGetRobotPose();

    /**
     * 获取机器人的电量及其他传感器信息
     * @param rate
     * @param callBack
     */
    void getRobotSensor(int rate, CallBack<RobotSensorResult> callBack);

    /**
     * 停止获取机器人的电量及其他传感器信息
     */
    void stopGetRobotSensor();

    /**
     * 获取机器人当前状态
     * @param rate
     * @param callBack
     */
    void getRobotCurrentStatus(int rate, CallBack<RobotStatus> callBack);

    /**
     * 停止获取机器人当前状态
     */
    void stopRobotStatus();
}
