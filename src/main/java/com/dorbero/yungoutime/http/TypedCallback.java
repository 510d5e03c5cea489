/*
 * Parses a {status, data, info} JSON reply like JsonCallback, with the same logout handling and
 * error codes. On success it delivers the data field converted to the class returned by the
 * callback's getEntityClass. What gets converted depends on the type of data, so the entity class
 * has to match either the data object or the whole reply.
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

class TypedCallback extends StringCallback {
    final HttpHelper http;
    final ResultCallback callback;
    final boolean cache;
    final String cacheKey;

    TypedCallback(HttpHelper http, ResultCallback callback, boolean cache, String cacheKey) {
        this.http = http;
        this.callback = callback;
        this.cache = cache;
        this.cacheKey = cacheKey;
    }

    public void parseResponse(String response) {
        if (response != null) {
            JSONObject data = JSON.parseObject(response);
            // status is read as an Object so the string and boolean forms can be told apart; any
            // other type, or a missing status, reports nothing at all.
            Object status = data.get("status");
            if (status instanceof String) {
                if (status.equals("busy")) {
                    String errCode = data.getString("data");
                    if (errCode.equals("0x0002")) {
                        // 执行登出操作
                        new LogoutAction().init();
                        // 登录失效，切换页面
                        Intent intent = new Intent(AppContext.getContext(), MainActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("index", "IndianaFragment_show_loginwarn");
                        AppContext.getContext().startActivity(intent);

                    }
                }
                this.callback.onError(2, "");
            } else if (status instanceof Boolean) {
                if ((Boolean) status) {
                    if (cache) {
                        PrefsHelper.putString(AppContext.getContext(), cacheKey, response);
                    }
                    Object t = data.get("data");
                    if (t != null && callback != null) {
                        // A string data value is delivered as the String itself, without
                        // conversion.
                        if (t instanceof String) {
                            callback.getEntityClass();
                            this.callback.onSuccess(t);
                        } else if (t instanceof JSONObject) {
                            // Example: {"status":true,"data":{"id":1}} converts {"id":1} to the
                            // entity class.
                            Object entity = JSONObject.toJavaObject((JSONObject) t, callback.getEntityClass());
                            this.callback.onSuccess(entity);
                        } else {
                            // For any other data type, such as an array or a number, the whole
                            // reply object is converted instead, status included, so the entity
                            // class has to carry the data field itself.
                            Object entity = JSONObject.toJavaObject(data, callback.getEntityClass());
                            this.callback.onSuccess(entity);
                        }
                    }
                } else {
                    // A false status reports the server's info text as error 2; a missing info
                    // gives a null message.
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
