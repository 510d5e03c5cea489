/*
 * Handles the server response of a third-party login for LoginActivity, using the platform openId
 * given at construction. Error key 2 opens RegisteActivity with the openId and the activity's
 * openIdType, and any other error toasts a fixed prompt. Success stores the returned member id
 * when present and calls fetchMemberInfo.
 */
package com.dorbero.yungoutime.activity;

import android.os.Bundle;

import com.alibaba.fastjson.JSON;
import com.dorbero.yungoutime.model.ThreeLoginModel;
import com.dorbero.yungoutime.net.callback.ResultCallback;
import com.dorbero.yungoutime.utils.AppContext;
import com.dorbero.yungoutime.utils.ProgressUtil;
import com.dorbero.yungoutime.utils.ToastUtil;

class ThirdLoginCallback extends ResultCallback<String> {
    final LoginActivity activity;
    final String openId;

    ThirdLoginCallback(LoginActivity activity, String openId) {
        this.activity = activity;
        this.openId = openId;
    }

    @Override
    public void onError(int key, String message) {
        ProgressUtil.dismissDialog();
        // Only key 2 leads to registration; the server message is ignored on both branches.
        if (key == 2) {
            Bundle bundle = new Bundle();
            bundle.putString("jumpBeforePage", "thirdlogin");
            bundle.putString("openid", this.openId);
            // openIdType is read from the activity when the error arrives, not captured at
            // construction like openId.
            bundle.putString("type",
                    ThirdLoginCallback.this.activity.openIdType);
            // The Bundle carries jumpBeforePage set to "thirdlogin", so the registration screen
            // receives the openid and type under these exact keys.
            ThirdLoginCallback.this.activity.openActivity(
                    RegisteActivity.class, bundle, true, true);
        } else {
            ToastUtil.showToast(AppContext.getContext(),
                    "尚未绑定该账号,请先进行绑定!");
        }
    }

    @Override
    public void onSuccess(String response) {
        ProgressUtil.dismissDialog();
        ThreeLoginModel model = JSON.parseObject(response,
                ThreeLoginModel.class);
        // A null model or null data skips the assignment, but fetchMemberInfo still runs with
        // whatever memberId the activity already holds.
        if (model != null) {
            ThreeLoginModel.DataBean data = model.getData();
            if (data != null) {
                String memberId = data.getMember_id();
                ThirdLoginCallback.this.activity.memberId = memberId;
            }
        }

        ThirdLoginCallback.this.activity.fetchMemberInfo();
    }
}
