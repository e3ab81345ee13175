/*
 * Speaks rosbridge JSON over a Java-WebSocket client. Outgoing operations are serialized with
 * Gson. Subscribe and call-service sends store their handler, keyed by topic or by service plus
 * id. Each incoming text is routed by its "op" field, and a matching handler gets the whole
 * message converted to the handler's generic type. "png" and "fragment" wrappers are unpacked and
 * their content fed back through onMessage as a new message. connectStatus moves to CONNECTTING in
 * connectBlocking, to CONNECTED on open, and back to IDLE on close or error.
 */
package com.ls.lsros.websocket;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ls.lsros.callback.CallBack;
import com.ls.lsros.data.bean.FragmentBean;
import com.ls.lsros.message.Message;
import com.ls.lsros.message.MessageHandler;
import com.ls.lsros.rosbridge.type.CallService;
import com.ls.lsros.rosbridge.type.Operation;
import com.ls.lsros.rosbridge.type.Subscribe;
import com.ls.lsros.rosbridge.type.Unsubscribe;
import com.ls.lsros.util.ImageUtils;
import com.ls.lsros.util.LogUtils;
import com.ls.lsros.util.TypeUtils;

import java.lang.reflect.Type;
import java.net.URI;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.framing.CloseFrame;
import org.java_websocket.handshake.ServerHandshake;

public class ROSBridgeWebSocketClient extends WebSocketClient {
    public static final String TAG = ROSBridgeWebSocketClient.class.getSimpleName();

    private boolean debug = true;
    private Map<String, MessageHandler> handlers;//message handlers
    private ROSClient.ConnectionStatusListener listener;
    private Gson gson = new Gson();
    private JsonParser jsonParser = new JsonParser();
    /**
     * Holds one of the ConnectStatus constants.
     */
    private int connectStatus = 0;//当前连接的状态，默认是未连接

    /**
     * Partial frame carried across onMessage calls until its last fragment arrives; null means no
     * frame is in progress.
     */
    private FragmentBean fragmentBean;

    ROSBridgeWebSocketClient(URI serverURI) {
        super(serverURI);
        // The app's threads and the socket's read thread both use the handlers.
        handlers = Collections.synchronizedMap(new HashMap<String, MessageHandler>());
        listener = null;
    }

