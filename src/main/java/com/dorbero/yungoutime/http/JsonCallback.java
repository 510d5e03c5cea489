/*
 * Reads a JSON reply of the form {status, data, info} and reports it to a ResultCallback, passing
 * the whole response string on success. A string status is always reported as an error. For one
 * particular busy code it also logs the user out and reopens MainActivity with the login warning.
 * A boolean false status reports the server's info text. The error codes are 2 for a server-side
 * failure, 3 for a network failure and 4 for a null body.
 */
package com.dorbero.yungoutime.http;

import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorbero.yungoutime.activity.MainActivity;
import com.dorbero.yungoutime.contract.impl.LogoutAction;
import com.dorbero.yungoutime.net.callback.ResultCallback;
import com.dorbero.yungoutime.utils.AppContext;
import com.dorbero.yungoutime.utils.PrefsHelper;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

class JsonCallback extends StringCallback {
    final HttpHelper http;
    final ResultCallback callback;
    final boolean cache;
    final String cacheKey;

    JsonCallback(HttpHelper http, ResultCallback callback, boolean cache, String cacheKey) {
        this.http = http;
        this.callback = callback;
        this.cache = cache;
        this.cacheKey = cacheKey;
    }

    public void parseResponse(String response) {
        if (response != null) {
            JSONObject data = JSON.parseObject(response);
            Object status = data.get("status");
            // Example: {"status":"busy","data":"0x0002"} logs out and opens MainActivity; any
            // other string status only reports error 2 with an empty message.
            if (status instanceof String) {
                if (status.equals("busy")) {
                    String errCode = data.getString("data");
                    if (errCode.equals("0x0002")) {
                        // 执行登出操作
                        new LogoutAction().init();
                        // 登录失效，切换页面
                        Intent intent = new Intent(AppContext.getContext(), MainActivity.class);
                        // The intent is started from a non-activity context, which Android allows
                        // only with FLAG_ACTIVITY_NEW_TASK.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("index", "IndianaFragment_show_loginwarn");
                        AppContext.getContext().startActivity(intent);
                    }
                }
                this.callback.onError(2, "");
            } else if (status instanceof Boolean) {
                if ((Boolean) status) {
                    // The reply is cached before delivery and only for a true status, so a failed
                    // reply never overwrites stored data.
                    if (cache) {
                        PrefsHelper.putString(AppContext.getContext(), cacheKey, response);
                    }
                    Object t = data.get("data");
                    // A true status whose data field is missing or null delivers nothing, neither
                    // success nor error.
                    if (t != null && callback != null) {
                        callback.onSuccess(response);
                    }
                } else {
                    String message = data.getString("info");
                    this.callback.onError(2, message);
                }
            }
        } else {
            if (this.callback != null) {
                this.callback.onError(4, "请求数据异常");
            }
        }
    }

    @Override
    public void onResponse(Object response) {
        parseResponse((String) response);
    }

    @Override
    public void onError(Call call, Exception e) {
        if (this.callback != null) {
            this.callback.onError(3, "当前网络不太舒畅");
        }
    }

}
