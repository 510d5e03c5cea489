/*
 * Turns ShareSDK platform events into Messages for ShareLoginHelper's main-thread handler. Cancel
 * is coded as 1, error as 2 and completion as 3, with the action in arg2. Only user-info actions
 * are forwarded; events for other actions are dropped.
 */
package com.dorbero.yungoutime.login;

import android.os.Message;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.dorbero.yungoutime.utils.Logger;

import java.util.HashMap;

class ShareListener implements PlatformActionListener {
    final ShareLoginHelper helper;

    ShareListener(ShareLoginHelper shareLoginHelper) {
        helper = shareLoginHelper;
    }

    // 取消
    @Override
    public void onCancel(Platform plat, int action) {
        if (action == Platform.ACTION_USER_INFOR) {
            Message msg = new Message();
            msg.what = 1;
            msg.arg2 = action;
            msg.obj = plat;
            helper.handler.sendMessage(msg);
        }
    }

    // 完成
    @Override
    public void onComplete(Platform plat, int action,
                           HashMap<String, Object> res) {
        Logger.log("222", plat.getDb().getUserId());
        if (action == Platform.ACTION_USER_INFOR) {
            Message msg = new Message();
            msg.what = 3;
            msg.arg2 = action;
            // The platform and the result map travel together in one array, which handleMessage
            // reads back by index 0 and 1.
            msg.obj = new Object[]{plat, res};
            helper.handler.sendMessage(msg);
        }
    }

    // 错误
    @Override
    public void onError(Platform plat, int action, Throwable t) {
        if (action == Platform.ACTION_USER_INFOR) {
            Message msg = new Message();
            msg.what = 2;
            msg.arg2 = action;
            msg.obj = t;
            helper.handler.sendMessage(msg);
        }
        // The stack trace is printed for every action, including those that are not forwarded.
        t.printStackTrace();
    }
}
