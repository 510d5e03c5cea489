// Stand-in for the okhttputils HTTP helper library (not served on Maven Central): hands the
// response body over as a String.
package com.zhy.http.okhttp.callback;

import okhttp3.Response;

public abstract class StringCallback extends Callback {
    @Override
    public Object parseNetworkResponse(Response response) throws Exception {
        return response.body().string();
    }
}
