package com.ls.lsros;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.ls.lsros.data.bean.response.robotinfo.RobotPose;
import com.ls.lsros.helper.ROSConnectHelper;
import com.ls.lsros.helper.RosSDKInitHelper;
import com.ls.lsros.rosbridge.type.Publish;
import com.ls.lsros.websocket.ROSBridgeClient;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.concurrent.TimeUnit;

/**
 * Checks the teardown paths of the shared ROSConnectHelper. Each test starts from a connected
 * helper and uses the inherited events queue, listener and freePort. Events are polled with a
 * timeout, so a missing callback fails the test as a null instead of hanging it.
 */
public class ConnectionTest extends RobotTest {

    @Test
    public void destroyDisconnectsAndForgetsTheContext() throws Exception {
        assertTrue(ROSConnectHelper.isConnected());
        // destroy must both close the link and clear the stored context, as the next three asserts
        // check.
        RosSDKInitHelper.destroy();
        // The event text gives the normal flag, then the close code; 1000 is the WebSocket
        // normal-closure code.
        assertEquals("disconnect true 1000", events.poll(5, TimeUnit.SECONDS));
        assertFalse(ROSConnectHelper.isConnected());
        assertNull(RosSDKInitHelper.getContext());
    }

    @Test
    public void lastActivityDestroyedDisconnects() throws Exception {
        // Two activities are alive, so destroying only one must keep the link; the lifecycle count
        // reaches 0 only after the second is destroyed.
        ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).create();
        ActivityController<Activity> second = Robolectric.buildActivity(Activity.class).create();
        first.destroy();
        assertTrue(ROSConnectHelper.isConnected());
        second.destroy();
        assertEquals("disconnect true 1000", events.poll(5, TimeUnit.SECONDS));
        assertFalse(ROSConnectHelper.isConnected());
    }

    @Test
    public void disconnectTellsTheListener() throws Exception {
        ROSConnectHelper.getInstance().disconnect();
        assertEquals("disconnect true 1000", events.poll(5, TimeUnit.SECONDS));
        assertFalse(ROSConnectHelper.isConnected());
        // The client left behind has no socket: a second disconnect and its other calls are harmless.
        ROSConnectHelper.getInstance().disconnect();
        ROSBridgeClient client = (ROSBridgeClient) ROSConnectHelper.getInstance().getRosClient();
        assertFalse(client.isConnecting());
        // Registering with a null handler on the disconnected client must not throw.
        client.register(Publish.class, "/lspose", RobotPose.class, null);
    }

    @Test
    public void refusedPortReportsAnError() throws Exception {
        ROSConnectHelper.getInstance().disconnect();
        // Drains the disconnect event so that the next poll sees only the connect result.
        events.poll(5, TimeUnit.SECONDS);
        // No server listens on this port, so the TCP connect is refused and reported as an error
        // event rather than a disconnect.
        ROSConnectHelper.getInstance().connect("127.0.0.1", freePort(), listener);
        assertTrue(events.poll(10, TimeUnit.SECONDS).startsWith("error java.net.ConnectException"));
        assertFalse(ROSConnectHelper.isConnected());
    }

    @Test
    public void connectWhileConnectedKeepsTheConnection() throws Exception {
        // The helper is already connected, so this call to another port changes nothing: no event
        // arrives and the link stays up.
        ROSConnectHelper.getInstance().connect("127.0.0.1", freePort());
        // Gives any asynchronous event time to arrive before the queue is checked for emptiness.
        Thread.sleep(200);
        assertTrue(ROSConnectHelper.isConnected());
        assertTrue(events.isEmpty());
    }
}
