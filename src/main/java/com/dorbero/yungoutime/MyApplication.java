/*
 * Application subclass that sets up process-wide services once in onCreate and keeps a list of
 * registered activities. onCreate runs JAinit.getname, then the framework's onCreate, then JPush
 * setup. After that it publishes the application as a static context and two Handlers, hands the
 * shared HTTP client to OkHttpUtils and installs the Picasso singleton. Activities must be added
 * and removed through addActivity and removeActivity for findActivity and exit to see them.
 */
package com.dorbero.yungoutime;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;

import cn.jpush.android.api.JPushInterface;

import com.squareup.picasso.LruCache;
import com.squareup.picasso.Picasso;
import com.dorbero.yungoutime.http.HttpHelper;
import com.dorbero.yungoutime.utils.JAinit;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;

public class MyApplication extends Application {
    private static Context appContext;
    private static Handler mainHandler;
    private static Handler workHandler;

    public static Context getAppContext() {
        return appContext;
    }

    public static Handler getMainHandler() {
        return mainHandler;
    }

    /**
     * Keeps registration order; exit finishes the entries but does not take them out of this list.
     */
    private List<Activity> activities = new LinkedList<>();

    private void finishActivities() {
        ListIterator<Activity> iterator = activities.listIterator();
        while (iterator.hasNext()) {
            Activity activity = iterator.next();

            if (activity != null)
                activity.finish();
        }
    }

    private void initImageLoader() {
        // Picasso accepts a singleton only once, before Picasso.with is first used, so this has to
        // run during startup. The cache holds 10 * 1024 * 1024 = 10,485,760 bytes, and RGB_565
        // stores 2 bytes per pixel rather than 4.
        Picasso.setSingletonInstance(
                new Picasso.Builder(this).memoryCache(
                        new LruCache(10 * 1024 * 1024)
                ).defaultBitmapConfig(
                        Bitmap.Config.RGB_565
                ).build()
        );
    }

    private void initHttpClient() {
        OkHttpUtils.getInstance(HttpHelper.getClient());
    }

    /**
     * Compares each activity's component class name with aClass's canonical name. The loop keeps
     * going after a match, so with duplicates the last registered one wins, and it returns null
     * when nothing matches.
     */
    public Activity findActivity(Class<?> aClass) {
        ListIterator<Activity> iterator = activities.listIterator();
        Activity target = null;

        while (iterator.hasNext()) {
            Activity activity = iterator.next();

            if (activity.getComponentName().getClassName().equals(aClass.getCanonicalName()))
                target = activity;
        }

        return target;
    }

    public void exit() {
        finishActivities();
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    @Override
    public void onCreate() {

        // Runs before super.onCreate(), ahead of every other setup step in this method.
        JAinit.getname(this);


        super.onCreate();
        // 关闭调试日志
        JPushInterface.setDebugMode(false);
        // 初始化 JPush
        JPushInterface.init(this);
        appContext = this;
        workHandler = new Handler();
        mainHandler = new Handler();
        initHttpClient();
        initImageLoader();
    }
}
