/*
 * Robot stand-in: a plain rosbridge v2 WebSocket server that plays the robot for the SDK's tests and
 * example. It is not a ROS robot. It keeps pose, goal, mapping, navigation, wheel encoder and
 * charging state from the ops it is sent, answers /lsserver_control calls, and publishes each
 * subscribed topic from that state as plain JSON (it never png-compresses), in fragment ops when a
 * message is longer than the subscription's fragment_size.
 * Alone: mvn -q test-compile exec:java -Dexec.args=9090
 */
package robot;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class RobotStandIn extends WebSocketServer {
    public static final int MAP_WIDTH = 400;
    public static final int MAP_HEIGHT = 300;

    /** Every op received, in order. */
    public final List<JsonObject> received = new CopyOnWriteArrayList<>();

    private final CountDownLatch started = new CountDownLatch(1);
    private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor();
    private final Map<WebSocket, Map<String, ScheduledFuture<?>>> subscriptions = new ConcurrentHashMap<>();

    private JsonObject pose = JsonParser.parseString(
            "{\"position\":{\"x\":0,\"y\":0},\"orientation\":{\"x\":0,\"y\":0,\"z\":0,\"w\":1}}").getAsJsonObject();
    private JsonObject goal;
    private int goalCount;
    private int goalStatus;
    private boolean mapping;
    private boolean navigating;
    private boolean charging;
    private long encoder;
    private JsonObject map = newMap();

    public RobotStandIn(int port) {
        super(new InetSocketAddress("127.0.0.1", port));
        setReuseAddr(true);
    }

    public static void main(String[] args) throws Exception {
        RobotStandIn robot = new RobotStandIn(args.length > 0 ? Integer.parseInt(args[0]) : 9090);
        robot.startAndWait();
        System.out.println("robot stand-in on ws://127.0.0.1:" + robot.getPort());
    }

    public void startAndWait() throws InterruptedException {
        start();
        started.await(10, TimeUnit.SECONDS);
    }

    public void shutdown() throws Exception {
        timer.shutdownNow();
        stop(1000);
    }

    @Override
    public void onStart() {
        started.countDown();
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
        subscriptions.put(conn, new ConcurrentHashMap<String, ScheduledFuture<?>>());
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        Map<String, ScheduledFuture<?>> tasks = subscriptions.remove(conn);
        if (tasks != null) {
            for (ScheduledFuture<?> task : tasks.values()) {
                task.cancel(false);
            }
        }
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        System.out.println("robot ! " + ex);
    }

    @Override
    public void onMessage(WebSocket conn, String text) {
        JsonObject op = JsonParser.parseString(text).getAsJsonObject();
        received.add(op);
        String kind = op.get("op").getAsString();
        String name = op.has("service") ? op.get("service").getAsString()
                : op.has("topic") ? op.get("topic").getAsString() : "";
        System.out.println("robot < " + kind + " " + name + (op.has("args") ? " " + op.get("args") : ""));
        switch (kind) {
            case "call_service":
                JsonObject values = new JsonObject();
                boolean ok = "/lsserver_control".equals(name) && control(op.getAsJsonObject("args"));
                values.addProperty("result", ok ? 0 : 1);
                JsonObject reply = new JsonObject();
                reply.addProperty("op", "service_response");
                reply.addProperty("service", name);
                reply.add("id", op.get("id"));
                reply.add("values", values);
                reply.addProperty("result", ok);
                conn.send(reply.toString());
                break;
            case "publish":
                publish(name, op.getAsJsonObject("msg"));
                break;
            case "subscribe":
                subscribe(conn, name, op);
                break;
            case "unsubscribe":
                ScheduledFuture<?> task = subscriptions.get(conn).remove(name);
                if (task != null) {
                    task.cancel(false);
                }
                break;
            default:
                break;
        }
    }

    /** cmd 1 start mapping, 2 save or end, 3 pause mapping, 4 load or resume, 5 start and 6 stop navigation. */
    private synchronized boolean control(JsonObject args) {
        String path = args.has("str") ? args.get("str").getAsString() : null;
        switch (args.get("cmd").getAsInt()) {
            case 1:
                mapping = true;
                return true;
            case 2:
                if (path == null) {
                    mapping = false;
                    return true;
                }
                try {
                    Files.write(Paths.get(path), map.toString().getBytes(StandardCharsets.UTF_8));
                    return true;
                } catch (Exception e) {
                    return false;
                }
            case 3:
                mapping = false;
                return true;
            case 4:
                if (path == null) {
                    mapping = true;
                    return true;
                }
                try {
                    map = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(path)),
                            StandardCharsets.UTF_8)).getAsJsonObject();
                    return true;
                } catch (Exception e) {
                    return false;
                }
            case 5:
                if (goal == null) {
                    return false;
                }
                navigating = true;
                goalStatus = 1;
                return true;
            case 6:
                navigating = false;
                goalStatus = 2;
                return true;
            default:
                return false;
        }
    }

    private synchronized void publish(String topic, JsonObject msg) {
        switch (topic) {
            case "/initialpose":
                pose = msg.getAsJsonObject("pose").getAsJsonObject("pose");
                break;
            case "/move_base_simple/goal":
                goal = msg.getAsJsonObject("pose");
                goalCount++;
                goalStatus = 0;
                break;
            case "/cmd_vel_mux/input/navi":
                // Encoder ticks in millimetres of linear.x.
                encoder += Math.round(msg.getAsJsonObject("linear").get("x").getAsDouble() * 1000);
                break;
            case "/charge_server/cmd":
                charging = true;
                break;
            default:
                break;
        }
    }

    private void subscribe(final WebSocket conn, final String topic, JsonObject op) {
        int rate = op.has("throttle_rate") ? op.get("throttle_rate").getAsInt() : 0;
        final int fragmentSize = op.has("fragment_size") ? op.get("fragment_size").getAsInt() : Integer.MAX_VALUE;
        // This stub publishes the topic's current state on a timer, starting at once and then
        // every throttle_rate ms, or every 1000 ms when no rate is given. Rosbridge instead
        // forwards each message as the topic publishes it and uses throttle_rate only as a minimum
        // gap between messages.
        ScheduledFuture<?> task = timer.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                try {
                    send(conn, topic, fragmentSize);
                } catch (Exception e) {
                    System.out.println("robot ! " + e);
                }
            }
        }, 0, rate > 0 ? rate : 1000, TimeUnit.MILLISECONDS);
        ScheduledFuture<?> old = subscriptions.get(conn).put(topic, task);
        if (old != null) {
            old.cancel(false);
        }
    }

    private void send(WebSocket conn, String topic, int fragmentSize) {
        JsonObject msg = state(topic);
        if (msg == null || !conn.isOpen()) {
            return;
        }
        JsonObject out = new JsonObject();
        out.addProperty("op", "publish");
        out.addProperty("topic", topic);
        out.add("msg", msg);
        String text = out.toString();
        if (fragmentSize <= 0 || text.length() <= fragmentSize) {
            conn.send(text);
            return;
        }
        int total = (text.length() + fragmentSize - 1) / fragmentSize;
        for (int num = 0; num < total; num++) {
            JsonObject piece = new JsonObject();
            piece.addProperty("op", "fragment");
            piece.addProperty("id", topic);
            piece.addProperty("data", text.substring(num * fragmentSize, Math.min(text.length(), (num + 1) * fragmentSize)));
            piece.addProperty("num", num);
            piece.addProperty("total", total);
            conn.send(piece.toString());
        }
    }

    private synchronized JsonObject state(String topic) {
        JsonObject msg = new JsonObject();
        double x = pose.getAsJsonObject("position").get("x").getAsDouble();
        double y = pose.getAsJsonObject("position").get("y").getAsDouble();
        switch (topic) {
            case "/lspose":
                return pose.deepCopy();
            case "/mobile_base/sensors/core":
                msg.addProperty("battery", 160);
                msg.addProperty("charger", charging ? 2 : 0);
                msg.addProperty("bumper", 0);
                msg.addProperty("left_encoder", encoder);
                msg.addProperty("right_encoder", encoder);
                JsonArray analog = new JsonArray();
                for (int i = 0; i < 4; i++) {
                    analog.add(i * 100);
                }
                msg.add("analog_input", analog);
                msg.addProperty("digital_input", 1);
                return msg;
            case "/lsstate":
                msg.addProperty("data", navigating ? 2 : mapping ? 1 : 0);
                return msg;
            case "/move_base/status":
                JsonArray statusList = new JsonArray();
                if (goal != null) {
                    JsonObject goalId = new JsonObject();
                    goalId.addProperty("id", "goal_" + goalCount);
                    JsonObject status = new JsonObject();
                    status.add("goal_id", goalId);
                    status.addProperty("status", goalStatus);
                    statusList.add(status);
                }
                msg.add("status_list", statusList);
                return msg;
            case "/lspath":
                JsonArray path = new JsonArray();
                if (goal != null) {
                    double gx = goal.getAsJsonObject("position").get("x").getAsDouble();
                    double gy = goal.getAsJsonObject("position").get("y").getAsDouble();
                    for (int i = 0; i <= 10; i++) {
                        path.add(point(x + (gx - x) * i / 10, y + (gy - y) * i / 10));
                    }
                }
                msg.add("points", path);
                return msg;
            case "/lsscan":
                JsonArray scan = new JsonArray();
                for (int i = 0; i < 36; i++) {
                    scan.add(point(x + Math.cos(i * Math.PI / 18), y + Math.sin(i * Math.PI / 18)));
                }
                msg.add("points", scan);
                return msg;
            case "/map":
                return map;
            case "/charge_server/feedback":
                if (!charging) {
                    return null;
                }
                msg.addProperty("data", 0);
                return msg;
            default:
                return null;
        }
    }

    private static JsonObject point(double x, double y) {
        JsonObject point = new JsonObject();
        point.addProperty("x", x);
        point.addProperty("y", y);
        return point;
    }

    /** An occupancy grid: walls (100) round the border, free (0) inside, 5 cm cells centred on 0. */
    private static JsonObject newMap() {
        JsonArray data = new JsonArray();
        for (int row = 0; row < MAP_HEIGHT; row++) {
            for (int col = 0; col < MAP_WIDTH; col++) {
                boolean border = row == 0 || col == 0 || row == MAP_HEIGHT - 1 || col == MAP_WIDTH - 1;
                data.add(border ? 100 : 0);
            }
        }
        JsonObject info = JsonParser.parseString("{\"resolution\":0.05,\"width\":" + MAP_WIDTH + ",\"height\":"
                + MAP_HEIGHT + ",\"origin\":{\"position\":{\"x\":-10.0,\"y\":-7.5},"
                + "\"orientation\":{\"x\":0,\"y\":0,\"z\":0,\"w\":1}}}").getAsJsonObject();
        JsonObject grid = new JsonObject();
        grid.add("info", info);
        grid.add("data", data);
        return grid;
    }
}
