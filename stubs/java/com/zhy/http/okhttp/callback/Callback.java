// Stand-in for the okhttputils HTTP helper library (not served on Maven Central): the
// non-generic callback the app's HTTP callbacks extend. parseNetworkResponse runs on the network
// thread; the other methods are called on the main thread.
package com.zhy.http.okhttp.callback;

import okhttp3.Call;
import okhttp3.Response;

public abstract class Callback {
    public abstract Object parseNetworkResponse(Response response) throws Exception;

    public abstract void onError(Call call, Exception e);

    public abstract void onResponse(Object response);

    /** progress is 0..1 of total bytes. */
    public void inProgress(float progress, long total) {
    }
}
