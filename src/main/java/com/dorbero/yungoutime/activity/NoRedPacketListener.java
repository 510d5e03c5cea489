/*
 * "No red packet" button: returns result code 100 with intro " " and id "0" to the caller, then
 * closes the screen; no "money" extra is put here.
 */
package com.dorbero.yungoutime.activity;

import android.content.Intent;
import android.view.View;

class NoRedPacketListener implements View.OnClickListener {
    final SeleteRedPacketActicity activity;

    NoRedPacketListener(SeleteRedPacketActicity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.putExtra("intro", " ");
        intent.putExtra("id", "0");
        activity.setResult(100,intent);
        activity.closeActivity(true);
    }
}
