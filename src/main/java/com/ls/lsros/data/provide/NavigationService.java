package com.ls.lsros.data.provide;

import com.ls.lsros.callback.CallBack;
import com.ls.lsros.data.bean.Position;
import com.ls.lsros.data.provide.bean.NavigationResult;
import com.ls.lsros.data.provide.bean.RobotNaviStatusResult;

import java.util.List;

/**
 * @Description : 导航任务接口
 */
public interface NavigationService {
    /**
     * 初始化起始点位置姿态信息，起始点的位姿默认为置信度最高的位姿
     * @param x x坐标 (m)
     * @param y y坐标 (m)
     * @param angle 朝向角(°)
     */
    void initStartPoint(double x, double y, double angle);

    /**
     * 设置目标点位置姿态信息
     * @param x
     * @param y
     * @param angle
     */
    void endPoint(double x, double y, double angle);

    /**
     * 获取导航结果，成功或失败
     * @param callBack
     */
    void startNavi(CallBack<NavigationResult> callBack);

    /**
     * 终止导航任务，机器人停止运动
     * @param callBack
     */
    void endNavi(CallBack<NavigationResult> callBack);

    /**
     * 获取机器人导航状态
     * @param rate 更新频率
     * @param callBack 更新状态的回调函数
     */
    void getNaviStatus(int rate, CallBack<RobotNaviStatusResult> callBack);

    /**
     * 停止获取机器人导航状态
     */
    void stopGetNaviStatus();

    /**
     * 获取导航的规划路径
     * @param rate
     * @param callBack
     */
    void getNaviPath(int rate, CallBack<List<Position>> callBack);

    /**
     * 停止获取导航规划路径
     */
    void stopNaviPath();
}
