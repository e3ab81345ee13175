package com.ls.lsros;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import com.google.gson.JsonObject;
import com.ls.lsros.callback.CallBack;
import com.ls.lsros.helper.ROSConnectHelper;
import com.ls.lsros.helper.RobotFunctionHelper;
import com.ls.lsros.helper.RobotVirtualWallHelper;
import com.ls.lsros.helper.RosSDKInitHelper;
import com.ls.lsros.websocket.ROSClient;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import robot.RobotStandIn;

/**
 * Each test inits the SDK as an app does and connects it to a new robot stand-in on a free port.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class RobotTest {
    /**
     * A new robot is started for every test and shut down after it.
     */
    protected RobotStandIn robot;
    /** What the connection listener was told, in order. */
    protected final BlockingQueue<String> events = new LinkedBlockingQueue<>();
    protected final ROSClient.ConnectionStatusListener listener = new ROSClient.ConnectionStatusListener() {
        @Override
        public void onConnect() {
            events.add("connect");
        }

        @Override
        public void onDisconnect(boolean normal, String reason, int code) {
            events.add("disconnect " + normal + " " + code);
        }

        @Override
        public void onError(Exception ex) {
            events.add("error " + ex);
        }
    };

    @Before
    public void connect() throws Exception {
        // The SDK is initialized again with the Application that Robolectric made for this test.
        RosSDKInitHelper.init(RuntimeEnvironment.getApplication());
        robot = new RobotStandIn(freePort());
        robot.startAndWait();
        ROSConnectHelper.getInstance().connect("127.0.0.1", robot.getPort(), listener);
        // The connection must be reported within 10 seconds, or poll returns null and the assert
        // fails.
        assertEquals("connect", events.poll(10, TimeUnit.SECONDS));
        // The status turns CONNECTED just after onConnect returns.
        while (!ROSConnectHelper.isConnected()) {
            Thread.sleep(5);
        }
        // The helpers keep the context they are first made with, as in an app with one
        // Application; Robolectric gives each test a new one, so make both wall helpers at once.
        RobotVirtualWallHelper.getInstance();
        RobotFunctionHelper.getInstance();
    }

    @After
    public void disconnect() throws Exception {
        // A test that disconnected on its own is not disconnected again, but the robot is always
        // shut down.
        if (ROSConnectHelper.isConnected()) {
            ROSConnectHelper.getInstance().disconnect();
        }
        robot.shutdown();
    }

    /**
     * Binding to port 0 makes the OS pick a free port. The socket is then closed so the robot can
     * bind that port.
     */
    protected static int freePort() throws Exception {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }

    /** The ops the robot received on a topic or service, once it has received count of them. */
    protected List<JsonObject> received(String name, int count) throws InterruptedException {
        // This polls every 20 ms for up to 5 seconds. It returns every matching op, possibly more
        // than count, so callers index from the first. Ops are matched by their topic or their
        // service field.
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            List<JsonObject> ops = new ArrayList<>();
            for (JsonObject op : robot.received) {
                if (op.has("topic") && name.equals(op.get("topic").getAsString())
                        || op.has("service") && name.equals(op.get("service").getAsString())) {
                    ops.add(op);
                }
            }
            if (ops.size() >= count) {
                return ops;
            }
            if (System.currentTimeMillis() > end) {
                fail("robot received " + ops.size() + " of " + count + " ops on " + name);
            }
            Thread.sleep(20);
        }
    }

    /** Collects the answers of one call. */
    protected static class Answers<T> extends CallBack<T> {
        /**
         * Each answer is wrapped in an array because LinkedBlockingQueue refuses null elements.
         * This lets a null result still count as an answer.
         */
        private final BlockingQueue<Object[]> queue = new LinkedBlockingQueue<>();

        @Override
        public void call(T result) {
            queue.add(new Object[]{result});
        }

        @SuppressWarnings("unchecked")
        public T next() throws InterruptedException {
            // If no answer comes within 10 seconds, the test fails with "no answer".
            Object[] answer = queue.poll(10, TimeUnit.SECONDS);
            assertNotNull("no answer", answer);
            return (T) answer[0];
        }
    }
}
