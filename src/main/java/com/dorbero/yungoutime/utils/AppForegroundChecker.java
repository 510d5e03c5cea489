/*
 * Reports the app as foreground only when its own process has foreground importance and some
 * running task's base activity class name contains the app's package name. Either check failing
 * gives false.
 */
package com.dorbero.yungoutime.utils;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

public class AppForegroundChecker {
    ////判断运行中的任务里是否有本应用的界面
    public static boolean isAppInForeground(Context context) {
        boolean result = false;
        ActivityManager activityManager = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
        boolean foregroundProcess = false;
        // Matches this process by pid; any other importance, such as visible or service, counts as
        // not foreground.
        for (ActivityManager.RunningAppProcessInfo processInfo : processes) {
            if (processInfo.pid == android.os.Process.myPid()
                    && processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                foregroundProcess = true;
                break;
            }
        }
        if (!foregroundProcess) {
            return false;
        }
        // Asks for as many tasks as there are running processes, then accepts the first whose base
        // activity class name contains the package string.
        List<ActivityManager.RunningTaskInfo> runningTasks = activityManager
                .getRunningTasks(processes.size());
        for (int i = 0; i < runningTasks.size(); i++) {
            if (runningTasks.get(i).baseActivity.getClassName().contains(
                    "com.dorbero.yungoutime")) {
                result = true;
                break;
            }
        }
        return result;
    }
}
