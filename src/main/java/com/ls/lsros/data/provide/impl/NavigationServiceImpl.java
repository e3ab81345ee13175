/*
 * Wraps NavigationDao for setting the start and goal poses, starting and ending navigation, and
 * streaming status and path data. Each pose is sent as an advertise or begin step, a 50 ms pause,
 * then a publish of a Position with x and y and a quaternion built from yaw alone. Start and end
 * responses become NavigationResult objects. The status and path subscriptions use a throttle rate
 * raised to a configured minimum, and each has its own stop method.
 */
package com.ls.lsros.data.provide.impl;

import com.ls.lsros.callback.CallBack;
import com.ls.lsros.config.ParamConfig;
import com.ls.lsros.data.bean.EulerAngle;
import com.ls.lsros.data.bean.Position;
import com.ls.lsros.data.bean.response.navi.NaviBaseResponse;
import com.ls.lsros.data.bean.response.navi.NaviPathPoints;
import com.ls.lsros.data.bean.response.robotinfo.RobotNaviStatus;
import com.ls.lsros.data.dao.NavigationDao;
import com.ls.lsros.data.dao.impl.NavigationDaoImpl;
import com.ls.lsros.data.provide.NavigationService;
import com.ls.lsros.data.provide.bean.NavigationResult;
import com.ls.lsros.data.provide.bean.RobotNaviStatusResult;
import com.ls.lsros.message.MessageHandler;
import com.ls.lsros.util.QEUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 导航操作实现类
 */
public class NavigationServiceImpl implements NavigationService {

    private NavigationDao navigationDao;

    /**
     * Builds the single NavigationDaoImpl that every method here uses.
     */
    public NavigationServiceImpl() {
        navigationDao = new NavigationDaoImpl();
    }

    /**
     * 初始位置点
     *
     * @param x
     * @param y
     * @param yaw
     */
    @Override
    public void initStartPoint(double x, double y, double yaw) {
        // The calling thread is blocked for 50 ms between beginning and setting the point. An
        // interrupt is only printed, so setInitPoint still runs.
        navigationDao.beginSettingInitPoint();
        try {
            Thread.sleep(50);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        //设置位置属性
        Position position = new Position();
        position.setX(x);
        position.setY(y);
        // Only x and y are set on the Position. The orientation comes from an EulerAngle built
        // from yaw and is converted to a quaternion by QEUtils.
        navigationDao.setInitPoint(position, QEUtils.eulerAngle2Quaternion(new EulerAngle(yaw)));
    }

    /**
     * 终点位置
     *
     * @param x
     * @param y
     * @param yaw
     */
    @Override
    public void endPoint(double x, double y, double yaw) {
        // Follows the same advertise, 50 ms pause and publish sequence as initStartPoint, but for
        // the goal pose.
        navigationDao.beginAdvertiseEndPoint();
        try {
            Thread.sleep(50);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        Position position = new Position();
        position.setX(x);
        position.setY( y);
        navigationDao.publishEndPoint(position, QEUtils.eulerAngle2Quaternion(new EulerAngle(yaw)));
    }

    /**
     * 开始导航
     *
     * @param callback
     */
    @Override
    public void startNavi(final CallBack<NavigationResult> callback) {
        // The callback has no null check, so a non-null one is required when the response arrives.
        navigationDao.startNavigation(new MessageHandler<NaviBaseResponse>() {
            @Override
            public void onMessage(NaviBaseResponse message) {
                callback.call(new NavigationResult(message.isSuccess(), message.getValues().getResult()));
            }
        });
    }

    /**
     * 结束导航
     *
     * @param callback
     */
    @Override
    public void endNavi(final CallBack<NavigationResult> callback) {
        navigationDao.endNavigation(new MessageHandler<NaviBaseResponse>() {
            @Override
            public void onMessage(NaviBaseResponse message) {
                // Like startNavi, this handler invokes the callback without a null check.
                callback.call(new NavigationResult(message.isSuccess(), message.getValues().getResult()));
            }
        });
    }

    @Override
    public void getNaviStatus(int throttleRate, final CallBack<RobotNaviStatusResult> callback) {
        // Rates below ParamConfig.MIN_THROTTLERATE are raised to it.
        if (throttleRate < ParamConfig.MIN_THROTTLERATE){
            throttleRate = ParamConfig.MIN_THROTTLERATE;
        }
        navigationDao.getNaviStatus(throttleRate, new MessageHandler<RobotNaviStatus>() {
            @Override
            public void onMessage(RobotNaviStatus message) {
                // The status is -1 when the message has no body or an empty status list. Otherwise
                // only the first entry counts, so with three statuses only the one at index 0 is
                // reported.
                int status = -1;
                if (message.getMsg() != null && message.getMsg().getStatus_list().size() > 0){
                    status = message.getMsg().getStatus_list().get(0).getStatus();
                }
                // The callback has no null check and is called on every status message.
                callback.call(new RobotNaviStatusResult(status));
            }
        });
    }

    @Override
    public void stopGetNaviStatus() {
        navigationDao.stopNaviStatus();
    }

    @Override
    public void getNaviPath(int throttleRate, final CallBack<List<Position>> callback) {
        if (throttleRate < ParamConfig.MIN_THROTTLERATE){
            throttleRate = ParamConfig.MIN_THROTTLERATE;
        }
        navigationDao.getNaviPathPoints(throttleRate, new MessageHandler<NaviPathPoints>() {
            @Override
            public void onMessage(NaviPathPoints message) {
                if (callback != null){
                    // Copies the path points into a new list holding the same Position objects
                    // before handing it to the callback.
                    List<Position> positionList = new ArrayList<>(message.getMsg().getPoints());
                    callback.call(positionList);
                }
            }
        });
    }

    @Override
    public void stopNaviPath() {
        // Ends the path subscription that getNaviPath started.
        navigationDao.stopNaviPathPoints();
    }

}
