package com.ls.lsros.helper;

import com.ls.lsros.callback.CallBack;
import com.ls.lsros.config.ParamConfig;
import com.ls.lsros.data.bean.Position;
import com.ls.lsros.data.provide.NavigationService;
import com.ls.lsros.data.provide.bean.NavigationResult;
import com.ls.lsros.data.provide.bean.RobotNaviStatusResult;
import com.ls.lsros.data.provide.impl.NavigationServiceImpl;

import java.util.List;

/**
 * 导航相关.
 * <p>
 * 设置初始点 - 设置机器人初始位置
 * <p>
 * 发送目标点、开始/停止导航、获取导航状态与导航路径
 */
public class RobotNavigationHelper {

    private static volatile RobotNavigationHelper singleton;

    private NavigationService navigationService;

    private RobotNavigationHelper() {
        navigationService = new NavigationServiceImpl();
    }

    /**
     * Double-checked locking on a volatile field.
     */
    public static RobotNavigationHelper getInstance() {
        if (singleton == null) {
            synchronized (RobotNavigationHelper.class) {
                if (singleton == null) {
                    singleton = new RobotNavigationHelper();
                }
            }
        }
        return singleton;
    }

    /**
     * 重新设置机器人初始点位置.需要在移动前放在极光上设置
     *
     * @param x 在地图上的x坐标
     * @param y 在地图上的y坐标
     * @param yaw 在极光上的yaw值
     */
    public void setInitPose(double x, double y, double yaw) {
        navigationService.initStartPoint(x, y, yaw);
    }

    /**
     * 发送单个目标点.yaw传递的平面角
     *
     * @param x x
     * @param y y
     * @param yaw 朝向
     */
    public void sendGoal(double x, double y, double yaw) {
        navigationService.endPoint(x, y, yaw);
    }

    /**
     * 开始导航.基于导航设置的点进行导航
     *
     * @param callback 回调
     */
    public void startNav(CallBack<NavigationResult> callback) {
        navigationService.startNavi(callback);
    }

    /**
     * 停止导航
     *
     * @param callback 回调
     */
    public void stopNav(CallBack<NavigationResult> callback) {
        navigationService.endNavi(callback);
    }

    /**
     * 获取导航状态.
     *
     * @param throttleRate 行间隔
     * @param callBack 回调
     */
    public void getNaviStatus(int throttleRate, CallBack<RobotNaviStatusResult> callBack) {
        // Rates below 100 are raised to 100, the same floor the info service uses.
        if (throttleRate < ParamConfig.MIN_THROTTLERATE) {
            throttleRate = ParamConfig.MIN_THROTTLERATE;
        }
        navigationService.getNaviStatus(throttleRate, callBack);
    }

    /**
     * 停止获取导航.
     */
    public void stopGetNaviStatus() {
        navigationService.stopGetNaviStatus();
    }

    /**
     * 导航路径.
     *
     * @param throttleRate 行间隔
     * @param callBack 回调
     */
    public void getNaviPath(int throttleRate, CallBack<List<Position>> callBack) {
        navigationService.getNaviPath(throttleRate, callBack);
    }

    /**
     * 停止获取导航路径.
     */
    public void stopNaviPath() {
        navigationService.stopNaviPath();
    }
}
