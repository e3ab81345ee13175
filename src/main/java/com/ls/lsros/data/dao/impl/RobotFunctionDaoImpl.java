/*
 * Drives the charging exchange over one shared ROS client: sendChargeMessage announces the Int8
 * command topic, startCharge publishes the value 0 on it, getRechargeResult subscribes to the Int8
 * feedback topic with the caller's handler, and stopGetRechargeStatus cancels that subscription.
 * Each method repeats its own topic and type strings, so the command pair and the feedback pair
 * must be changed together.
 */
package com.ls.lsros.data.dao.impl;

import com.ls.lsros.data.bean.request.robotinfo.GetChargeStatusRequest;
import com.ls.lsros.data.bean.request.robotinfo.StartChargeAdvertiseRequest;
import com.ls.lsros.data.bean.request.robotinfo.StartChargeRequest;
import com.ls.lsros.data.bean.request.robotinfo.StopGetChargeStatusRequest;
import com.ls.lsros.data.bean.response.robotinfo.RechargeStatus;
import com.ls.lsros.data.dao.RobotFunctionDao;
import com.ls.lsros.helper.ROSConnectHelper;
import com.ls.lsros.message.MessageHandler;
import com.ls.lsros.websocket.ROSClient;

public class RobotFunctionDaoImpl implements RobotFunctionDao {
    /**
     * Taken from the ROSConnectHelper singleton once in the constructor, so every instance sends
     * on the connection that helper holds.
     */
    private ROSClient rosClient;

    public RobotFunctionDaoImpl(){
        rosClient = ROSConnectHelper.getInstance().getRosClient();
    }

    @Override
    public void sendChargeMessage() {
        String topic="/charge_server/cmd";
        String type="std_msgs/Int8";
        StartChargeAdvertiseRequest chargeAdvertiseRequest = new StartChargeAdvertiseRequest(topic,type);
        rosClient.send(chargeAdvertiseRequest);
    }

    @Override
    public void startCharge() {
        StartChargeRequest startChargeRequest = new StartChargeRequest();
        startChargeRequest.setTopic("/charge_server/cmd");
        // Msg is an inner class, so it has to be created through an existing StartChargeRequest
        // instance.
        StartChargeRequest.Msg msg = startChargeRequest.new Msg();
        msg.setData(0);
        startChargeRequest.setMsg(msg);
        rosClient.send(startChargeRequest);
    }

    @Override
    public void getRechargeResult(int throttleRate, MessageHandler<RechargeStatus> messageHandler) {
        String topic = "/charge_server/feedback";
        String type = "std_msgs/Int8";

        GetChargeStatusRequest chargeRequest = new GetChargeStatusRequest(topic, type);

        chargeRequest.setThrottle_rate(throttleRate);
        // Asks for a queue of one feedback message, while the throttle rate is passed through as
        // the caller gave it.
        chargeRequest.setQueue_size(1);
        chargeRequest.setCompression("none");

        rosClient.send(chargeRequest, messageHandler);
    }

    @Override
    public void stopGetRechargeStatus() {
        String topic = "/charge_server/feedback";
        // Uses the same topic and type as getRechargeResult, so the stop request names that
        // subscription.
        StopGetChargeStatusRequest stopGetChargeStatusRequest = new StopGetChargeStatusRequest(topic);
        stopGetChargeStatusRequest.setType("std_msgs/Int8");
        rosClient.send(stopGetChargeStatusRequest);
    }
}
