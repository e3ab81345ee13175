/*
 * Drives the robot by publishing velocity messages on /cmd_vel_mux/input/navi. beginControl sets
 * the topic up with the geometry_msgs/Twist type. Each move call fills the one reused request and
 * Msg with the caller's angular and linear values and sends it, and endControl releases the topic.
 * Because every move call shares that request and Msg object, each send carries the latest values.
 */
package com.ls.lsros.data.dao.impl;

import com.ls.lsros.data.bean.Angular;
import com.ls.lsros.data.bean.Linear;
import com.ls.lsros.data.bean.Msg;
import com.ls.lsros.data.bean.request.move.MoveDirectionRequest;
import com.ls.lsros.data.bean.request.move.ReleaseAdvertiseRequest;
import com.ls.lsros.data.bean.request.move.StopAdvertiseRequest;
import com.ls.lsros.data.dao.MotionControlDao;
import com.ls.lsros.helper.ROSConnectHelper;
import com.ls.lsros.websocket.ROSClient;

public class MotionControlDaoImpl implements MotionControlDao {

    private ROSClient rosClient = ROSConnectHelper.getInstance().getRosClient();
    /**
     * Created once and refilled by moveRequestOperation on every move; the assignments in the move
     * methods store the same object back.
     */
    private MoveDirectionRequest moveDirectionRequest =  new MoveDirectionRequest();
    private Msg msg = new Msg();

    @Override
    public void beginControl() {
        ReleaseAdvertiseRequest releaseAdvertiseRequest = new ReleaseAdvertiseRequest("/cmd_vel_mux/input/navi", "geometry_msgs/Twist");
        // A throttle rate of 0 means rosbridge does no throttling; the queue size is passed as the
        // string "100".
        releaseAdvertiseRequest.setThrottle_rate(0);
        releaseAdvertiseRequest.setQueue_size("100");
        rosClient.send(releaseAdvertiseRequest);
    }

    @Override
    public void moveForward(Angular angular, Linear linear) {
        // The four direction methods and userDefinedMoving are identical: the direction comes only
        // from the angular and linear values the caller passes.
        moveDirectionRequest = moveRequestOperation(angular, linear);
        rosClient.send(moveDirectionRequest);
    }


    @Override
    public void backward(Angular angular, Linear linear) {
        moveDirectionRequest = moveRequestOperation(angular, linear);
        rosClient.send(moveDirectionRequest);
    }

    @Override
    public void turnLeft(Angular angular, Linear linear) {
        moveDirectionRequest = moveRequestOperation(angular, linear);
        rosClient.send(moveDirectionRequest);
    }

    @Override
    public void turnRight(Angular angular, Linear linear) {
        moveDirectionRequest = moveRequestOperation(angular, linear);
        rosClient.send(moveDirectionRequest);
    }

    @Override
    public void stopMoving() {
        // Sends newly constructed Linear and Angular objects through the same path, with whatever
        // values those constructors leave.
        Linear linear = new Linear();

        Angular angular = new Angular();
        moveDirectionRequest = moveRequestOperation(angular, linear);
        rosClient.send(moveDirectionRequest);
    }

    @Override
    public void userDefinedMoving(Angular angular, Linear linear) {
        moveDirectionRequest = moveRequestOperation(angular, linear);
        rosClient.send(moveDirectionRequest);
    }

    @Override
    public void endControl() {
        StopAdvertiseRequest stopAdvertiseRequest = new StopAdvertiseRequest();
        stopAdvertiseRequest.topic = "/cmd_vel_mux/input/navi";
        rosClient.send(stopAdvertiseRequest);
    }


    private MoveDirectionRequest moveRequestOperation(Angular angular, Linear linear){

        moveDirectionRequest.setTopic("/cmd_vel_mux/input/navi");
        msg.setAngular(angular);
        msg.setLinear(linear);
        moveDirectionRequest.setMsg(msg);

        return moveDirectionRequest;
    }

}
