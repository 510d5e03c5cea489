/*
 * Adapts OkHttpUtils' file-download callback to ResultCallback. The library saves the body under
 * the given directory and file name, and progress is forwarded as it arrives. The finished File,
 * or a code-3 network error, is then passed on. With a null callback these events are dropped.
 */
package com.dorbero.yungoutime.http;

import com.dorbero.yungoutime.net.callback.ResultCallback;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;

import okhttp3.Call;

class FileDownloadCallback extends FileCallBack {
    final HttpHelper http;
    final ResultCallback callback;

    FileDownloadCallback(HttpHelper http, String destFileDir, String destFileName, ResultCallback callback) {
        super(destFileDir, destFileName);
        this.http = http;
        this.callback = callback;
    }

    @Override
    public void inProgress(float progress, long total) {
        if (this.callback != null) {
            this.callback.onProgress(progress);
        }
    }

    @Override
    public void onResponse(Object response) {
        // The library hands over the saved File as an Object, hence the cast.
        deliver((File) response);
    }

    @Override
    public void onError(Call call, Exception e) {
        if (this.callback != null) {
            this.callback.onError(3, "当前网络不太舒畅");
        }
    }

    public void deliver(File file) {
        if (this.callback != null) {
            this.callback.onSuccess(file);
        }
    }

}
