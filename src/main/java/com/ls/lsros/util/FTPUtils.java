/*
 * Moves one file at a time to or from an FTP server. pushFile and pullFile both first call open,
 * which connects, checks the greeting, logs in and switches to binary passive mode. They then
 * stream the file and close the session in finally, whether or not the transfer worked. Every
 * failure surfaces as an exception carrying the server's reply text.
 */
package com.ls.lsros.util;

import org.apache.commons.net.ftp.FTP;
import org.apache.commons.net.ftp.FTPClient;
import org.apache.commons.net.ftp.FTPReply;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * FTP上传下载，二进制被动模式；任何失败都抛出异常
 */
public class FTPUtils {

    /**
     * 上传本地文件localPath到服务器remotePath
     */
    public static void pushFile(String host, int port, String userName, String password,
                                String remotePath, String localPath) throws Exception {
        FTPClient client = open(host, port, userName, password);
        try (InputStream in = new FileInputStream(localPath)) {
            // storeFile reports failure by returning false instead of throwing, so the reply
            // string is turned into an exception here.
            if (!client.storeFile(remotePath, in)) {
                throw new IOException("上传失败: " + client.getReplyString());
            }
        } finally {
            // Runs after try-with-resources has closed the stream, and also when opening the local
            // file throws.
            close(client);
        }
    }

    /**
     * 下载服务器文件remotePath到本地localPath
     */
    public static void pullFile(String host, int port, String userName, String password,
                                String remotePath, String localPath) throws Exception {
        FTPClient client = open(host, port, userName, password);
        // FileOutputStream creates or truncates the local file before the transfer, so a failed
        // download can leave an empty file behind.
        try (OutputStream out = new FileOutputStream(localPath)) {
            if (!client.retrieveFile(remotePath, out)) {
                throw new IOException("下载失败: " + client.getReplyString());
            }
        } finally {
            close(client);
        }
    }

    private static FTPClient open(String host, int port, String userName, String password) throws IOException {
        FTPClient client = new FTPClient();
        client.connect(host, port);
        try {
            // connect only proves the TCP link; a server can still greet with an error code, so
            // the reply code is checked.
            if (!FTPReply.isPositiveCompletion(client.getReplyCode())) {
                throw new IOException("FTP服务器拒绝连接: " + client.getReplyString());
            }
            if (!client.login(userName, password)) {
                throw new IOException("FTP登录失败: " + client.getReplyString());
            }
            // Binary mode keeps file bytes intact, whereas the default ASCII mode may rewrite line
            // endings.
            client.setFileType(FTP.BINARY_FILE_TYPE);
            // In passive mode the client opens the data connection itself.
            client.enterLocalPassiveMode();
            return client;
        } catch (IOException e) {
            close(client);
            throw e;
        }
    }

    private static void close(FTPClient client) {
        try {
            // Skips logout when connect never succeeded. Errors while closing are swallowed, so
            // they cannot replace the original failure.
            if (client.isConnected()) {
                client.logout();
                client.disconnect();
            }
        } catch (IOException ignored) {
        }
    }
}
