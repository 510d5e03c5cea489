/*
 * Passes the reply text to a ResultCallback without parsing it, and maps any request failure to
 * error code 3 with the network message. With a null callback both are dropped.
 */
package com.dorbero.yungoutime.http;

import com.dorbero.yungoutime.net.callback.ResultCallback;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

class PlainCallback extends StringCallback {
    final HttpHelper http;
    final ResultCallback callback;

    PlainCallback(HttpHelper http, ResultCallback callback) {
        this.http = http;
        this.callback = callback;
    }

    @Override
    public void onResponse(Object response) {
        // No status check is made, so server-side failures arrive as success text.
        deliver((String) response);
    }

    @Override
    public void onError(Call call, Exception e) {
        if (this.callback != null) {
            this.callback.onError(3, "当前网络不太舒畅");
        }
    }

    public void deliver(String data) {
        if (this.callback != null) {
            this.callback.onSuccess(data);
        }
    }
}
