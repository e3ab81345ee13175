/*
 * Walks through an app's use of the SDK and prints each answer. It connects, sets and reads back
 * the pose, drives forward twice and stops, reads the sensors, then starts a map and ends it with
 * saving. Finally it reads the map, adds a virtual wall, lists the walls and disconnects. Every
 * asynchronous answer, connection events included, goes into one queue that next() drains in
 * arrival order, so each step waits for its own answer before the next call.
 */
package com.ls.lsros;

import android.graphics.PointF;

import com.ls.lsros.callback.CallBack;
import com.ls.lsros.data.provide.bean.ImageInfo;
import com.ls.lsros.data.provide.bean.MapOperationResult;
import com.ls.lsros.data.provide.bean.RobotPoseResult;
import com.ls.lsros.data.provide.bean.RobotSensorResult;
import com.ls.lsros.data.provide.bean.Wall;
import com.ls.lsros.helper.ROSConnectHelper;
import com.ls.lsros.helper.RobotInfoHelper;
import com.ls.lsros.helper.RobotMapOperationHelper;
import com.ls.lsros.helper.RobotMovingHelper;
import com.ls.lsros.helper.RobotNavigationHelper;
import com.ls.lsros.helper.RobotVirtualWallHelper;
import com.ls.lsros.helper.RosSDKInitHelper;
import com.ls.lsros.websocket.ROSClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * The app's part, against a robot at -Drobot.host / -Drobot.port (127.0.0.1:9090), e.g. the
 * stand-in: mvn -q test -Dtest=SdkExample
 */
@RunWith(RobolectricTestRunner.class)
public class SdkExample {

    /**
     * Shared by the connection listener and every callback, so a leftover answer would be read as
     * the next step's.
     */
    private final BlockingQueue<Object> results = new LinkedBlockingQueue<>();

    /**
     * The type argument only lets the caller name the result type; the callback enqueues whatever
     * it is given.
     */
    private <T> CallBack<T> callBack() {
        return new CallBack<T>() {
            @Override
            public void call(T result) {
                results.add(result);
            }
        };
    }

    @SuppressWarnings("unchecked")
    private <T> T next() throws InterruptedException {
        Object result = results.poll(10, TimeUnit.SECONDS);
        if (result == null) {
            throw new IllegalStateException("no answer from the robot");
        }
        return (T) result;
    }

    @Test
    public void run() throws Exception {
        String host = System.getProperty("robot.host", "127.0.0.1");
        int port = Integer.parseInt(System.getProperty("robot.port", "9090"));
        RosSDKInitHelper.init(RuntimeEnvironment.getApplication());
        ROSConnectHelper.getInstance().connect(host, port, new ROSClient.ConnectionStatusListener() {
            @Override
            public void onConnect() {
                results.add("connected to ws://" + host + ":" + port);
            }

            @Override
            public void onDisconnect(boolean normal, String reason, int code) {
                System.out.println("disconnected: normal=" + normal + ", code=" + code);
            }

            @Override
            public void onError(Exception ex) {
                // An error is queued too, so a failed connect is printed at the first next()
                // instead of timing out; a disconnect is only printed.
                results.add("error: " + ex);
            }
        });
        System.out.println(this.<String>next());

        RobotNavigationHelper.getInstance().setInitPose(1.5, -0.5, 0.8);
        System.out.println("set pose: x=1.5, y=-0.5, yaw=0.8");
        // A stream read with interval 100 can answer more than once before it is stopped, so the
        // queue is cleared after each stream read.
        RobotInfoHelper.getInstance().getRobotPose(100, this.<RobotPoseResult>callBack());
        RobotPoseResult pose = next();
        RobotInfoHelper.getInstance().stopGetRobotPose();
        results.clear();
        System.out.println("pose read back: " + pose);

        // Each moveForward runs at the default 0.15, and stop publishes zero.
        RobotMovingHelper.getInstance().moveForward();
        RobotMovingHelper.getInstance().moveForward();
        RobotMovingHelper.getInstance().stop();
        RobotInfoHelper.getInstance().getRobotSensor(100, this.<RobotSensorResult>callBack());
        RobotSensorResult sensor = next();
        RobotInfoHelper.getInstance().stopGetRobotSensor();
        System.out.println("drove forward twice at 0.15 and stopped: " + sensor);
        results.clear();

        RobotMapOperationHelper.getInstance().startMap(this.<MapOperationResult>callBack());
        System.out.println("start map: " + next());
        // A fixed name in the temp directory, so every run saves to the same file.
        String mapFile = new File(System.getProperty("java.io.tmpdir"), "lsros-example-map.json").getAbsolutePath();
        // startMap and endMap each give one answer here, so no clear is needed between them.
        RobotMapOperationHelper.getInstance().endMap(true, mapFile, this.<MapOperationResult>callBack());
        System.out.println("end map, saved to " + mapFile + ": " + next());

        RobotMapOperationHelper.getInstance().getMap(this.<ImageInfo>callBack());
        ImageInfo map = next();
        RobotMapOperationHelper.getInstance().stopGetMap();
        System.out.println("map: " + map.getWidth() + " x " + map.getHeight() + " cells, origin ("
                + map.getOriginX() + ", " + map.getOriginY() + "), resolution " + map.getResolution()
                + ", bitmap " + map.getBitmap().getWidth() + " x " + map.getBitmap().getHeight());
        results.clear();

        RobotVirtualWallHelper.getInstance().addWall(new PointF(1, 2), new PointF(3, 2), "door",
                this.<MapOperationResult>callBack());
        System.out.println("add wall: " + next());
        RobotVirtualWallHelper.getInstance().getAllWall(this.<List<Wall>>callBack());
        for (Wall wall : this.<List<Wall>>next()) {
            System.out.println("wall " + wall.getWallId() + " '" + wall.getAlisas() + "': " + wall.getStartPoint()
                    + " -> " + wall.getEndPoint() + ", created " + wall.getCreateTime());
        }

        ROSConnectHelper.getInstance().disconnect();
        // Prints whatever status the helper reports right after disconnect returns.
        System.out.println("connected after disconnect: " + ROSConnectHelper.isConnected());
    }
}
