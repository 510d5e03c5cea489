/*
 * Connects the seven view fields of a SearchActivity to views looked up by id in the given source,
 * casting each one to its field type. unbind clears those same fields.
 */
package com.dorbero.yungoutime.activity;

import butterknife.ButterKnife;

import com.dorbero.yungoutime.R;

public class SearchActivity$$ViewBinder<T extends com.dorbero.yungoutime.activity.SearchActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Each lookup is required, so a layout missing any of these ids makes bind fail with the field
     * named in the message. fl_loading and ll_loading must exist before SearchActivity builds its
     * LoadingPager from them.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.history_search_fl = finder.castView(finder.findRequiredView(source, R.id.history_search_fl, "field 'history_search_fl'"), R.id.history_search_fl, "field 'history_search_fl'");
        target.hot_search_fl = finder.castView(finder.findRequiredView(source, R.id.hot_search_fl, "field 'hot_search_fl'"), R.id.hot_search_fl, "field 'hot_search_fl'");
        target.button_cancle_rl = finder.castView(finder.findRequiredView(source, R.id.button_cancle_rl, "field 'button_cancle_rl'"), R.id.button_cancle_rl, "field 'button_cancle_rl'");
        target.button_delete_rl = finder.castView(finder.findRequiredView(source, R.id.button_delete_rl, "field 'button_delete_rl'"), R.id.button_delete_rl, "field 'button_delete_rl'");
        target.fl_loading = finder.castView(finder.findRequiredView(source, R.id.fl_loading, "field 'fl_loading'"), R.id.fl_loading, "field 'fl_loading'");
        target.ll_loading = finder.castView(finder.findRequiredView(source, R.id.ll_loading, "field 'll_loading'"), R.id.ll_loading, "field 'll_loading'");
        target.activity_search_et = finder.castView(finder.findRequiredView(source, R.id.activity_search_et, "field 'activity_search_et'"), R.id.activity_search_et, "field 'activity_search_et'");
    }

    /**
     * Setting the fields to null drops the activity's hold on the views; they stay unusable until
     * bind runs again.
     */
    @Override
    public void unbind(T target) {
        target.history_search_fl = null;
        target.hot_search_fl = null;
        target.button_cancle_rl = null;
        target.button_delete_rl = null;
        target.fl_loading = null;
        target.ll_loading = null;
        target.activity_search_et = null;
    }
}
