/*
 * Singleton front end for the app's HTTP calls through OkHttpUtils. The three POST paths prepare
 * params the same way: they add device_number when Config.deviceId is set, then a token signed
 * over the params. They differ in the callback that reads the reply. TypedCallback converts the
 * data field to the caller's entity class, JsonCallback hands over the whole response text, and
 * PlainCallback passes the text through unchecked. download and getRequest send their params
 * unsigned.
 */
package com.dorbero.yungoutime.http;

import android.content.Context;
import android.text.TextUtils;

import com.dorbero.yungoutime.net.callback.ResultCallback;
import com.dorbero.yungoutime.utils.Config;
import com.dorbero.yungoutime.utils.Signer;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.request.RequestCall;

import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;

public class HttpHelper {
    private static HttpHelper instance = null;
    private static OkHttpClient client = null;
    private Context context;

    /**
     * Double-checked lazy creation: the second null check inside the lock keeps two threads from
     * each building a client.
     */
    public static OkHttpClient getClient() {
        if (client == null) {
            synchronized (OkHttpClient.class) {
                if (client == null) {
                    client = new OkHttpClient();
                }
            }
        }
        return client;
    }

    private HttpHelper(Context context) {
        this.context = context;
    }

    /**
     * The context from the first call is kept for the life of the singleton; contexts passed on
     * later calls are ignored.
     */
    public static HttpHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (HttpHelper.class) {
                if (instance == null) {
                    instance = new HttpHelper(context);
                }
            }
        }
        return instance;
    }

    public RequestCall post(String url, Map<String, String> params, ResultCallback callback) {
        return postRequest(url, params, false, null, callback);
    }

    public RequestCall download(String url, Map<String, String> params, String fileDir, String fileName, ResultCallback callback) {
        // Unlike the POST helpers, downloads add neither device_number nor token.
        if (params == null) {
            params = new HashMap<String, String>();
        }
        PostFormBuilder builder = OkHttpUtils.post();
        RequestCall request = builder.url(url).params(params).build();
        request.execute(new FileDownloadCallback(this, fileDir, fileName, callback));
        return request;
    }

    /**
     * The cart's requests: their callbacks parse the whole response text, as postCached delivers it.
     */
    public RequestCall postRequest(String url, Map<String, String> params, ResultCallback callback) {
        return postCached(url, params, callback);
    }

    /**
     * A GET with the params in the query; the reply is parsed by TypedCallback, as in post.
     */
    public RequestCall getRequest(String url, Map<String, String> params, ResultCallback callback) {
        RequestCall request = OkHttpUtils.get().url(url).params(params).build();
        request.execute(new TypedCallback(this, callback, false, null));
        return request;
    }

    /**
     * A non-null map from the caller is changed in place and gains device_number and token, so a
     * reused map still carries the previous token when the next one is signed.
     */
    public RequestCall postRequest(String url, Map<String, String> params, boolean needCached, String cacheKey, ResultCallback callback) {
        if (params == null) {
            params = new HashMap<String, String>();
        }
        if (!TextUtils.isEmpty(Config.deviceId)) {
            params.put("device_number", Config.deviceId);
        }
        // device_number is added before signing, so the token covers it; the token itself is put
        // in afterwards and is not part of what is signed.
        String token = Signer.signParams(params);
        params.put("token", token);
        PostFormBuilder builder = OkHttpUtils.post();
        RequestCall request = builder.url(url).params(params).build();
        // Only this path sets 30-second connect, read and write timeouts; the other request paths
        // set none here.
        request.connTimeOut(30000).readTimeOut(30000).writeTimeOut(30000);
        // needCached and cacheKey go to the callback, which stores the raw response in preferences
        // under cacheKey after a true status.
        request.execute(new TypedCallback(this, callback, needCached, cacheKey));
        return request;
    }

    public RequestCall postCached(String url, Map<String, String> params, ResultCallback callback) {
        return postCachedRequest(url, params, false, null, callback);
    }

    public RequestCall postCachedRequest(String url, Map<String, String> params, boolean needCached, String cacheKey, ResultCallback callback) {
        if (params == null) {
            params = new HashMap<String, String>();
        }
        if (!TextUtils.isEmpty(Config.deviceId)) {
            params.put("device_number", Config.deviceId);
        }
        String token = Signer.signParams(params);
        params.put("token", token);
        PostFormBuilder builder = OkHttpUtils.post();
        RequestCall request = builder.url(url).params(params).build();
        // Same preparation as postRequest, but JsonCallback delivers the full response string
        // instead of a converted entity.
        request.execute(new JsonCallback(this, callback, needCached, cacheKey));
        return request;
    }

    public RequestCall postPlain(String url, Map<String, String> params, ResultCallback callback) {
        return postPlainRequest(url, params, false, null, callback);
    }

    public RequestCall postPlainRequest(String url, Map<String, String> params, boolean needCached, String cacheKey, ResultCallback callback) {
        if (params == null) {
            params = new HashMap<String, String>();
        }
        if (!TextUtils.isEmpty(Config.deviceId)) {
            params.put("device_number", Config.deviceId);
        }
        String token = Signer.signParams(params);
        params.put("token", token);
        PostFormBuilder builder = OkHttpUtils.post();
        RequestCall request = builder.url(url).params(params).build();
        // PlainCallback skips the status check and logout handling, so any reply text reaches the
        // caller as is.
        request.execute(new PlainCallback(this, callback));
        return request;
    }

}
