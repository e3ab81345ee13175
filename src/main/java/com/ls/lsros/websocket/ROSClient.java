/*
 * Abstract contract for a rosbridge client. It connects and disconnects, reports link changes
 * through ConnectionStatusListener, and sends either operations or raw JSON. Replies are routed to
 * a handler given with a service call or subscription, or to one registered by operation class and
 * name.
 */
package com.ls.lsros.websocket;

import com.ls.lsros.message.Message;
import com.ls.lsros.message.MessageHandler;
import com.ls.lsros.rosbridge.type.CallService;
import com.ls.lsros.rosbridge.type.Operation;
import com.ls.lsros.rosbridge.type.Subscribe;

public abstract class ROSClient {

    public abstract boolean connect();

    public abstract boolean connect(ConnectionStatusListener listener);

    public abstract void disconnect();

    public abstract void send(Operation operation);

    public abstract void send(CallService callService, MessageHandler handler);

    public abstract void send(Subscribe subscribe, MessageHandler handler);

    public abstract void send(String json);

    public abstract void register(Class<? extends Operation> c, String s, Class<? extends Message> m, MessageHandler h);

    public abstract void unregister(Class<? extends Operation> c, String s);

    public abstract int getConnectStatus();

    public abstract void setUri(String uriString);

    public interface ConnectionStatusListener {
        void onConnect();

        /**
         * normal and code describe how the socket closed; after a requested disconnect the tests
         * expect true and the WebSocket normal-closure code 1000.
         */
        void onDisconnect(boolean normal, String reason, int code);

        void onError(Exception ex);
    }
}
