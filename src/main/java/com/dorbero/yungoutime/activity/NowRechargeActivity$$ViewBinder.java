/*
 * Binds the recharge screen's fourteen views into the matching fields of NowRechargeActivity and
 * releases them again. bind looks up each id in source through the finder, which requires the view
 * to exist and names the quoted field when it does not, then casts it to the field's declared
 * type. unbind sets every one of those fields back to null.
 */
package com.dorbero.yungoutime.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import butterknife.ButterKnife;

import com.dorbero.yungoutime.R;

public class NowRechargeActivity$$ViewBinder<T extends NowRechargeActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // The same local is reused for each lookup; only the field assignment keeps the result.
        View view;
        view = finder.findRequiredView(source, R.id.ll_cancle, "field 'll_cancle'");
        target.ll_cancle = finder.castView(view, R.id.ll_cancle, "field 'll_cancle'");
        view = finder.findRequiredView(source, R.id.rg_payway, "field 'rg_payway'");
        target.rg_payway = finder.castView(view, R.id.rg_payway, "field 'rg_payway'");
        view = finder.findRequiredView(source, R.id.btn_now_recharge, "field 'btn_now_recharge'");
        target.btn_now_recharge = finder.castView(view, R.id.btn_now_recharge, "field 'btn_now_recharge'");
        // All six amount options, the free-entry et_other included, are bound as EditText fields
        // even though the activity treats five of them as tappable buttons.
        view = finder.findRequiredView(source, R.id.et_fifty, "field 'et_fifty'");
        target.et_fifty = finder.castView(view, R.id.et_fifty, "field 'et_fifty'");
        view = finder.findRequiredView(source, R.id.et_onehundred, "field 'et_onehundred'");
        target.et_onehundred = finder.castView(view, R.id.et_onehundred, "field 'et_onehundred'");
        view = finder.findRequiredView(source, R.id.et_two_hundred, "field 'et_two_hundred'");
        target.et_two_hundred = finder.castView(view, R.id.et_two_hundred, "field 'et_two_hundred'");
        view = finder.findRequiredView(source, R.id.et_five_hundren, "field 'et_five_hundren'");
        target.et_five_hundren = finder.castView(view, R.id.et_five_hundren, "field 'et_five_hundren'");
        view = finder.findRequiredView(source, R.id.et_one_thousand, "field 'et_one_thousand'");
        target.et_one_thousand = finder.castView(view, R.id.et_one_thousand, "field 'et_one_thousand'");
        view = finder.findRequiredView(source, R.id.et_other, "field 'et_other'");
        target.et_other = finder.castView(view, R.id.et_other, "field 'et_other'");
        // ll_parent and sl_parent are the outer containers whose touches the activity uses to move
        // focus away from the custom amount field.
        view = finder.findRequiredView(source, R.id.ll_parent, "field 'll_parent'");
        target.ll_parent = finder.castView(view, R.id.ll_parent, "field 'll_parent'");
        view = finder.findRequiredView(source, R.id.sl_parent, "field 'sl_parent'");
        target.sl_parent = finder.castView(view, R.id.sl_parent, "field 'sl_parent'");
        view = finder.findRequiredView(source, R.id.ll_shop_cart_recharge, "field 'll_shop_cart_recharge'");
        target.ll_shop_cart_recharge = finder.castView(view, R.id.ll_shop_cart_recharge, "field 'll_shop_cart_recharge'");
        // fl_loading and ll_loading are the containers the activity passes to its loading pager.
        view = finder.findRequiredView(source, R.id.fl_loading, "field 'fl_loading'");
        target.fl_loading = finder.castView(view, R.id.fl_loading, "field 'fl_loading'");
        view = finder.findRequiredView(source, R.id.ll_loading, "field 'll_loading'");
        target.ll_loading = finder.castView(view, R.id.ll_loading, "field 'll_loading'");
    }

    /**
     * Clearing each field drops the activity's references to the views once unbound; a field left
     * out here would keep its view reachable through the activity.
     */
    @Override public void unbind(T target) {
        target.ll_cancle = null;
        target.rg_payway = null;
        target.btn_now_recharge = null;
        target.et_fifty = null;
        target.et_onehundred = null;
        target.et_two_hundred = null;
        target.et_five_hundren = null;
        target.et_one_thousand = null;
        target.et_other = null;
        target.ll_parent = null;
        target.sl_parent = null;
        target.ll_shop_cart_recharge = null;
        target.fl_loading = null;
        target.ll_loading = null;
    }
}
