/*
 * Declares navigation control: start and end calls with service callbacks, a begin/publish pair
 * for the initial pose and another for the goal, and get/stop pairs for the status and path
 * streams.
 */
package com.ls.lsros.data.dao;

import com.ls.lsros.data.bean.Orientation;
import com.ls.lsros.data.bean.Position;
import com.ls.lsros.data.bean.response.navi.NaviBaseResponse;
import com.ls.lsros.data.bean.response.navi.NaviPathPoints;
import com.ls.lsros.data.bean.response.robotinfo.RobotNaviStatus;
import com.ls.lsros.message.MessageHandler;

public interface NavigationDao {

    void startNavigation(MessageHandler<NaviBaseResponse> callBack);

    void endNavigation(MessageHandler<NaviBaseResponse> callBack);

    /**
     * Comes before setInitPoint, just as beginAdvertiseEndPoint comes before publishEndPoint.
     */
    void beginSettingInitPoint();

    void setInitPoint( Position position, Orientation orientation);

    void beginAdvertiseEndPoint();

    void publishEndPoint(Position position, Orientation orientation);

    void getNaviStatus(int throttleRate, MessageHandler<RobotNaviStatus> callBack);

    void stopNaviStatus();


    void getNaviPathPoints(int throttleRate,MessageHandler<NaviPathPoints> callBack);

    void stopNaviPathPoints();


}
