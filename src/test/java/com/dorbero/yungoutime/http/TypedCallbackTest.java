/*
 * Feeds three raw JSON replies straight to TypedCallback.parseResponse and records what reaches
 * the ResultCallback. The replies cover a success, a refusal and the "busy" status, which also
 * logs the member out and starts MainActivity with a login warning. Every reply goes to a fresh
 * callback, but all three write into the same results list in call order, so a single string
 * comparison checks every outcome.
 */
package com.dorbero.yungoutime.http;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.dorbero.yungoutime.ShopTestBase;
import com.dorbero.yungoutime.activity.MainActivity;
import com.dorbero.yungoutime.model.LoginDataBean;
import com.dorbero.yungoutime.net.callback.ResultCallback;
import com.dorbero.yungoutime.utils.Config;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class TypedCallbackTest extends ShopTestBase {
    /**
     * Each outcome is added as text in arrival order, such as "member 7" or "2:message".
     */
    private final List<String> results = new ArrayList<String>();

    /**
     * Builds a new TypedCallback over the application's HttpHelper instance and passes the false
     * and null arguments unchanged.
     */
    private TypedCallback callback() {
        Application app = RuntimeEnvironment.getApplication();
        return new TypedCallback(HttpHelper.getInstance(app), new ResultCallback<LoginDataBean>() {
            @Override
            public void onError(int statusCode, String error_msg) {
                results.add(statusCode + ":" + error_msg);
            }

            @Override
            public void onSuccess(LoginDataBean response) {
                results.add("member " + response.getMember_id());
            }
        }, false, null);
    }

    @Test
    public void handsOnDataRefusalsAndTheBusyLogout() {
        callback().parseResponse("{\"status\":true,\"data\":{\"member_id\":\"7\"},\"info\":\"\"}");
        callback().parseResponse("{\"status\":false,\"data\":\"\",\"info\":\"密码错误\"}");
        // Set beforehand so the busy reply has a logged-in member to clear, as the assertion below
        // shows.
        Config.memberId = "7";
        callback().parseResponse("{\"status\":\"busy\",\"data\":\"0x0002\",\"info\":\"\"}");
        // Both non-success replies reach onError with status code 2: the refusal carries its info
        // text, while the busy reply carries an empty message.
        assertEquals("[member 7, 2:密码错误, 2:]", results.toString());

        assertEquals("", Config.memberId);
        Intent warn = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), warn.getComponent().getClassName());
        assertEquals("IndianaFragment_show_loginwarn", warn.getStringExtra("index"));
    }
}
