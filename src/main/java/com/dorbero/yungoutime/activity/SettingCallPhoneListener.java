/*
 * Once the confirm dialog is accepted, dials the number shown in tell_num_tv, with whitespace
 * trimmed, using an ACTION_CALL intent. ACTION_CALL places the call directly and needs the
 * CALL_PHONE permission.
 */
package com.dorbero.yungoutime.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dorbero.yungoutime.widget.ConfirmDialog;

class SettingCallPhoneListener implements ConfirmDialog.ConfirmListener {

    SettingActicity activity;

    SettingCallPhoneListener(SettingActicity activity) {
        this.activity = activity;

    }

    @Override
    public void onConfirm(View view) {
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + activity.tell_num_tv.getText().toString().trim()));
        activity.startActivity(intent);
    }
}
