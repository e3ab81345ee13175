/*
 * Counts the activities alive in the app. Each creation adds one and each destruction removes one.
 * When the count falls to 0 or below while the shared ROS connection is up, the class asks the
 * connection helper to disconnect. The other lifecycle callbacks do nothing.
 */
package com.ls.lsros.listener;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.ls.lsros.helper.ROSConnectHelper;

/**
 * 统计存活的Activity，最后一个销毁时断开ROS连接
 */
public class RosActivityLifecycleCallBack implements Application.ActivityLifecycleCallbacks {

    /**
     * Only the created and destroyed callbacks change this count.
     */
    private int activityCount = 0;

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activityCount++;
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activityCount--;
        // The <= 0 test also catches a destroy seen without its matching create. isConnected
        // avoids disconnecting a link that is already down.
        if (activityCount <= 0 && ROSConnectHelper.isConnected()) {
            ROSConnectHelper.getInstance().disconnect();
        }
    }
}
