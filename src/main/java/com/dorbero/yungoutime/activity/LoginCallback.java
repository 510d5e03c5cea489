/*
 * Ends the password login step of LoginActivity. On error it closes the progress dialog and toasts
 * the server message. On success it stores the returned member id on the activity and asks it to
 * fetch member info.
 */
package com.dorbero.yungoutime.activity;

import com.dorbero.yungoutime.model.LoginDataBean;
import com.dorbero.yungoutime.net.callback.ResultCallback;
import com.dorbero.yungoutime.utils.AppContext;
import com.dorbero.yungoutime.utils.ProgressUtil;
import com.dorbero.yungoutime.utils.ToastUtil;

class LoginCallback extends ResultCallback<LoginDataBean> {
    final LoginActivity activity;

    LoginCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int key, String message) {
        ProgressUtil.dismissDialog();
        ToastUtil.showToast(AppContext.getContext(), message);
    }

    @Override
    public void onSuccess(LoginDataBean respone) {
        ProgressUtil.dismissDialog();
        String member_id = respone.getMember_id();
        // The id is stored before fetchMemberInfo is called, so it is already in place when that
        // method runs.
        activity.memberId = member_id;
        activity.fetchMemberInfo();
    }
}