    /**
     * Returns null rather than throwing when the string is not a valid URI.
     */
    public static ROSBridgeWebSocketClient create(String URIString) {
        ROSBridgeWebSocketClient client = null;
        try {
            URI uri = new URI(URIString);
            client = new ROSBridgeWebSocketClient(uri);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return client;
    }


    public void setListener(ROSClient.ConnectionStatusListener listener) {
        this.listener = listener;
    }

    @Override
    public void onOpen(ServerHandshake handshakedata) {
        if (listener != null) {
            listener.onConnect();
        }
        // The listener runs first, so a status read inside onConnect still sees CONNECTTING.
        connectStatus = ConnectStatus.CONNECTED;
    }

    @Override
    public void onMessage(String message) {
        LogUtils.i("ROS< ", "接收到消息:");
        LogUtils.i("ROS< ", "message.length=" + message.length() + "," + message);
        // 根据接收到的数据op类型处理
        try {
            JsonObject jsonObject = jsonParser.parse(message).getAsJsonObject();
            String typeStr = jsonObject.get("op").getAsString();

            String key = null;
            switch (typeStr) {
                case "publish":
                    key = jsonObject.get("topic").getAsString();
                    break;
                case "service_response":
                    // The key must match the one send(CallService) stores. For example, service
                    // "/add" with id "c1" gives "/addc1".
                    key = jsonObject.get("service").getAsString() + jsonObject.get("id").getAsString();
                    break;
                case "png":
                    // The decoded result is handled as a fresh message through the callback. The
                    // wrapper itself keeps a null key and dispatches nothing.
                    ImageUtils.decodeImageWithRGB(jsonObject.get("data").getAsString(), new CallBack<String>() {
                        @Override
                        public void call(String data) {
                            ROSBridgeWebSocketClient.this.onMessage(data);
                        }
                    });
                    break;
                case "fragment":
                    fragmentBean = FragmentParser.parseFragment(fragmentBean, jsonObject);
                    if (fragmentBean.isEnd()) {
                        // The rejoined text is parsed as a full new message. The bean is then
                        // cleared so the next fragment starts a new frame.
                        onMessage(fragmentBean.getData());
                        fragmentBean = null;
                    }
                    break;
            }
            // Ops other than publish and service_response leave the key null, and nothing is
            // dispatched.
            dispatchHandler(typeStr, key, message);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void dispatchHandler(String typeStr, String key, String message) {
        if (!TextUtils.isEmpty(key) && handlers.get(key) != null) {
            MessageHandler handler = handlers.get(key);

            if (typeStr.equalsIgnoreCase("service_response")) {
                // A service response is one-shot, so its handler is removed before it runs.
                handlers.remove(key);
            }
            // if the handler is alwaysAutoClean when processing messages, automatically clean it
            // ROS /publish
            if (typeStr.equalsIgnoreCase("publish") && handler.isAlwaysAutoClean()) {
                handlers.remove(key);
            }
            // 获取到handler的泛型
            Type type = TypeUtils.getType(handler);
            // The whole rosbridge message is converted, not only its payload field, using the type
            // TypeUtils reads from the handler.
            handler.onMessage(gson.fromJson(message, type));
        }
    }

    @Override
    public void onClose(int code, String reason, boolean remote) {
        if (listener != null) {
            // The codes are documented in class org.java_websocket.framing.CloseFrame
            boolean normal = remote || code == CloseFrame.NORMAL;
            listener.onDisconnect(normal, reason, code);
        }
        // The status is set after the listener runs, so the listener still sees the old status.
        connectStatus = ConnectStatus.IDLE;
    }

    @Override
    public void onError(Exception ex) {
        if (listener != null) {
            listener.onError(ex);
        } else {
            ex.printStackTrace();
        }
        connectStatus = ConnectStatus.IDLE;
    }

    @Override
    public void closeBlocking() throws InterruptedException {
        // Handlers are cleared first, so messages arriving during the closing handshake find no
        // handler.
        handlers.clear();
        super.closeBlocking();
    }

    /**
     * 标记为正在连接并阻塞连接
     */
    @Override
    public boolean connectBlocking() throws InterruptedException {
        // The status is set before blocking so that ROSBridgeClient.connect, seeing CONNECTTING,
        // returns without opening a second socket.
        connectStatus = ConnectStatus.CONNECTTING;
        return super.connectBlocking();
    }

    public void send(Operation operation) {
        if (operation instanceof Unsubscribe) {
            // Dropping the handler keeps later publishes on that topic from being dispatched.
            handlers.remove(((Unsubscribe) operation).topic);
        }

        String json = gson.toJson(operation);
        this.send(json);
    }

    public void send(CallService callService, MessageHandler handler) {
        // store the id and the handler in the map so when messages are received, they can be dispatched correctly
        handlers.put(callService.getService() + callService.getId(), handler);
        String json = gson.toJson(callService);
        this.send(json);
    }

    public void send(Subscribe subscribe, MessageHandler handler) {
        // There is one handler per topic; subscribing again replaces the earlier handler.
        handlers.put(subscribe.getTopic(), handler);
        String json = gson.toJson(subscribe);
        this.send(json);
    }

    @Override
    public void send(String text) {
        LogUtils.i("ROS> ", text);
        try {
            // Failures such as sending on a socket that is not open are printed, not thrown to the
            // caller.
            super.send(text);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * The body is empty, so registering has no effect.
     */
    public void register(Class<? extends Operation> c, String s, Class<? extends Message> m, MessageHandler h) {

    }

    /**
     * The body is empty, so unregistering has no effect.
     */
    public void unregister(Class<? extends Operation> c, String s) {

    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public int getConnectStatus() {
        return connectStatus;
    }
}
