package com.ls.lsros.helper;

/**
 * Version name and code are hard-coded and must be changed together, e.g. "V1.0.1" with 101.
 */
public class VersionInfoUtils {
    public static String getVersionName(){
        return "V1.0.1";
    }
    public static int getVersionCode(){
        return 101;
    }
}
