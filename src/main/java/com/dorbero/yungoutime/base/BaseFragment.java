/*
 * Base fragment that captures its host activity in onCreate. It uses that activity to launch other
 * activities, finish the host and apply the start transition, like BaseActivity's openActivity
 * helpers. Subclasses supply their view through createView and may override the empty loadData
 * hook.
 */
package com.dorbero.yungoutime.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorbero.yungoutime.R;
import com.zhy.http.okhttp.request.RequestCall;

public abstract class BaseFragment extends Fragment {

    /**
     * Set in onCreate and dereferenced by openActivityInternal, so the launch helpers work only
     * after onCreate has run.
     */
    public Activity activity;

    protected void cancelRequest(RequestCall call) {
        if (call != null) {
            call.cancel();
        }
    }

    public void loadData() {
    }

    /**
     * 打开一个Activity
     *
     * @param clz      要打开的Activity
     * @param bundle   传递的参数
     * @param isFinish 是否关闭之前的Activity
     * @param animation
     */
    public void openActivity(Class<?> clz, Bundle bundle, boolean isFinish, boolean animation) {
        openActivityInternal(clz, bundle, isFinish, animation, false, -1);
    }

    protected void openActivityInternal(Class<?> clz, Bundle bundle, boolean isFinish, boolean animation, boolean hasResult, int requestCode) {
        Intent intent = new Intent(activity, clz);
        if (bundle != null) {// 添加参数
            intent.putExtras(bundle);
        }
        if (hasResult) {
            // Calls the fragment's own startActivityForResult, so the result comes back to this
            // fragment's onActivityResult.
            startActivityForResult(intent, requestCode);
        } else {
            startActivity(intent);
        }
        if (isFinish) {
            activity.finish();
        }
        if (animation) {
            activity.overridePendingTransition(R.anim.start_in, R.anim.start_out);
        }
    }

    /**
     * 打开一个Activity
     *
     * @param clz      要打开的Activity
     * @param isFinish 是否关闭之前的Activity
     */
    public void openActivity(Class<?> clz, boolean isFinish, boolean animation) {
        openActivityInternal(clz, null, isFinish, animation, false, -1);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only the inflater is passed on; the container and saved state are not.
        return createView(inflater);
    }

    public abstract View createView(LayoutInflater inflater);
}
