/*
 * Declares three robot-info streams, each started with a throttle rate and a callback and ended by
 * a no-argument stop method; getCurrentStatus pairs with stopRobotStatus.
 */
package com.ls.lsros.data.dao;

import com.ls.lsros.data.bean.response.robotinfo.RobotCurrentStatus;
import com.ls.lsros.data.bean.response.robotinfo.RobotPose;
import com.ls.lsros.data.bean.response.robotinfo.RobotSensor;
import com.ls.lsros.message.MessageHandler;

public interface RobotInfoDao {
    void getRobotPose(int throttleRate, MessageHandler<RobotPose> callBack);

    void stopGetRobotPose();

    void getRobotSensor(int throttleRate, MessageHandler<RobotSensor> callBack);

    void stopGetRobotSensor();


    void getCurrentStatus(int throttleRate, MessageHandler<RobotCurrentStatus> callBack);

    void stopRobotStatus();
}
