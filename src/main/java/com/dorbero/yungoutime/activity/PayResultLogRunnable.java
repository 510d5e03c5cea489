/*
 * Runnable, posted to the UI thread, that logs a payment result with "222" as the first argument;
 * code 0 and message ok become "0...ok".
 */
package com.dorbero.yungoutime.activity;

import com.dorbero.yungoutime.utils.Logger;

class PayResultLogRunnable implements Runnable {
    final PayResultDispatcher dispatcher;
    final int code;
    final String message;

    PayResultLogRunnable(PayResultDispatcher dispatcher, int code, String message) {
        this.dispatcher = dispatcher;
        this.code = code;
        this.message = message;
    }

    @Override
    public void run() {
        Logger.log("222", code + "..." + message);
    }
}
