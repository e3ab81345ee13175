/*
 * Shared error codes with one message string, extended by FTPCode for its own codes.
 */
package com.ls.lsros.description;

/**
 * 常用错误码.
 */
public class BaseCode {
    // 参数错误
    public static final int param_error = 400;
    public static final String param_error_string = "参数不正确";

    // 读写错误
    public static final int read_error = 401;

    // 网络错误，请检查网络或服务器地址、端口是否正确
    public static final int network_error = 500;
}
