/*
 * Checks the Twist ops the moving helper publishes on the navigation velocity topic. The first
 * command advertises the topic, each command publishes linear.x and angular.z, and stop publishes
 * zero and unadvertises, so the next command advertises again.
 */
package com.ls.lsros;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.ls.lsros.helper.RobotMovingHelper;

import org.junit.Test;

import java.util.List;

public class MovingTest extends RobotTest {
    private static final String TOPIC = "/cmd_vel_mux/input/navi";

    private static void assertVelocity(JsonObject op, double x, double z) {
        assertEquals("publish", op.get("op").getAsString());
        assertEquals(x, op.getAsJsonObject("msg").getAsJsonObject("linear").get("x").getAsDouble(), 1e-6);
        assertEquals(z, op.getAsJsonObject("msg").getAsJsonObject("angular").get("z").getAsDouble(), 1e-6);
    }

    @Test
    public void drivesForwardAndStops() throws Exception {
        // The no-argument forward drives at 0.15.
        RobotMovingHelper.getInstance().moveForward();
        RobotMovingHelper.getInstance().stop();
        List<JsonObject> ops = received(TOPIC, 4);
        assertEquals("advertise", ops.get(0).get("op").getAsString());
        assertEquals("geometry_msgs/Twist", ops.get(0).get("type").getAsString());
        assertVelocity(ops.get(1), 0.15, 0);
        assertVelocity(ops.get(2), 0, 0);
        assertEquals("unadvertise", ops.get(3).get("op").getAsString());
    }

    @Test
    public void speedsAreClampedAndTheChannelOpensOnceUntilStop() throws Exception {
        RobotMovingHelper helper = RobotMovingHelper.getInstance();
        // Linear speed is clamped to ±0.5 and angular to ±1.5: 0.8 gives 0.5, -0.8 gives -0.5, -2
        // gives -1.5 and 2 gives 1.5.
        helper.moveForward(0.8f);
        helper.moveBackward(-0.8f);
        helper.turnLeftFront(0.7f, -2f);
        helper.turnRightRear(-0.9f, 2f);
        helper.publishVel(0.2f, 0.3f);
        // The no-argument turns use preset pairs: left-rear -0.35 and -0.5, right-front 0.15 and
        // -0.5.
        helper.turnLeftRear();
        helper.stop();
        helper.turnRightFront();
        helper.stop();
        // Thirteen ops arrive: advertise, six velocities, stop's zero and unadvertise, then
        // advertise, one turn, zero and unadvertise; index 11 is the second zero.
        List<JsonObject> ops = received(TOPIC, 13);
        assertEquals("advertise", ops.get(0).get("op").getAsString());
        assertVelocity(ops.get(1), 0.5, 0);
        assertVelocity(ops.get(2), -0.5, 0);
        assertVelocity(ops.get(3), 0.5, -1.5);
        assertVelocity(ops.get(4), -0.5, 1.5);
        assertVelocity(ops.get(5), 0.2, 0.3);
        assertVelocity(ops.get(6), -0.35, -0.5);
        assertVelocity(ops.get(7), 0, 0);
        assertEquals("unadvertise", ops.get(8).get("op").getAsString());
        assertEquals("advertise", ops.get(9).get("op").getAsString());
        assertVelocity(ops.get(10), 0.15, -0.5);
        assertEquals("unadvertise", ops.get(12).get("op").getAsString());
    }
}
