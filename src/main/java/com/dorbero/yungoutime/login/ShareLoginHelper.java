/*
 * Runs a third-party login through ShareSDK. setPlatformName and setCallback must be called before
 * login, which asks the chosen platform for user info with a ShareListener attached. The
 * listener's messages are handled here on the main looper. Cancel or error shows a toast, and
 * success passes the platform and user info to the LoginCallback.
 */
package com.dorbero.yungoutime.login;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;

import java.util.HashMap;

public class ShareLoginHelper implements Handler.Callback {
    private Context context;
    private LoginCallback callback;
    private String platformName;

    /**
     * Bound to the main looper, so toasts and the LoginCallback run on the UI thread whatever
     * thread ShareSDK calls back on.
     */
    Handler handler = new Handler(Looper.getMainLooper(), this);

    public void login(Context context) {
        // 保存上下文
        this.context = context.getApplicationContext();
        // With no platform name set, login does nothing.
        if (null != platformName) {
            // 初始化ShareSDK
            ShareSDK.initSDK(context);
            // 获取指定的授权平台
            Platform plat = ShareSDK.getPlatform(platformName);
            if (null != plat) {
                // 如果授权用户存在，就移除授权用户
                if (plat.isAuthValid()) {
                    // When an authorization is already valid, this call only removes the account
                    // and shows no login screen.
                    plat.removeAccount(true);
                } else {
                    // SSO授权设置
                    plat.SSOSetting(false);
                    // 设置回调
                    plat.setPlatformActionListener(new ShareListener(this));
                    // 显示平台授权界面
                    plat.showUser(null);
                }
            }
        }
    }

    // 设置回调对象
    public void setCallback(LoginCallback callback) {
        this.callback = callback;
    }

    // 设置登录平台
    public void setPlatformName(String platformName) {
        this.platformName = platformName;
    }

    // 用于处理回调消息的回调
    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 1: {
                Toast.makeText(context, "取消登录!", Toast.LENGTH_SHORT)
                        .show();
            }
        break;
            case 2: {
                Throwable t = (Throwable) msg.obj;
                String message = "登录失败: " + t.getMessage();
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                t.printStackTrace();
            }
        break;
            case 3: {
                Object[] datas = (Object[]) msg.obj;
                Platform plat = (Platform) datas[0];
                HashMap<String, Object> userInfo = (HashMap<String, Object>) datas[1];
                if (callback != null) {
                    callback.onLoginResult(plat, userInfo);
                }
            }
        break;
        }
        // Returning false lets the Handler's own handleMessage run as well.
        return false;
    }
}
