package com.dorbero.yungoutime.home;

import android.support.v7.widget.RecyclerView;

import com.dorbero.yungoutime.ShopTestBase;
import com.dorbero.yungoutime.adapter.BaseRecyclerAdapter;
import com.dorbero.yungoutime.utils.AppContext;
import com.dorbero.yungoutime.utils.Config;
import com.dorbero.yungoutime.utils.PrefsHelper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.lang.reflect.Field;
import java.util.List;

import stubserver.ShopServer;

/** What the home and goods tests share: the items a list holds, a member logged in, the server's answers. */
public abstract class GoodsShop extends ShopTestBase {
    /** Logs the seed member 13800000000 in, as LoginActivity does (member id 1); null logs out. */
    static void login(String memberId) {
        PrefsHelper.putString(AppContext.getContext(), "member_id", memberId);
        Config.memberId = memberId == null ? "" : memberId;
    }

    /** The items the list's adapter holds. */
    @SuppressWarnings("unchecked")
    static <T> List<T> items(RecyclerView list) throws Exception {
        Field data = BaseRecyclerAdapter.class.getDeclaredField("data");
        data.setAccessible(true);
        return (List<T>) data.get(list.getAdapter());
    }

    /** What the stub server answers to a path (with its query), read as a client would. */
    static JSONObject ask(String pathAndQuery) throws Exception {
        return JSON.parseObject(fetch(ShopServer.ensureStarted() + pathAndQuery));
    }
}
