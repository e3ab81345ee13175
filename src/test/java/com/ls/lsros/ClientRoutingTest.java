/*
 * Tests how ROSBridgeWebSocketClient dispatches incoming JSON without any network. The client
 * points at port 1 on localhost and is never connected; each test calls onMessage directly with
 * handcrafted text. The tests check that a service reply is matched by service and id and
 * delivered once. They check that publishes reach a subscriber until it unsubscribes, or only once
 * with auto-clean. They also check that fragment ops are joined into one message before dispatch.
 * The last test drives FragmentParser on its own to pin down its restart and skip rules.
 */
package com.ls.lsros;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ls.lsros.data.bean.FragmentBean;
import com.ls.lsros.data.bean.request.map.StartBuildMapRequest;
import com.ls.lsros.data.bean.request.robotinfo.GetRobotPoseRequest;
import com.ls.lsros.data.bean.request.robotinfo.StopGetRobotPositionRequest;
import com.ls.lsros.data.bean.response.map.MapBuildingBaseResponse;
import com.ls.lsros.data.bean.response.robotinfo.RobotPose;
import com.ls.lsros.message.MessageHandler;
import com.ls.lsros.websocket.FragmentParser;
import com.ls.lsros.websocket.ROSBridgeWebSocketClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The client's dispatch of incoming ops, fed straight to onMessage on a client that never connects.
 */
@RunWith(RobolectricTestRunner.class)
public class ClientRoutingTest {
    /**
     * A publish on /lspose with a pose body; y is written as an integer, so a later assert also
     * checks that it parses as 2.0.
     */
    private static final String POSE = "{\"op\":\"publish\",\"topic\":\"/lspose\",\"msg\":{\"position\":{\"x\":1.5,\"y\":2}}}";
    /**
     * create only builds the client and no test calls connect, so every message arrives through
     * onMessage.
     */
    private final ROSBridgeWebSocketClient client = ROSBridgeWebSocketClient.create("ws://127.0.0.1:1");

    /**
     * Collects every RobotPose it receives. Because it extends MessageHandler with RobotPose as
     * the type argument, TypeUtils.getType can find the target type by reflection.
     */
    private static class Poses extends MessageHandler<RobotPose> {
        final List<RobotPose> got = new ArrayList<>();

        @Override
        public void onMessage(RobotPose message) {
            got.add(message);
        }
    }

    /**
     * Builds a successful service_response for /lsserver_control with the given id and result code
     * 0.
     */
    private static String reply(String id) {
        return "{\"op\":\"service_response\",\"service\":\"/lsserver_control\",\"id\":\"" + id
                + "\",\"values\":{\"result\":0},\"result\":true}";
    }

    /**
     * Builds one fragment op, where num counts from 0 and total is the number of pieces.
     */
    private static String fragment(String data, int num, int total) {
        JsonObject piece = new JsonObject();
        piece.addProperty("op", "fragment");
        piece.addProperty("data", data);
        piece.addProperty("num", num);
        piece.addProperty("total", total);
        return piece.toString();
    }

    @Test
    public void serviceRepliesReachTheirCallerOnceByServiceAndId() {
        final List<MapBuildingBaseResponse> replies = new ArrayList<>();
        client.send(new StartBuildMapRequest("/lsserver_control"), new MessageHandler<MapBuildingBaseResponse>() {
            @Override
            public void onMessage(MapBuildingBaseResponse message) {
                replies.add(message);
            }
        });
        // This reply comes from the same service but carries a different id, so it must not reach
        // the start_map handler.
        client.onMessage(reply("stop_map"));
        assertEquals(0, replies.size());
        client.onMessage(reply("start_map"));
        // The identical second reply is dropped, which shows the handler is removed after its
        // first delivery.
        client.onMessage(reply("start_map"));
        assertEquals(1, replies.size());
        assertTrue(replies.get(0).isSuccess());
        // The match works only because the request carried the id start_map, which the reply
        // echoes back.
        assertEquals("start_map", replies.get(0).getId());
    }

    @Test
    public void publishesReachTheSubscriberUntilItUnsubscribes() {
        Poses poses = new Poses();
        // Subscribing registers poses for /lspose, so both publishes below are delivered.
        client.send(new GetRobotPoseRequest("/lspose", "geometry_msgs/Pose"), poses);
        client.onMessage(POSE);
        client.onMessage(POSE);
        assertEquals(2, poses.got.size());
        assertEquals(1.5, poses.got.get(0).getMsg().getPosition().getX(), 0);
        // After the unsubscribe op, the same publish is ignored.
        client.send(new StopGetRobotPositionRequest("/lspose"));
        client.onMessage(POSE);
        assertEquals(2, poses.got.size());

        Poses once = new Poses();
        // With auto-clean the handler is dropped after its first message, so the second publish is
        // not counted.
        once.setAlwaysAutoClean(true);
        client.send(new GetRobotPoseRequest("/lspose", "geometry_msgs/Pose"), once);
        client.onMessage(POSE);
        client.onMessage(POSE);
        assertEquals(1, once.got.size());
    }

    @Test
    public void fragmentsAreJoinedIntoOneMessage() {
        Poses poses = new Poses();
        client.send(new GetRobotPoseRequest("/lspose", "geometry_msgs/Pose"), poses);
        // A stray piece of a two-part frame comes first; the num 0 piece that follows restarts
        // assembly, so the stray text never joins the pose.
        client.onMessage(fragment("garbage", 0, 2));
        client.onMessage(fragment(POSE.substring(0, 20), 0, 3));
        client.onMessage(fragment(POSE.substring(20, 50), 1, 3));
        // Two of the three pieces are buffered, and nothing is dispatched yet.
        assertEquals(0, poses.got.size());
        // The last piece, num 2 of 3, completes the JSON, which is then routed like a normal
        // publish.
        client.onMessage(fragment(POSE.substring(50), 2, 3));
        assertEquals(1, poses.got.size());
        assertEquals(2, poses.got.get(0).getMsg().getPosition().getY(), 0);
    }

    @Test
    public void fragmentParserRestartsAtZeroAndIgnoresIncompletePieces() {
        // A piece with no num or total counts as incomplete.
        JsonObject incomplete = new JsonObject();
        incomplete.addProperty("data", "ab");
        // When no frame is in progress, an incomplete piece yields null.
        assertNull(FragmentParser.parseFragment(null, incomplete));
        FragmentBean bean = FragmentParser.parseFragment(null, JsonParser.parseString(fragment("ab", 0, 2)).getAsJsonObject());
        // When a frame is in progress, an incomplete piece is ignored and the same bean comes back
        // unchanged.
        assertSame(bean, FragmentParser.parseFragment(bean, incomplete));
        assertEquals("ab", bean.getData());
        // num 1 appends to the buffered text, and since 1 == 2 - 1, isEnd is true.
        bean = FragmentParser.parseFragment(bean, JsonParser.parseString(fragment("cd", 1, 2)).getAsJsonObject());
        assertEquals("abcd", bean.getData());
        assertTrue(bean.isEnd());
        // A new num 0 piece starts over and discards the earlier text.
        bean = FragmentParser.parseFragment(bean, JsonParser.parseString(fragment("ef", 0, 2)).getAsJsonObject());
        assertEquals("ef", bean.getData());
        // 0 is not 2 - 1, so the new frame is not finished.
        assertEquals(false, bean.isEnd());
    }
}
