package com.dorbero.yungoutime.account;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorbero.yungoutime.ShopTestBase;
import com.dorbero.yungoutime.utils.AppContext;
import com.dorbero.yungoutime.utils.Config;
import com.dorbero.yungoutime.utils.PrefsHelper;


import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.ShopServer;

/** The account screens against the stub server; the seed's test member is 13800000000 / 12345678. */
public abstract class AccountTestBase extends ShopTestBase {
    static final String PHONE = "13800000000", PASSWORD = "12345678";

    @Before
    public void loggedOut() throws Exception {
        Config.versionName = "";
    }

    /** The saved member id (PrefsHelper keeps its first preferences) is let go, as a new install has none. */
    @After
    public void forgetMember() {
        PrefsHelper.putString2(AppContext.getContext(), "member_id", null);
        Config.versionName = "";
    }

    /** The member's account on the server (info, password, session, novice gift), or null. */
    static JSONObject member(String phone) {
        String json = ShopServer.account(phone);
        return json == null ? null : JSON.parseObject(json);
    }

    /** Another client of the server (e.g. the member's other phone), posting a form. */
    static JSONObject post(String path, String... form) throws Exception {
        FormBody.Builder body = new FormBody.Builder();
        for (int i = 0; i < form.length; i += 2) body.add(form[i], form[i + 1]);
        Request request = new Request.Builder().url(ShopServer.ensureStarted() + path).post(body.build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return JSON.parseObject(response.body().string());
        }
    }

    /** A member registered by another client, with its novice gift not taken yet; returns its id. */
    static String registerElsewhere(String phone, String password) throws Exception {
        post("/member/getVerificationCode", "phone", phone, "type", "1");
        return post("/member/register", "phone", phone, "password", password, "notecode", ShopServer.smsCode(phone))
                .getJSONObject("data").getString("member_id");
    }

    static String toast() {
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    static String savedMemberId() {
        return PrefsHelper.getString(AppContext.getContext(), "member_id", null);
    }

    static void type(EditText field, String text) {
        field.setText(text);
    }

    /** Logs the seed member in as LoginActivity does: the saved member_id and Config.versionName. */
    static String logIn() {
        String id = member(PHONE).getString("id");
        PrefsHelper.putString2(AppContext.getContext(), "member_id", id);
        Config.versionName = id;
        return id;
    }

    /** Taps the positive button of the dialog on the screen; the dialog hands the click on through the main looper. */
    static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
