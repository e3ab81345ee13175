/*
 * Runs one navigation session against the robot: the initial pose and goal are published,
 * navigation is started and stopped, and the path and status are read in between. The tests expect
 * status -1 with no goal, 0 once a goal is sent, 1 while navigating and 2 after stopping.
 */
package com.ls.lsros;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.ls.lsros.data.bean.Position;
import com.ls.lsros.data.provide.bean.NavigationResult;
import com.ls.lsros.data.provide.bean.RobotNaviStatusResult;
import com.ls.lsros.helper.RobotNavigationHelper;

import org.junit.Test;

import java.util.List;

public class NavigationTest extends RobotTest {

    /**
     * Subscribes with interval 0, takes the first status and unsubscribes, so each call is one
     * subscribe and unsubscribe on the status topic.
     */
    private static int status() throws InterruptedException {
        Answers<RobotNaviStatusResult> answers = new Answers<>();
        RobotNavigationHelper.getInstance().getNaviStatus(0, answers);
        int status = answers.next().getStatus();
        RobotNavigationHelper.getInstance().stopGetNaviStatus();
        return status;
    }

    @Test
    public void navigatesFromTheInitialPoseToTheGoal() throws Exception {
        RobotNavigationHelper helper = RobotNavigationHelper.getInstance();
        helper.setInitPose(1, 1, 0);
        // Yaw π/2 gives orientation z = sin(π/4) = √0.5, which is checked below.
        helper.sendGoal(4, 5, Math.PI / 2);
        assertEquals(0, status());
        Answers<NavigationResult> answers = new Answers<>();
        helper.startNav(answers);
        NavigationResult started = answers.next();
        assertTrue(started.isSuccess());
        assertEquals(0, started.getResult());
        assertEquals(1, status());

        Answers<List<Position>> path = new Answers<>();
        helper.getNaviPath(0, path);
        List<Position> points = path.next();
        helper.stopNaviPath();
        // The path runs from the initial pose (1, 1) to the goal (4, 5).
        assertEquals(1, points.get(0).getX(), 1e-9);
        assertEquals(1, points.get(0).getY(), 1e-9);
        assertEquals(4, points.get(points.size() - 1).getX(), 1e-9);
        assertEquals(5, points.get(points.size() - 1).getY(), 1e-9);

        helper.stopNav(answers);
        assertTrue(answers.next().isSuccess());
        assertEquals(2, status());

        // The second op on each of these topics is the one carrying msg.
        JsonObject initialPose = received("/initialpose", 2).get(1).getAsJsonObject("msg");
        assertEquals("map", initialPose.getAsJsonObject("header").get("frame_id").getAsString());
        // Its 36 entries are a 6 × 6 covariance matrix.
        assertEquals(36, initialPose.getAsJsonObject("pose").getAsJsonArray("covariance").size());
        JsonObject goal = received("/move_base_simple/goal", 2).get(1).getAsJsonObject("msg").getAsJsonObject("pose");
        assertEquals(Math.sqrt(0.5), goal.getAsJsonObject("orientation").get("z").getAsDouble(), 1e-9);
        // Interval 0 still subscribes with a throttle_rate of 100.
        assertEquals(100, received("/move_base/status", 1).get(0).get("throttle_rate").getAsInt());
        assertEquals("unsubscribe", received("/lspath", 2).get(1).get("op").getAsString());
    }

    /**
     * Without a goal, startNav fails with code 1 and the status stays -1.
     */
    @Test
    public void startingWithoutAGoalFails() throws Exception {
        assertEquals(-1, status());
        Answers<NavigationResult> answers = new Answers<>();
        RobotNavigationHelper.getInstance().startNav(answers);
        NavigationResult result = answers.next();
        assertFalse(result.isSuccess());
        assertEquals(1, result.getResult());
        assertEquals(-1, status());
    }
}
