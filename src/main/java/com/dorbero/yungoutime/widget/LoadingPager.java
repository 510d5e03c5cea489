/*
 * Toggles a screen among loading, error and content views: the constructor inflates the loading
 * and error layouts into the container and sends reload-button clicks to the OnReloadListener, and
 * callers call showLoading before a request and then showContent or showError.
 */
package com.dorbero.yungoutime.widget;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.dorbero.yungoutime.R;

public class LoadingPager {
    private LinearLayout contentView;
    private View loadingView;
    private View errorView;
    private Button reloadButton;

    private boolean isLoading = false;

    public LoadingPager(Context context, FrameLayout container, LinearLayout contentV, OnReloadListener listener) {
        contentView = contentV;
        loadingView = View.inflate(context, R.layout.pager_loading, null);
        errorView = View.inflate(context, R.layout.pager_error, null);
        reloadButton = errorView.findViewById(R.id.btn_reload);
        container.addView(loadingView);
        container.addView(errorView);

        reloadButton.setOnClickListener(new PagerReloadClickListener(this, listener));
    }

    public void showLoading() {
        isLoading = true;
        loadingView.setVisibility(View.VISIBLE);
        errorView.setVisibility(View.INVISIBLE);
        contentView.setVisibility(View.INVISIBLE);
    }

    public void showError() {
        // Acts only while loading, so a late error after showContent leaves the content visible;
        // showing the error clears the flag, so a second call does nothing.
        if (isLoading) {
            isLoading = false;
            errorView.setVisibility(View.VISIBLE);
            loadingView.setVisibility(View.INVISIBLE);
            contentView.setVisibility(View.INVISIBLE);
        }
    }

    public void showContent() {
        isLoading = false;
        contentView.setVisibility(View.VISIBLE);
        errorView.setVisibility(View.INVISIBLE);
        loadingView.setVisibility(View.INVISIBLE);
    }

    public interface OnReloadListener {
        void onReloadClick(View v);
    }
}
