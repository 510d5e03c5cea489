/*
 * Switches a screen between loading, error, content and an optional empty state by toggling the
 * visibility of views stacked in a FrameLayout. The constructor inflates the loading and error
 * layouts and adds them, and the empty view if given, to the container; the content view is only
 * shown or hidden, never added. Callers call showLoading before a request, then showContentOrEmpty
 * or showError. Both the error view's reload button and the empty view's button report to the same
 * OnRetryListener.
 */
package com.dorbero.yungoutime.widget;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.dorbero.yungoutime.R;

public class EmptyLoadingPager {
    private LinearLayout contentView;
    private View loadingView;
    private View errorView;
    private Button reloadButton;
    private View emptyView;


    /**
     * Set only by showLoading; showError does nothing unless it is true, so an error arriving
     * after content was shown leaves the content up.
     */
    private boolean isLoading = false;

    public EmptyLoadingPager(Context context, FrameLayout container, LinearLayout contentV, View emptyV, OnRetryListener listener) {
        contentView = contentV;
        if (emptyV != null) {
            emptyView = emptyV;
            Button emptyButton = emptyView.findViewById(R.id.btn_emptyview);
            if (emptyButton != null) {
                emptyButton.setOnClickListener(new EmptyViewClickListener(this, listener));
            }
            container.addView(emptyView);
        }
        loadingView = View.inflate(context, R.layout.pager_loading, null);
        errorView = View.inflate(context, R.layout.pager_error, null);
        reloadButton = errorView.findViewById(R.id.btn_reload);
        container.addView(loadingView);
        container.addView(errorView);

        reloadButton.setOnClickListener(new PagerRetryClickListener(this, listener));
    }

    public void showLoading() {
        isLoading = true;
        loadingView.setVisibility(View.VISIBLE);
        errorView.setVisibility(View.INVISIBLE);
        contentView.setVisibility(View.INVISIBLE);

        if (emptyView != null) {
            emptyView.setVisibility(View.INVISIBLE);
        }
    }

    public void showContentOrEmpty(int itemCount) {
        isLoading = false;
        if (emptyView != null) {
            if (itemCount == 0) {
                contentView.setVisibility(View.INVISIBLE);
                emptyView.setVisibility(View.VISIBLE);
            } else {
                contentView.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.INVISIBLE);
            }
        } else {
            // Without an empty view the content is shown even when itemCount is 0.
            contentView.setVisibility(View.VISIBLE);
        }
        errorView.setVisibility(View.INVISIBLE);
        loadingView.setVisibility(View.INVISIBLE);
    }

    public void showError() {
        if (isLoading) {
            isLoading = false;
            errorView.setVisibility(View.VISIBLE);
            loadingView.setVisibility(View.INVISIBLE);
            contentView.setVisibility(View.INVISIBLE);

            if (emptyView != null) {
                emptyView.setVisibility(View.INVISIBLE);
            }
        }
    }


    public interface OnRetryListener {
        void onRetryClick(View v);
    }

}
