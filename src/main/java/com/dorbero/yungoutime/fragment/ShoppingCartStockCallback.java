/*
 * Handles a stock check for one cart item at position index in cartModel's list. A nonzero surplus
 * becomes that item's buy count and the adapter redraws. A zero surplus shows a sold-out toast.
 * Either way the reply's total price is displayed and the content view restored. A failure shows a
 * toast of the message and the error view.
 */
package com.dorbero.yungoutime.fragment;

import com.alibaba.fastjson.JSON;
import com.dorbero.yungoutime.model.BaoweiModel;
import com.dorbero.yungoutime.model.ShopCartModel;
import com.dorbero.yungoutime.net.callback.ResultCallback;
import com.dorbero.yungoutime.utils.AppContext;
import com.dorbero.yungoutime.utils.ToastUtil;

class ShoppingCartStockCallback extends ResultCallback<String> {

    final ShoppingCartFragment fragment;

    /** 位置 */
    final int index;

    ShoppingCartStockCallback(ShoppingCartFragment fragment,
                              int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public void onError(int code, String errorMsg) {
        ToastUtil.showToast(AppContext.getContext(), errorMsg);
        fragment.loadingHelper.showError();
    }

    @Override
    public void onSuccess(String json) {
        fragment.isLoading = true;
        BaoweiModel model =
                JSON.parseObject(json, BaoweiModel.class);
        BaoweiModel.DataBean data = null;
        // If model or data is null, every update is skipped, but the code still reaches
        // showContent at the end.
        if (model != null) {
            data = model.getData();
            if (data != null) {
                int surplus = data.getSurplus();
                // For example, surplus 3 sets the buy count to the string "3". Any value other
                // than 0, including a negative one, is written as is.
                if (surplus != 0) {
                    // index must still be valid in cartModel's current list, which
                    // ShoppingCartLoadCallback replaces. List.get throws for an out-of-range
                    // index.
                    ShopCartModel.DataBean.ListBean bean =
                            fragment.cartModel.getData()
                                              .getList()
                                              .get(index);
                    if (bean != null) {
                        bean.setBuy_count("" + surplus);
                        fragment.cartAdapter
                                .notifyDataSetChanged();
                    }
                } else {
                    ToastUtil.showToast(AppContext.getContext(),
                                        "剩余已被抢售一空");
                }
                // The total price is updated even when surplus is 0.
                int totalPrice = data.getTotalPric();
                fragment.all_seleted_goods_money_tv
                        .setText("" + totalPrice);
            }
        }
        fragment.loadingHelper.showContent();
    }
}
