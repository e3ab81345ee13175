/*
 * Reads the robot's state streams through the info helper: pose after an initial pose is set,
 * sensors after a short drive, and the current state once mapping has started. It also reads
 * navigation status and, through the function helper, recharge feedback. Each stream is opened
 * with an interval, its first answer is taken through Answers and the stream is then stopped. The
 * tests then check the subscribe and unsubscribe ops the robot received.
 */
package com.ls.lsros;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.ls.lsros.data.bean.EulerAngle;
import com.ls.lsros.data.provide.bean.ChargeResult;
import com.ls.lsros.data.provide.bean.MapOperationResult;
import com.ls.lsros.data.provide.bean.RobotNaviStatusResult;
import com.ls.lsros.data.provide.bean.RobotPoseResult;
import com.ls.lsros.data.provide.bean.RobotSensorResult;
import com.ls.lsros.data.provide.bean.RobotStatus;
import com.ls.lsros.helper.RobotFunctionHelper;
import com.ls.lsros.helper.RobotInfoHelper;
import com.ls.lsros.helper.RobotMapOperationHelper;
import com.ls.lsros.helper.RobotMovingHelper;
import com.ls.lsros.helper.RobotNavigationHelper;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

public class RobotInfoTest extends RobotTest {

    @Test
    public void readsPoseSensorsAndState() throws Exception {
        RobotInfoHelper info = RobotInfoHelper.getInstance();
        RobotNavigationHelper.getInstance().setInitPose(2, 3, 1.2);
        Answers<RobotPoseResult> pose = new Answers<>();
        info.getRobotPose(0, pose);
        RobotPoseResult result = pose.next();
        info.stopGetRobotPose();
        assertEquals(2, result.getPosition().getX(), 1e-9);
        assertEquals(3, result.getPosition().getY(), 1e-9);
        EulerAngle angle = result.getEulerAngle();
        // Only yaw was set, so roll reads back as 0.
        assertEquals(1.2, angle.getYaw(), 1e-9);
        assertEquals(0, angle.getRoll(), 1e-9);

        RobotMovingHelper.getInstance().moveForward(0.3f);
        RobotMovingHelper.getInstance().stop();
        // Waiting for the four velocity ops means the drive and the stop reached the robot before
        // the sensors are read.
        received("/cmd_vel_mux/input/navi", 4);
        Answers<RobotSensorResult> sensors = new Answers<>();
        info.getRobotSensor(0, sensors);
        RobotSensorResult sensor = sensors.next();
        info.stopGetRobotSensor();
        // After the straight drive both encoders read the same count, 300.
        assertEquals(300, sensor.getLeftEncoder());
        assertEquals(300, sensor.getRightEncoder());
        assertEquals(160, sensor.getBattery());
        assertEquals(Arrays.asList(0, 100, 200, 300, 1), sensor.getAnalogInputs());

        Answers<MapOperationResult> mapping = new Answers<>();
        RobotMapOperationHelper.getInstance().startMap(mapping);
        // The start answer is taken so mapping has begun before the state is read; state 1 is
        // expected while mapping.
        mapping.next();
        Answers<RobotStatus> status = new Answers<>();
        info.getRobotCurrentStatus(0, status);
        RobotStatus state = status.next();
        info.stopRobotStatus();
        assertEquals(1, state.getData());

        // Interval 0 on the pose stream is raised to a throttle_rate of 100.
        assertEquals(100, received("/lspose", 2).get(0).get("throttle_rate").getAsInt());
        assertEquals("unsubscribe", received("/mobile_base/sensors/core", 2).get(1).get("op").getAsString());
        assertEquals("unsubscribe", received("/lsstate", 2).get(1).get("op").getAsString());
    }

    @Test
    public void naviStatusStreamIsHandedOnToNavigation() throws Exception {
        Answers<RobotNaviStatusResult> answers = new Answers<>();
        RobotInfoHelper.getInstance().getNaviStatus(0, answers);
        assertEquals(-1, answers.next().getStatus());
        RobotInfoHelper.getInstance().stopGetNaviStatus();
        assertEquals("unsubscribe", received("/move_base/status", 2).get(1).get("op").getAsString());
    }

    @Test
    public void rechargeReportsTheChargerFeedback() throws Exception {
        RobotFunctionHelper helper = RobotFunctionHelper.getInstance();
        Answers<ChargeResult> answers = new Answers<>();
        // The feedback stream is opened before the recharge command, so it is already subscribed
        // when the command goes out.
        helper.getRechargeResult(0, answers);
        helper.startRecharge();
        ChargeResult result = answers.next();
        helper.stopGetRechargeStatus();
        assertEquals(0, result.getData());
        assertEquals("成功充电", result.getDescription());
        // The charge channel is advertised once per SDK instance, before its first command.
        List<JsonObject> commands = received("/charge_server/cmd", 1);
        // The last op is taken because an advertise may or may not precede the command on this
        // robot.
        JsonObject command = commands.get(commands.size() - 1);
        assertEquals("publish", command.get("op").getAsString());
        // startRecharge publishes data 0.
        assertEquals(0, command.getAsJsonObject("msg").get("data").getAsInt());
        assertEquals(100, received("/charge_server/feedback", 2).get(0).get("throttle_rate").getAsInt());
        assertEquals("unsubscribe", received("/charge_server/feedback", 2).get(1).get("op").getAsString());
        // The unsubscribe also names the feedback's message type.
        assertTrue(received("/charge_server/feedback", 2).get(1).has("type"));
    }
}
