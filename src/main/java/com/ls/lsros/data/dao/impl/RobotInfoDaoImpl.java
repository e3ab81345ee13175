/*
 * Starts and stops three streams from the robot over the shared ROS client: pose on /lspose, base
 * sensor state on /mobile_base/sensors/core, and the Int8 state on /lsstate. Each get method
 * builds a request from the topic and message type, sets the caller's throttle rate and no
 * compression, and hands the typed MessageHandler to the client. Its stop partner sends a request
 * that names the same topic and type. Unlike the charge feedback subscription, no queue size is
 * set here.
 */
package com.ls.lsros.data.dao.impl;

import com.ls.lsros.data.bean.request.robotinfo.GetCurrentStatusRequest;
import com.ls.lsros.data.bean.request.robotinfo.GetRobotPoseRequest;
import com.ls.lsros.data.bean.request.robotinfo.GetRobotSensorRequest;
import com.ls.lsros.data.bean.request.robotinfo.StopGetRobotPositionRequest;
import com.ls.lsros.data.bean.request.robotinfo.StopGetRobotSensorRequest;
import com.ls.lsros.data.bean.request.robotinfo.StopStatusRequest;
import com.ls.lsros.data.bean.response.robotinfo.RobotCurrentStatus;
import com.ls.lsros.data.bean.response.robotinfo.RobotPose;
import com.ls.lsros.data.bean.response.robotinfo.RobotSensor;
import com.ls.lsros.data.dao.RobotInfoDao;
import com.ls.lsros.helper.ROSConnectHelper;
import com.ls.lsros.message.MessageHandler;
import com.ls.lsros.websocket.ROSClient;

public class RobotInfoDaoImpl implements RobotInfoDao {
    /**
     * Obtained from the ROSConnectHelper singleton in the constructor, and every request below is
     * sent through it.
     */
    private ROSClient rosClient;

    public RobotInfoDaoImpl() {
        rosClient = ROSConnectHelper.getInstance().getRosClient();
    }
    /**
     * The throttle rate is forwarded as given, with no check on its range, and the handler
     * receives RobotPose values.
     */
    @Override
    public void getRobotPose(int throttleRate, MessageHandler<RobotPose> messageHandler) {

        GetRobotPoseRequest getRobotPoseRequest = new GetRobotPoseRequest("/lspose", "geometry_msgs/Pose");
        getRobotPoseRequest.setThrottle_rate(throttleRate);
        getRobotPoseRequest.setCompression("none");
        rosClient.send(getRobotPoseRequest,messageHandler);
    }

    @Override
    public void stopGetRobotPose() {
        // Topic and type repeat those of getRobotPose, so changing one without the other leaves
        // the two calls on different topics.
        StopGetRobotPositionRequest stopGetRobotPositionRequest = new StopGetRobotPositionRequest("/lspose");
        stopGetRobotPositionRequest.setType("geometry_msgs/Pose");
        rosClient.send(stopGetRobotPositionRequest);
    }

    @Override
    public void getRobotSensor(int throttleRate, MessageHandler<RobotSensor> messageHandler) {
        GetRobotSensorRequest getRobotSensorRequest = new GetRobotSensorRequest("/mobile_base/sensors/core", "kobuki_msgs/SensorState");
        getRobotSensorRequest.setThrottle_rate(throttleRate);
        getRobotSensorRequest.setCompression("none");
        rosClient.send(getRobotSensorRequest,messageHandler);
    }

    @Override
    public void stopGetRobotSensor() {
        // Mirrors the topic and message type of getRobotSensor, so the stop call matches that
        // stream.
        StopGetRobotSensorRequest stopGetRobotSensorRequest = new StopGetRobotSensorRequest("/mobile_base/sensors/core");
        stopGetRobotSensorRequest.setType("kobuki_msgs/SensorState");
        rosClient.send(stopGetRobotSensorRequest);
    }

    @Override
    public void getCurrentStatus(int throttleRate, MessageHandler<RobotCurrentStatus> messageHandler) {

        GetCurrentStatusRequest getCurrentStatusRequest = new GetCurrentStatusRequest("/lsstate", "std_msgs/Int8");
        getCurrentStatusRequest.setThrottle_rate(throttleRate);
        getCurrentStatusRequest.setCompression("none");
        rosClient.send(getCurrentStatusRequest,messageHandler);
    }

    @Override
    public void stopRobotStatus() {

        // Uses /lsstate with std_msgs/Int8, the same pair that getCurrentStatus subscribes with.
        StopStatusRequest stopStatusRequest = new StopStatusRequest("/lsstate");
        stopStatusRequest.setType("std_msgs/Int8");
        rosClient.send(stopStatusRequest);
    }

}
