/*
 * Groups server settings; Options carries the FTP host, port and login that the FTP helpers
 * receive.
 */
package com.ls.lsros.data.bean;

/**
 * 服务器配置
 */
public class Server {

    /**
     * FTP服务器地址、端口和账号
     */
    public static class Options {
        public String ftpHost;
        public int ftpPort;
        public String ftpUserName;
        public String ftpPassword;
    }
}
