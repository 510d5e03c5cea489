package com.dorbero.yungoutime.account;

import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorbero.yungoutime.ShopTestBase;
import com.dorbero.yungoutime.utils.AppContext;
import com.dorbero.yungoutime.utils.Config;
import com.dorbero.yungoutime.utils.PrefsHelper;

import org.junit.After;
import org.junit.Before;

import stubserver.ShopServer;

/** The account screens against the stub server; the seed's test member is 13800000000 / test1234. */
public abstract class AccountTestBase extends ShopTestBase {
    static final String PHONE = "13800000000", PASSWORD = "test1234";

    @Before
    public void loggedOut() throws Exception {
        Config.memberId = "";
    }

    /** The saved member id (PrefsHelper keeps its first preferences) is let go, as a new install has none. */
    @After
    public void forgetMember() {
        PrefsHelper.putString(AppContext.getContext(), "member_id", null);
        Config.memberId = "";
    }

    /** The member's account on the server (info, password, session, novice gift), or null. */
    static JSONObject member(String phone) {
        String json = ShopServer.account(phone);
        return json == null ? null : JSON.parseObject(json);
    }

    /** A member registered by another client, with its novice gift not taken yet; returns its id. */
    static String registerElsewhere(String phone, String password) throws Exception {
        post("/member/getVerificationCode", "phone", phone, "type", "1");
        return JSON.parseObject(post("/member/register", "phone", phone, "password", password, "notecode", ShopServer.smsCode(phone)))
                .getJSONObject("data").getString("member_id");
    }

    static String savedMemberId() {
        return PrefsHelper.getString(AppContext.getContext(), "member_id", null);
    }

    static void type(EditText field, String text) {
        field.setText(text);
    }

    /** Logs the seed member in as LoginActivity does: the saved member_id and Config.memberId. */
    static String logIn() {
        String id = member(PHONE).getString("id");
        PrefsHelper.putString(AppContext.getContext(), "member_id", id);
        Config.memberId = id;
        return id;
    }
}
