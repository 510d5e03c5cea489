/*
 * Attaches the shopping-cart fragment's view fields to the views of its inflated layout, and
 * detaches them again. bind gets a finder and a source view. For each field it looks up the view
 * by resource id with findRequiredView, then casts it to the field's type with castView, passing a
 * description of the field so a missing or mistyped view can be reported by name. unbind sets the
 * same twenty fields back to null, so the two methods must be changed together whenever a field is
 * added to or removed from the fragment.
 */
package com.dorbero.yungoutime.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dorbero.yungoutime.R;
import com.dorbero.yungoutime.widget.MyTitle;

/**
 * Generic over T, so one binder serves ShoppingCartFragment and any subclass of it. It writes
 * straight into the fragment's package-private fields, which is why it must stay in the same
 * package.
 */
public class ShoppingCartFragment$$ViewBinder<T extends ShoppingCartFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local View is reused for every lookup. Each pair of lines finds a view, then casts
        // and stores it before the next lookup overwrites the local.
        View view;
        // findRequiredView treats the view as mandatory, so a layout without this id makes bind
        // fail here instead of leaving the field null. The same holds for every lookup below.
        view = (View) finder.findRequiredView(source, R.id.fragment_shopcart_recyclerview, "field 'mRecyclerView'");
        target.mRecyclerView = (RecyclerView) finder.castView(view, R.id.fragment_shopcart_recyclerview, "field 'mRecyclerView'");
        view = (View) finder.findRequiredView(source, R.id.gasse_you_like_rv, "field 'gasse_you_like_rv'");
        target.gasse_you_like_rv = (RecyclerView) finder.castView(view, R.id.gasse_you_like_rv, "field 'gasse_you_like_rv'");
        view = (View) finder.findRequiredView(source, R.id.top_title, "field 'top_title'");
        // MyTitle is the app's own widget type, so the view with id top_title must be a MyTitle
        // for this cast to succeed.
        target.top_title = (MyTitle) finder.castView(view, R.id.top_title, "field 'top_title'");
        view = (View) finder.findRequiredView(source, R.id.ll_cancle, "field 'll_cancle'");
        target.ll_cancle = (LinearLayout) finder.castView(view, R.id.ll_cancle, "field 'll_cancle'");
        view = (View) finder.findRequiredView(source, R.id.tv_right, "field 'tv_right'");
        target.tv_right = (TextView) finder.castView(view, R.id.tv_right, "field 'tv_right'");
        view = (View) finder.findRequiredView(source, R.id.check_all_goods_cb, "field 'check_all_goods_cb'");
        target.check_all_goods_cb = (CheckBox) finder.castView(view, R.id.check_all_goods_cb, "field 'check_all_goods_cb'");
        view = (View) finder.findRequiredView(source, R.id.seleted_goods_count_tv, "field 'seleted_goods_count_tv'");
        target.seleted_goods_count_tv = (TextView) finder.castView(view, R.id.seleted_goods_count_tv, "field 'seleted_goods_count_tv'");
        view = (View) finder.findRequiredView(source, R.id.balance_all_goods_rl, "field 'balance_all_goods_rl'");
        target.balance_all_goods_rl = (RelativeLayout) finder.castView(view, R.id.balance_all_goods_rl, "field 'balance_all_goods_rl'");
        view = (View) finder.findRequiredView(source, R.id.edit_all_goods_rl, "field 'edit_all_goods_rl'");
        target.edit_all_goods_rl = (RelativeLayout) finder.castView(view, R.id.edit_all_goods_rl, "field 'edit_all_goods_rl'");
        view = (View) finder.findRequiredView(source, R.id.check_all_goods_ll, "field 'check_all_goods_ll'");
        target.check_all_goods_ll = (LinearLayout) finder.castView(view, R.id.check_all_goods_ll, "field 'check_all_goods_ll'");
        view = (View) finder.findRequiredView(source, R.id.button_delete_rl, "field 'button_delete_rl'");
        // The delete and balance views are cast to Button, so in the layout these ids must be
        // Button widgets or subclasses of it, or the cast fails.
        target.button_delete_rl = (Button) finder.castView(view, R.id.button_delete_rl, "field 'button_delete_rl'");
        view = (View) finder.findRequiredView(source, R.id.fagment_shopcart_balance_rl, "field 'fagment_shopcart_balance_rl'");
        target.fagment_shopcart_balance_rl = (Button) finder.castView(view, R.id.fagment_shopcart_balance_rl, "field 'fagment_shopcart_balance_rl'");
        view = (View) finder.findRequiredView(source, R.id.fragment_shop_cart_date_rl, "field 'fragment_shop_cart_date_rl'");
        target.fragment_shop_cart_date_rl = (RelativeLayout) finder.castView(view, R.id.fragment_shop_cart_date_rl, "field 'fragment_shop_cart_date_rl'");
        view = (View) finder.findRequiredView(source, R.id.fragment_shop_cart_no_date_rl, "field 'fragment_shop_cart_no_date_rl'");
        target.fragment_shop_cart_no_date_rl = (LinearLayout) finder.castView(view, R.id.fragment_shop_cart_no_date_rl, "field 'fragment_shop_cart_no_date_rl'");
        view = (View) finder.findRequiredView(source, R.id.fl_loading, "field 'fl_loading'");
        target.fl_loading = (FrameLayout) finder.castView(view, R.id.fl_loading, "field 'fl_loading'");
        view = (View) finder.findRequiredView(source, R.id.ll_loading, "field 'll_loading'");
        target.ll_loading = (LinearLayout) finder.castView(view, R.id.ll_loading, "field 'll_loading'");
        view = (View) finder.findRequiredView(source, R.id.all_seleted_goods_money_tv, "field 'all_seleted_goods_money_tv'");
        target.all_seleted_goods_money_tv = (TextView) finder.castView(view, R.id.all_seleted_goods_money_tv, "field 'all_seleted_goods_money_tv'");
        view = (View) finder.findRequiredView(source, R.id.all_male_goods_count_tv, "field 'all_male_goods_count_tv'");
        target.all_male_goods_count_tv = (TextView) finder.castView(view, R.id.all_male_goods_count_tv, "field 'all_male_goods_count_tv'");
        view = (View) finder.findRequiredView(source, R.id.srl_refresh, "field 'srl_refresh'");
        target.srl_refresh = (SwipeRefreshLayout) finder.castView(view, R.id.srl_refresh, "field 'srl_refresh'");
        view = (View) finder.findRequiredView(source, R.id.go_shop_btn, "field 'go_shop_btn'");
        target.go_shop_btn = (Button) finder.castView(view, R.id.go_shop_btn, "field 'go_shop_btn'");
    }

    /**
     * Clears only the fields set in bind, dropping the fragment's references to the old view tree.
     * It removes no listeners and touches no other state of the fragment.
     */
    @Override
    public void unbind(T target) {
        target.mRecyclerView = null;
        target.gasse_you_like_rv = null;
        target.top_title = null;
        target.ll_cancle = null;
        target.tv_right = null;
        target.check_all_goods_cb = null;
        target.seleted_goods_count_tv = null;
        target.balance_all_goods_rl = null;
        target.edit_all_goods_rl = null;
        target.check_all_goods_ll = null;
        target.button_delete_rl = null;
        target.fagment_shopcart_balance_rl = null;
        target.fragment_shop_cart_date_rl = null;
        target.fragment_shop_cart_no_date_rl = null;
        target.fl_loading = null;
        target.ll_loading = null;
        target.all_seleted_goods_money_tv = null;
        target.all_male_goods_count_tv = null;
        target.srl_refresh = null;
        target.go_shop_btn = null;
    }
}
