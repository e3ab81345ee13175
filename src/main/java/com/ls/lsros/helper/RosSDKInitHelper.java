/*
 * Holds the application Context that the SDK reads through getContext. One of the init overloads
 * must run before use, and destroy disconnects through ROSConnectHelper and then clears the
 * context. Storing the application context instead of the argument keeps the static field from
 * holding an Activity.
 */
package com.ls.lsros.helper;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.util.Preconditions;

import com.ls.lsros.listener.RosActivityLifecycleCallBack;

/**
 *
 * 项目操作SDK帮助类， 使用必须调用 init方法
 */

public class RosSDKInitHelper {

    private static Context context;

    /**
     * 使用SDK必须调用该方法
     * @param context Activity或Service
     */
    @SuppressLint("RestrictedApi")
    public static void  init(@NonNull Context context)   { //Application中调用，只需调用一次就可以了

        // Fails fast on a null argument before getApplicationContext is called on it.
        context  = Preconditions.checkNotNull(context);

        RosSDKInitHelper.context = context.getApplicationContext();
    }

    /**
     * 使用SDK必须调用该方法
     * 可以不重写Application，直接调用application注册
     *
     * Activity生命周期管理，Service由用户开启管理
     * @param application  重写或调用的Application实例对象
     */
    public static  void init(Application application){
        RosSDKInitHelper.context = application.getApplicationContext();
        application.registerActivityLifecycleCallbacks(new RosActivityLifecycleCallBack());
    }

    /**
     * 释放资源
     */
    public static  void destroy(){
        // Disconnects only once init has run, so calling destroy before init just leaves context
        // null.
        if(getContext()!=null)ROSConnectHelper.getInstance().disconnect();
        context = null;
    }

    public static Context getContext(){
        return context;
    }

}
