/*
 * Closes an AlipayTask's PayMainActivity; AlipayTask posts it to the UI thread.
 */
package com.teldatro.sdk.activity;

class FinishActivityTask implements Runnable {

    final AlipayTask task;

    FinishActivityTask(AlipayTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.activity.finish();
    }
}
