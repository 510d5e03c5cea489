package com.dorbero.yungoutime;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorbero.yungoutime.utils.PrefsHelper;
import com.dorbero.yungoutime.utils.ProgressUtil;
import com.dorbero.yungoutime.utils.ToastUtil;
import com.squareup.picasso.Picasso;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import okhttp3.Dispatcher;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.ShopServer;

/** Runs a test under Robolectric against the stub shop server, started before the app's classes read its address. */
@RunWith(RobolectricTestRunner.class)
public abstract class ShopTestBase {
    static {
        ShopServer.ensureStarted();
    }

    @Before
    public void resetServer() {
        ShopServer.reset();
    }

    /**
     * A phone creates the application once; Robolectric creates it for each test, so what the app
     * keeps for the whole process (Picasso's singleton, the preferences, toast and progress dialog
     * of the last application) is let go.
     */
    @After
    public void releaseProcessStatics() throws Exception {
        // A reply still on its way would reach the next test's main looper.
        Dispatcher calls = OkHttpUtils.getInstance().getOkHttpClient().dispatcher();
        calls.cancelAll();
        while (calls.runningCallsCount() > 0) Thread.sleep(5);
        clear(Picasso.class, "singleton");
        clear(PrefsHelper.class, "prefs");
        clear(ToastUtil.class, "toast");
        clear(ProgressUtil.class, "dialog");
    }

    private static void clear(Class<?> owner, String name) throws Exception {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, null);
    }

    /** Runs the main looper until the condition holds: the app's replies arrive on it from OkHttp's threads. */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) return;
            Thread.sleep(20);
        }
        fail("timed out waiting");
    }

    /** The stub server's answer to a form (name, value, ...) that another client posts. */
    public static String post(String path, String... form) {
        FormBody.Builder body = new FormBody.Builder();
        for (int i = 0; i < form.length; i += 2) body.add(form[i], form[i + 1]);
        return fetch(new Request.Builder().url(ShopServer.ensureStarted() + path).post(body.build()).build());
    }

    /** The page at the URL. */
    public static String fetch(String url) {
        return fetch(new Request.Builder().url(url).build());
    }

    private static String fetch(Request request) {
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return response.body().string();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static String toast() {
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    /** Presses the latest dialog's positive button. */
    public static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The screen's fragment of the given class. */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return (T) f;
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The next activity the given one started. */
    public static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Every text of the visible views under the view. */
    public static List<String> texts(View view) {
        return texts(view, false);
    }

    /** Every text under the view, only those within the screen if onScreen. */
    public static List<String> texts(View view, boolean onScreen) {
        List<String> out = new ArrayList<String>();
        if (!view.isShown() || (onScreen && !view.getGlobalVisibleRect(new Rect()))) return out;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) out.addAll(texts(group.getChildAt(i), onScreen));
        }
        return out;
    }
}
