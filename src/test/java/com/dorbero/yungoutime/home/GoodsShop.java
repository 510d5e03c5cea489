package com.dorbero.yungoutime.home;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;

import com.dorbero.yungoutime.ShopTestBase;
import com.dorbero.yungoutime.adapter.BaseRecyclerAdapter;
import com.dorbero.yungoutime.utils.AppContext;
import com.dorbero.yungoutime.utils.Config;
import com.dorbero.yungoutime.utils.PrefsHelper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import stubserver.ShopServer;

/** What the home and goods tests share: the items a list holds, a member logged in, a fragment of a screen. */
public abstract class GoodsShop extends ShopTestBase {
    /** Logs the seed member 13800000000 in, as LoginActivity does (member id 1); null logs out. */
    static void login(String memberId) {
        PrefsHelper.putString2(AppContext.getContext(), "member_id", memberId);
        Config.versionName = memberId == null ? "" : memberId;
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

    /** The page at the URL. */
    static String fetch(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @SuppressWarnings("unchecked")
    static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return (T) f;
        }
        throw new AssertionError("no " + type.getSimpleName());
    }
}
