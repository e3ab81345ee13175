/*
 * Streams robot pose, sensor and status data from the DAO to caller callbacks. Each get method
 * first raises the requested throttle rate to ParamConfig.MIN_THROTTLERATE if it is lower. It then
 * registers a MessageHandler with the DAO; on each incoming message the handler copies the needed
 * fields into a result bean and passes it to the callback. Each stop method forwards to the
 * matching DAO stop call, and every subscription runs through the one DAO held by the instance.
 */
package com.ls.lsros.data.provide.impl;

import com.ls.lsros.callback.CallBack;
import com.ls.lsros.config.ParamConfig;
import com.ls.lsros.data.bean.response.robotinfo.RobotCurrentStatus;
import com.ls.lsros.data.bean.response.robotinfo.RobotPose;
import com.ls.lsros.data.bean.response.robotinfo.RobotSensor;
import com.ls.lsros.data.dao.RobotInfoDao;
import com.ls.lsros.data.dao.impl.RobotInfoDaoImpl;
import com.ls.lsros.data.provide.RobotInfoService;
import com.ls.lsros.data.provide.bean.RobotPoseResult;
import com.ls.lsros.data.provide.bean.RobotSensorResult;
import com.ls.lsros.data.provide.bean.RobotStatus;
import com.ls.lsros.message.MessageHandler;
import com.ls.lsros.util.QEUtils;

/**
 * 获取ROS信息服务实现.
 */
public class RobotInfoServiceImpl implements RobotInfoService {

    /**
     * Created once per service instance, so all get and stop calls on this instance reach the same
     * DAO.
     */
    private RobotInfoDao robotInfoDao = new RobotInfoDaoImpl();

    @Override
    public void getRobotPose(int throttleRate, final CallBack<RobotPoseResult> callBack) {
        // The rate is clamped rather than rejected: any rate below the minimum, including zero or
        // a negative value, is replaced by the minimum before subscribing.
        if (throttleRate < ParamConfig.MIN_THROTTLERATE) {
            throttleRate = ParamConfig.MIN_THROTTLERATE;
        }
        robotInfoDao.getRobotPose(throttleRate, new MessageHandler<RobotPose>() {
            @Override
            public void onMessage(RobotPose robotPose) {
                RobotPoseResult result = new RobotPoseResult();
                result.setPosition(robotPose.getMsg().getPosition());
                // Orientation arrives as a quaternion, and QEUtils converts it to Euler angles, so
                // callers receive the position plus angles instead of the raw quaternion.
                result.setEulerAngle(QEUtils.quaternion2EulerAngle(robotPose.getMsg().getOrientation()));

                callBack.call(result);
            }
        });
    }

    @Override
    public void stopGetRobotPose() {
        robotInfoDao.stopGetRobotPose();
    }

    @Override
    public void getRobotSensor(int throttleRate, final CallBack<RobotSensorResult> callBack) {
        if (throttleRate < ParamConfig.MIN_THROTTLERATE) {
            throttleRate = ParamConfig.MIN_THROTTLERATE;
        }
        robotInfoDao.getRobotSensor(throttleRate, new MessageHandler<RobotSensor>() {
            @Override
            public void onMessage(RobotSensor robotSensor) {
                RobotSensorResult sensorResult = new RobotSensorResult();
                sensorResult.setLeftEncoder(robotSensor.getMsg().getLeft_encoder());
                sensorResult.setRightEncoder(robotSensor.getMsg().getRight_encoder());

                // Appends the digital input value to the end of the message's own analog input
                // list, so the list passed on carries both kinds, with the digital value last.
                robotSensor.getMsg().getAnalog_input().add(robotSensor.getMsg().getDigital_input());
                sensorResult.setAnalogInputs(robotSensor.getMsg().getAnalog_input());

                sensorResult.setBattery(robotSensor.getMsg().getBattery());
                sensorResult.setBumper(robotSensor.getMsg().getBumper());
                sensorResult.setCharger(robotSensor.getMsg().getCharger());

                callBack.call(sensorResult);
            }
        });
    }

    @Override
    public void stopGetRobotSensor() {
        robotInfoDao.stopGetRobotSensor();
    }

    @Override
    public void getRobotCurrentStatus(int throttleRate, final CallBack<RobotStatus> callBack) {
        if (throttleRate < ParamConfig.MIN_THROTTLERATE) {
            throttleRate = ParamConfig.MIN_THROTTLERATE;
        }
        robotInfoDao.getCurrentStatus(throttleRate, new MessageHandler<RobotCurrentStatus>() {
            @Override
            public void onMessage(RobotCurrentStatus robotCurrentStatus) {
                // A null callback is allowed here: the subscription still runs and each message is
                // ignored. Otherwise the status is built with the flag true and the message's data
                // field.
                if (callBack != null) {
                    RobotStatus robotStatus = new RobotStatus(true, robotCurrentStatus.getMsg().getData());
                    callBack.call(robotStatus);
                }
            }
        });
    }

    @Override
    public void stopRobotStatus() {
        robotInfoDao.stopRobotStatus();
    }
}
