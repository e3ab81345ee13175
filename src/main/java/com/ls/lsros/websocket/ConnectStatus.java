package com.ls.lsros.websocket;

/**
 * ROS连接状态
 */
public class ConnectStatus {

    /**
     * 未连接，处于空闲状态
     */
    public static final int IDLE = 0;
    /**
     * 已经连接成功
     */
    public static final int CONNECTED = 1;
    /**
     * 正在连接中
     */
    public static final int CONNECTTING = 2;
}
