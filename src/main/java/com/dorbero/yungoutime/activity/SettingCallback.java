/*
 * Callback for the settings screen request: success parses the JSON into CommonModel and passes it
 * to showTel, while errors are ignored and leave the screen as it was.
 */
package com.dorbero.yungoutime.activity;

import com.alibaba.fastjson.JSON;
import com.dorbero.yungoutime.model.CommonModel;
import com.dorbero.yungoutime.net.callback.ResultCallback;

class SettingCallback extends ResultCallback<String> {
    final SettingActicity activity;

    SettingCallback(SettingActicity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int statusCode, String error) {
    }

    @Override
    public void onSuccess(String json) {
        CommonModel commonModel = JSON.parseObject(json, CommonModel.class);
        activity.showTel(commonModel);
    }
}
