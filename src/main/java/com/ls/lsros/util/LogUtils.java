/*
 * Wrappers over android.util.Log that write info, debug and error lines only while
 * SDKConfig.IS_DEBUG is true.
 */
package com.ls.lsros.util;

import android.util.Log;

import com.ls.lsros.config.SDKConfig;

public class LogUtils {
    public static void i(String TAG, String text) {
        if (SDKConfig.IS_DEBUG) Log.i(TAG, text);
    }

    public static void d(String TAG, String text) {
        if (SDKConfig.IS_DEBUG)  Log.d(TAG, text);
    }

    public static void e(String TAG, String text) {
        if (SDKConfig.IS_DEBUG)  Log.e(TAG, text);
    }
}
