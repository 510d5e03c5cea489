/*
 * ResultCallback for MainActivity whose error and success handlers are both empty, so the
 * request's outcome and response are dropped.
 */
package com.dorbero.yungoutime.activity;

import com.dorbero.yungoutime.net.callback.ResultCallback;

class MainEmptyCallback extends ResultCallback<String> {
    final MainActivity activity;

    MainEmptyCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int key, String message) {
    }

    @Override
    public void onSuccess(String respone) {
    }
}
