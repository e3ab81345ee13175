/*
 * Keeps one rosbridge socket for a stored URI and builds a fresh socket on each connect from an
 * idle or absent state. Every send and register call is passed to that socket. When there is none,
 * the call is printed and dropped, not queued. disconnect closes the socket and drops it, so the
 * next connect starts over. Status calls report -1 while no socket exists.
 */
package com.ls.lsros.websocket;

import com.ls.lsros.message.Message;
import com.ls.lsros.message.MessageHandler;
import com.ls.lsros.rosbridge.type.CallService;
import com.ls.lsros.rosbridge.type.Operation;
import com.ls.lsros.rosbridge.type.Subscribe;

public class ROSBridgeClient extends ROSClient {

    String uriString;
    ROSBridgeWebSocketClient webSocketClient;

    public ROSBridgeClient(String uriString) {
        this.uriString = uriString;
    }

    @Override
    public boolean connect() {
        // A null listener is passed, so a listener set earlier through setConnectionStatusListener
        // is not carried over to the new socket.
        return connect(null);
    }

    /**
     * 设置连接状态监听
     */
    public void setConnectionStatusListener(ConnectionStatusListener listener) {
        // This only reaches the current socket; a later connect replaces the socket together with
        // its listener.
        if (webSocketClient != null) {
            webSocketClient.setListener(listener);
        }
    }

    @Override
    public boolean connect(ConnectionStatusListener listener) {
        boolean result = false;
        // A connecting or connected client returns true without opening another socket. Only an
        // idle or absent client is replaced.
        if (webSocketClient != null && (webSocketClient.getConnectStatus() == ConnectStatus.CONNECTTING || webSocketClient.getConnectStatus() == ConnectStatus.CONNECTED)) {
            System.out.println("当前未处于闲置状态。。。返回！");
            return true;
        }
        webSocketClient = null;
        // The socket is created from the URI held at this moment, so a setUri call takes effect
        // only here.
        webSocketClient = ROSBridgeWebSocketClient.create(uriString);
        webSocketClient.setListener(listener);

        try {
            // This blocks until the handshake succeeds or fails. An interrupt leaves the result
            // false.
            result = webSocketClient.connectBlocking();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return result;
    }


    @Override
    public void disconnect() {
        // Before connect, or after an earlier disconnect, there is no socket to close.
        if (webSocketClient == null) {
            return;
        }
        try {
            webSocketClient.closeBlocking();
        } catch (InterruptedException ignored) {
        }
        // With the reference dropped, send calls print and return, and the next connect builds a
        // new socket.
        webSocketClient = null;
    }

    @Override
    public void send(Operation operation) {
        // Sends are dropped, not buffered, when there is no socket.
        if (webSocketClient == null) {
            System.out.println("无有效连接！");
            return;
        }
        webSocketClient.send(operation);
    }

    @Override
    public void send(CallService callService, MessageHandler handler) {
        if (webSocketClient == null) {
            System.out.println("无有效连接！");
            return;
        }
        webSocketClient.send(callService, handler);
    }

    @Override
    public void send(Subscribe subscribe, MessageHandler handler) {
        if (webSocketClient == null) {
            System.out.println("无有效连接！");
            return;
        }
        webSocketClient.send(subscribe, handler);
    }

    @Override
    public void send(String json) {
        if (webSocketClient == null) {
            System.out.println("无有效连接！");
            return;
        }
        webSocketClient.send(json);
    }

    @Override
    public void register(Class<? extends Operation> c, String s, Class<? extends Message> m, MessageHandler h) {
        if (webSocketClient == null) {
            System.out.println("无有效连接！");
            return;
        }
        webSocketClient.register(c, s, m, h);
    }

    /**
     * Nothing is removed here; a handler goes only through the socket's own unsubscribe handling
     * or a disconnect.
     */
    @Override
    public void unregister(Class<? extends Operation> c, String s) {

    }

    public boolean isConnecting() {
        return webSocketClient != null && webSocketClient.isConnecting();
    }

    @Override
    public int getConnectStatus() {
        // -1 is outside the ConnectStatus values, so callers can tell "no socket" from IDLE.
        return webSocketClient == null ? -1 : webSocketClient.getConnectStatus();
    }

    @Override
    public void setUri(String uriString) {
        // A socket that is already open keeps the old URI until it is replaced by a later connect.
        this.uriString = uriString;
    }

    public String getUriString() {
        return uriString;
    }

}
