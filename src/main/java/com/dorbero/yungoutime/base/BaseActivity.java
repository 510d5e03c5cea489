/*
 * Base activity for the app's screens. It registers itself with MyApplication in onCreate and
 * unregisters in onDestroy, and it reports resume and pause to StatService. Back presses go
 * through an animated close. Every openActivity and openActivityForResult overload goes through
 * openActivityInternal, which builds the Intent, optionally finishes the current screen and then
 * applies the start transition.
 */
package com.dorbero.yungoutime.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.tencent.stat.StatService;
import com.dorbero.yungoutime.MyApplication;
import com.dorbero.yungoutime.R;
import com.dorbero.yungoutime.utils.AppContext;
import com.dorbero.yungoutime.utils.JAinit;
import com.zhy.http.okhttp.request.RequestCall;

/**
 * 用于 activity 的父类
 */

public class BaseActivity extends AppCompatActivity {

    /**
     * Accepts null, so callers can pass a request field that was never assigned.
     */
    public void cancelRequest(RequestCall call) {
        if (call != null) {
            call.cancel();
        }
    }

    /**
     * 打开一个Activity
     *
     * @param clz      要打开的Activity
     * @param bundle   传递的参数
     * @param isFinish 是否关闭之前的Activity
     */
    public void openActivity(Class<?> clz, Bundle bundle, boolean isFinish, boolean animation) {
        // hasResult is false, so the -1 request code is never read.
        openActivityInternal(clz, bundle, isFinish, animation, false, -1);
    }

    protected void openActivityForResult(Class<?> clz, Bundle bundle, boolean isFinish, boolean animation, int requestCode) {
        this.openActivityInternal(clz, bundle, isFinish, animation, true, requestCode);
    }

    /**
     * The steps run in a fixed order: start the new activity, finish this one if asked, then call
     * overridePendingTransition. Android applies that call to the start or finish made just before
     * it, so calling it earlier would not animate this switch. The Intent is built on the
     * application context rather than on this activity.
     */
    protected void openActivityInternal(Class<?> clz, Bundle bundle, boolean isFinish, boolean animation, boolean hasResult, int requestCode) {
        Intent intent = new Intent(getApplicationContext(), clz);
        if (bundle != null) {// 添加参数
            intent.putExtras(bundle);
        }
        if (hasResult) {
            startActivityForResult(intent, requestCode);
        } else {
            startActivity(intent);
        }
        if (isFinish) {
            finish();
        }
        if (animation) {
            overridePendingTransition(R.anim.start_in, R.anim.start_out);
        }
    }

    /**
     * 打开一个Activity
     *
     * @param clz      要打开的Activity
     * @param isFinish 是否关闭之前的Activity
     */
    protected void openActivity(Class<?> clz, boolean isFinish, boolean animation) {
        openActivityInternal(clz, null, isFinish, animation, false, -1);
    }

    public void openActivityForResult(Class<?> clz, boolean isFinish, boolean animation, int requestCode) {
        openActivityInternal(clz, null, isFinish, animation, true, requestCode);
    }

    /**
     * Both branches finish the activity, but only the animated one follows with the
     * finish_in/finish_out transition, which must come after finish().
     */
    public void closeActivity(boolean animation) {
        if (animation) {
            finish();
            overridePendingTransition(R.anim.finish_in, R.anim.finish_out);
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Replaces the default back behaviour and does not call super, so a back press closes this
        // activity with the finish animation.
        closeActivity(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        JAinit.getname(AppContext.getContext());
        ((MyApplication) getApplication()).addActivity(this);

    }

    @Override
    protected void onDestroy() {
        ((MyApplication) getApplication()).removeActivity(this);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatService.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        StatService.onResume(this);
    }
}
