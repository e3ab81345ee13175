/*
 * Holds the SDK version name and code plus a changeable debug flag.
 */
package com.ls.lsros.config;

public class SDKConfig {
    public static boolean IS_DEBUG = true;
    public static final String VERSION_NAME = "V1.0.1";
    public static final int VERSION_CODE = 101;
}
