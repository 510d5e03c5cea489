/*
 * Binds IndianaNumActivity's number list and back button by id and clears both in unbind. A
 * missing id fails at bind time because both lookups are required.
 */
package com.dorbero.yungoutime.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.dorbero.yungoutime.R;

public class IndianaNumActivity$$ViewBinder<T extends IndianaNumActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.rv_product = finder.castView((View) finder.findRequiredView(source, R.id.rv_product, "field 'rv_product'"), R.id.rv_product, "field 'rv_product'");
        target.ll_cancle = finder.castView((View) finder.findRequiredView(source, R.id.ll_cancle, "field 'll_cancle'"), R.id.ll_cancle, "field 'll_cancle'");
    }

    @Override
    public void unbind(T target) {
        target.rv_product = null;
        target.ll_cancle = null;
    }
}
