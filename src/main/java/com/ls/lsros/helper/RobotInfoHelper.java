/*
 * Gives apps one shared entry point for robot info streams. Pose, sensor and status calls pass
 * straight to a single RobotInfoServiceImpl made with the singleton, which clamps the throttle
 * rate and converts each message before calling back. Navigation status calls are handed on to
 * RobotNavigationHelper. Every start call has a matching stop call on the same path.
 */
package com.ls.lsros.helper;

import com.ls.lsros.callback.CallBack;
import com.ls.lsros.data.provide.RobotInfoService;
import com.ls.lsros.data.provide.bean.RobotNaviStatusResult;
import com.ls.lsros.data.provide.bean.RobotPoseResult;
import com.ls.lsros.data.provide.bean.RobotSensorResult;
import com.ls.lsros.data.provide.bean.RobotStatus;
import com.ls.lsros.data.provide.impl.RobotInfoServiceImpl;

/**
 * 获取ROS信息.
 * <p>
 * 获取机器人位置。
 * <p>
 * 获取机器人的传感器数据。
 * <p>
 * 获取导航状态。
 */
public class RobotInfoHelper {

    private static volatile RobotInfoHelper singleton;

    /**
     * Created once in the constructor, so every caller of getInstance shares the same service
     * instance.
     */
    private RobotInfoService robotInfoService;

    private RobotInfoHelper() {
        robotInfoService = new RobotInfoServiceImpl();
    }

    /**
     * Double-checked locking on a volatile field.
     */
    public static RobotInfoHelper getInstance() {
        if (singleton == null) {
            synchronized (RobotInfoHelper.class) {
                if (singleton == null) {
                    singleton = new RobotInfoHelper();
                }
            }
        }
        return singleton;
    }

    /**
     * 废弃，转交RobotNavigationHelper获取导航状态
     *
     * @param throttleRate 间隔
     * @param callBack 回调
     */
    @Deprecated
    public void getNaviStatus(int throttleRate, CallBack<RobotNaviStatusResult> callBack) {
        // RobotNavigationHelper applies the same minimum throttle rate before subscribing.
        RobotNavigationHelper.getInstance().getNaviStatus(throttleRate, callBack);
    }

    /**
     * 转交RobotNavigationHelper停止获取导航状态
     */
    public void stopGetNaviStatus() {
        // Goes through the same RobotNavigationHelper singleton as getNaviStatus, so it pairs with
        // a stream started either here or there.
        RobotNavigationHelper.getInstance().stopGetNaviStatus();
    }

    /**
     * 获取机器人当前位置信息.
     *
     * @param throttleRate 行间隔
     * @param callBack 回调
     */
    public void getRobotPose(int throttleRate, CallBack<RobotPoseResult> callBack) {
        // Rate clamping and the quaternion-to-Euler conversion happen in the service, not here.
        robotInfoService.getRobotPose(throttleRate, callBack);
    }

    /**
     * 停止获取机器人位置信息.
     */
    public void stopGetRobotPose() {
        robotInfoService.stopGetRobotPose();
    }

    /**
     * 获取机器人传感器信息.
     *
     * @param throttleRate 行间隔
     * @param callBack 回调
     */
    public void getRobotSensor(int throttleRate, CallBack<RobotSensorResult> callBack) {
        robotInfoService.getRobotSensor(throttleRate, callBack);
    }

    /**
     * 停止获取机器人传感器信息，取消订阅话题.
     */
    public void stopGetRobotSensor() {
        robotInfoService.stopGetRobotSensor();
    }

    /**
     * 获取机器人和极光相关状态信息.
     *
     * @param throttleRate 行间隔
     * @param callBack 回调
     */
    public void getRobotCurrentStatus(int throttleRate, CallBack<RobotStatus> callBack) {
        robotInfoService.getRobotCurrentStatus(throttleRate, callBack);
    }

    /**
     * 停止获取机器人和极光相关状态信息.
     */
    public void stopRobotStatus() {
        robotInfoService.stopRobotStatus();
    }

}
