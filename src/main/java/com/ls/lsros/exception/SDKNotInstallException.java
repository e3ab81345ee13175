/*
 * Checked exception with a message, thrown by ROSConnectHelper when no SDK context exists.
 */
package com.ls.lsros.exception;

/**
 * ROS SDK未安装异常.
 */
public class SDKNotInstallException extends Exception {
    public SDKNotInstallException(String message) {
        super(message);
    }
}
