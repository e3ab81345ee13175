/*
 * Holds one process-wide ROS bridge connection. connect builds a ws URI, creates or reuses the
 * client and opens it on a new thread, so it returns before the link is up and the listener
 * reports the outcome. isConnected and getRosClient read that same client.
 */
package com.ls.lsros.helper;

import android.annotation.SuppressLint;
import android.support.v4.util.Preconditions;

import com.ls.lsros.exception.SDKNotInstallException;
import com.ls.lsros.websocket.ConnectStatus;
import com.ls.lsros.websocket.ROSBridgeClient;
import com.ls.lsros.websocket.ROSClient;

/**
 * ROSClient 的帮助方法类
 * ROS 连接相关代码
 */
public class ROSConnectHelper {

    private ROSClient rosClient;

    private ROSClient.ConnectionStatusListener mListener;

    private static volatile ROSConnectHelper singleton;

    private ROSConnectHelper() {
    }

    @SuppressLint("RestrictedApi")
    public static ROSConnectHelper getInstance() {
        // Without a context from RosSDKInitHelper, the exception is thrown and caught right here,
        // so callers get null instead of an exception and must check for it.
        if (RosSDKInitHelper.getContext() == null) {
            try {
                throw new SDKNotInstallException("ROS SDK未初始化");
            } catch (SDKNotInstallException e) {
                e.printStackTrace();
                return null;
            }
        }
        Preconditions.checkNotNull(RosSDKInitHelper.getContext());

        // Double-checked locking on a volatile field.
        if (singleton == null) {
            synchronized (ROSConnectHelper.class) {
                if (singleton == null) {
                    singleton = new ROSConnectHelper();
                }
            }
        }
        return singleton;
    }

    public synchronized void connect(String host, final int port, ROSClient.ConnectionStatusListener listener) {
        // 已经连接上，则不需要再连接.
        if (isConnected()) {
            return;
        }
        mListener = listener;

        final String uri = "ws://" + host + ":" + port;
        if (rosClient == null) {
            rosClient = new ROSBridgeClient(uri);
        } else {
            rosClient.setUri(uri);
        }

        new Thread(new Runnable() {
            @Override
            public void run() {
                // Reads the mListener field when the thread runs, not the argument, so a
                // setListener call made in between changes which listener is used.
                rosClient.connect(mListener);
            }
        }).start();
    }

    public synchronized void connect(String host, final int port) {
        // Reconnects with whatever listener is currently stored, which is null if none was ever
        // set.
        connect(host, port, mListener);
    }

    /**
     * 设置连接监听.
     *
     * @param mListener 监听器
     */
    public void setListener(ROSClient.ConnectionStatusListener mListener) {
        this.mListener = mListener;
        if (rosClient != null) {
            ((ROSBridgeClient) rosClient).setConnectionStatusListener(mListener);
        }
    }

    public static boolean isConnected() {
        // This is static and reads through the singleton.
        return singleton != null && singleton.rosClient != null && singleton.rosClient.getConnectStatus()
                == ConnectStatus.CONNECTED;
    }

    public synchronized void disconnect() {
        if (rosClient != null) {
            rosClient.disconnect();
        }
    }

    @SuppressLint("RestrictedApi")
    public ROSClient getRosClient() {
        // Throws NullPointerException until connect has created the client.
        return Preconditions.checkNotNull(rosClient);
    }
}
