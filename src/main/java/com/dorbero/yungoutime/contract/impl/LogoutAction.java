/*
 * On init, clears the local login: it stores a null member_id preference, empties Config.memberId,
 * zeroes the cart count, then posts an IndexHolder with that count and a CountHolder(2) on the
 * default EventBus.
 */
package com.dorbero.yungoutime.contract.impl;

import com.dorbero.yungoutime.contract.InitContract;
import com.dorbero.yungoutime.event.CountHolder;
import com.dorbero.yungoutime.event.IndexHolder;
import com.dorbero.yungoutime.utils.AppContext;
import com.dorbero.yungoutime.utils.PrefsHelper;
import com.dorbero.yungoutime.utils.Config;

import org.greenrobot.eventbus.EventBus;

public class LogoutAction implements InitContract {

    @Override
    public void init() {
        //修改本地
        PrefsHelper.putString(AppContext.getContext(), "member_id", null);
        Config.memberId = "";
        Config.cartCount = 0;

        EventBus.getDefault().post(new IndexHolder(Config.cartCount));
        EventBus.getDefault().post(new CountHolder(2));
    }
}
