/*
 * Connects the five views of the card-recharge screen to the activity. bind finds each id in the
 * source and casts the view to its field type (layouts, button, edit texts), and unbind sets every
 * field back to null.
 */
package com.dorbero.yungoutime.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.dorbero.yungoutime.R;

public class ShoppingCartRechargeActivity$$ViewBinder<T extends ShoppingCartRechargeActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each lookup is required: if the id is missing from the inflated layout, binding stops
        // with an error naming the quoted field, so every listed id must exist.
        view = finder.findRequiredView(source, R.id.ll_cancle, "field 'll_cancle'");
        target.ll_cancle = finder.castView(view, R.id.ll_cancle, "field 'll_cancle'");
        view = finder.findRequiredView(source, R.id.btn_now_recharge, "field 'btn_now_recharge'");
        target.btn_now_recharge = finder.castView(view, R.id.btn_now_recharge, "field 'btn_now_recharge'");
        view = finder.findRequiredView(source, R.id.et_shoppingcart_num, "field 'et_shoppingcart_num'");
        target.et_shoppingcart_num = finder.castView(view, R.id.et_shoppingcart_num, "field 'et_shoppingcart_num'");
        view = finder.findRequiredView(source, R.id.et_shoppingcart_pd, "field 'et_shoppingcart_pd'");
        target.et_shoppingcart_pd = finder.castView(view, R.id.et_shoppingcart_pd, "field 'et_shoppingcart_pd'");
        view = finder.findRequiredView(source, R.id.ll_parent, "field 'll_parent'");
        target.ll_parent = finder.castView(view, R.id.ll_parent, "field 'll_parent'");
    }

    @Override
    public void unbind(T target) {
        target.ll_cancle = null;
        target.btn_now_recharge = null;
        target.et_shoppingcart_num = null;
        target.et_shoppingcart_pd = null;
        target.ll_parent = null;
    }
}
