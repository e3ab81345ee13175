package com.ls.lsros.helper;

import com.ls.lsros.config.SDKConfig;

/**
 * Version name and code as SDKConfig holds them, e.g. "V1.0.1" with 101.
 */
public class VersionInfoUtils {
    public static String getVersionName(){
        return SDKConfig.VERSION_NAME;
    }
    public static int getVersionCode(){
        return SDKConfig.VERSION_CODE;
    }
}
