/*
 * Sends add-to-cart and cart-count requests through HttpHelper and turns their replies into
 * app-wide cart state. AddToCartCallback and CartCountCallback route responses back to
 * handleAddResult and handleCartCount, which write Config.cartCount and post IndexHolder events on
 * EventBus. A successful add also posts CartActionEvents, shows a toast, may open the cart tab and
 * refreshes a badge TextView. The two RequestCall fields hold pending requests so that a newer
 * call or cancelRequests can cancel them.
 */
package com.dorbero.yungoutime.contract.impl;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.dorbero.yungoutime.R;
import com.dorbero.yungoutime.activity.LoginActivity;
import com.dorbero.yungoutime.activity.MainActivity;
import com.dorbero.yungoutime.contract.CartContract;
import com.dorbero.yungoutime.event.CartActionEvent;
import com.dorbero.yungoutime.event.IndexHolder;
import com.dorbero.yungoutime.model.AddShoppingCartModel;
import com.dorbero.yungoutime.model.GetCartCountModel;
import com.dorbero.yungoutime.http.HttpHelper;
import com.dorbero.yungoutime.utils.ApiUrls;
import com.dorbero.yungoutime.utils.AppContext;
import com.dorbero.yungoutime.utils.Config;
import com.dorbero.yungoutime.utils.ToastUtil;
import com.zhy.http.okhttp.request.RequestCall;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

public class CartPresenter implements CartContract {

    private Context context;
    /**
     * Set by each addToCart call and read only when its response arrives, so it holds the value
     * from the latest call, including calls that were sent to login instead.
     */
    private int sourceType = 0;
    private RequestCall addCartCall, cartCountCall;

    public CartPresenter(Context context) {
        this.context = context;
    }

    /**
     * Cancels whichever requests are still held and clears both fields, so later calls start
     * without stale handles.
     */
    @Override
    public void cancelRequests() {
        if (addCartCall != null) {
            addCartCall.cancel();
        }
        addCartCall = null;

        if (cartCountCall != null) {
            cartCountCall.cancel();
        }
        cartCountCall = null;
    }

    @Override
    public void loadCartCount(String memberId) {
        Map<String, String> params = new HashMap<>();
        // An empty memberId still sends the request, just without member_id.
        if (!TextUtils.isEmpty(memberId)) {
            params.put("member_id", memberId);
        }
        // The previous count request is cancelled before the new one is stored, so cartCountCall
        // always refers to the newest request.
        if (cartCountCall != null) {
            cartCountCall.cancel();
        }
        cartCountCall = HttpHelper.getInstance(AppContext.getContext()).post(ApiUrls.cartCountUrl, params, new CartCountCallback(this));
    }

    @Override
    public void addToCart(String goodsId, String memberId, String type, TextView tv, int sourceType) {
        this.sourceType = sourceType;
        // Without a member id no request is sent; instead a no_login toast is shown and
        // LoginActivity is started through the presenter's context.
        if (!TextUtils.isEmpty(memberId)) {
            if (addCartCall != null) {
                addCartCall.cancel();
            }
            addCartCall = null;
            Map<String, String> params = new HashMap<>();
            if (!TextUtils.isEmpty(goodsId)) {
                params.put("goods_id", goodsId);
            }
            if (!TextUtils.isEmpty(memberId)) {
                params.put("member_id", memberId);
            }
            // postPlain feeds a String callback, and handleAddResult parses that String itself;
            // type and tv travel along inside the callback.
            addCartCall = HttpHelper.getInstance(AppContext.getContext()).postPlain(ApiUrls.addCartUrl, params, new AddToCartCallback(this, type, tv));
        } else {
            ToastUtil.showToast(AppContext.getContext(), R.string.no_login);
            Intent toLogin = new Intent(AppContext.getContext(), LoginActivity.class);
            context.startActivity(toLogin);
        }
    }

    /**
     * Config.cartCount holds the cart count shown app-wide; the IndexHolder event pushes the same
     * value to listeners.
     */
    void handleCartCount(GetCartCountModel cartCountModel) {
        if (cartCountModel != null) {
            int data = cartCountModel.getData();
            Config.cartCount = (data);
            EventBus.getDefault().post(new IndexHolder(data));
        }
    }

    final void handleAddResult(String response, String type, TextView tv) {
        // If parsing gives null, the method does nothing and shows no toast.
        AddShoppingCartModel shoppingCartModel = parseAddResult(response);
        if (shoppingCartModel != null) {
            final boolean status = shoppingCartModel.isStatus();
            final String data = shoppingCartModel.getData();
            // The count is updated only when data is non-empty; otherwise Config.cartCount keeps its
            // earlier value for the badge below.
            if (status) {
                if (!TextUtils.isEmpty(data)) {
                    // data must be a decimal number here. For example, "3" sets Config.cartCount
                    // to 3 and posts IndexHolder(3), while any other text throws
                    // NumberFormatException.
                    int cartCount = Integer.valueOf(data);
                    Config.cartCount = cartCount;
                    EventBus.getDefault().post(new IndexHolder(cartCount));
                }
                ToastUtil.showToast(AppContext.getContext(), R.string.indiana_fragment_addcart_success_text);
                // Every successful add posts the event ending in 2; the event ending in 1 is
                // posted only when the request came with sourceType 1.
                EventBus.getDefault().post(new CartActionEvent(0, false, 0, false, 2));
                if (sourceType == 1) {
                    EventBus.getDefault().post(new CartActionEvent(0, false, 0, false, 1));
                }
                // Navigation happens before the badge update; the badge reads Config.cartCount, not
                // the response directly.
                openCartPage(type);
                if (tv != null) {
                    // INVISIBLE rather than GONE keeps the badge's space in the layout. The text
                    // is written either way, so a zero count sets the text "0" on a hidden badge.
                    if (Config.cartCount > 0) {
                        tv.setVisibility(View.VISIBLE);
                    } else {
                        tv.setVisibility(View.INVISIBLE);
                    }
                    tv.setText(String.valueOf(Config.cartCount));
                }
            } else {
                int resCode = -1;
                // A switch on a null String would throw NullPointerException, so null data is
                // mapped to "" and falls through to the default.
                switch (data == null ? "" : data) {
                    case "0x0001":
                        resCode = 0;
                        break;
                    case "0x0002":
                        resCode = 1;
                        break;
                    case "0x0003":
                        resCode = 2;
                        break;
                    case "0x0004":
                        resCode = 3;
                        break;
                    case "0x0005":
                        resCode = 4;
                        break;
                    default:
                        break;
                }
                // Each code from 0x0001 to 0x0005 selects its own message; for example, "0x0003"
                // gives resCode 2 and fail_text03. Unknown codes, empty data and null data land on
                // -1 and share fail_text02 with "0x0002".
                switch (resCode) {
                    case 0:
                        ToastUtil.showToast(AppContext.getContext(), R.string.indiana_fragment_addcart_fail_text01);
                        break;
                    case 1:
                        ToastUtil.showToast(AppContext.getContext(), R.string.indiana_fragment_addcart_fail_text02);
                        break;
                    case 2:
                        ToastUtil.showToast(AppContext.getContext(), R.string.indiana_fragment_addcart_fail_text03);
                        break;
                    case 3:
                        ToastUtil.showToast(AppContext.getContext(), R.string.indiana_fragment_addcart_fail_text04);
                        break;
                    case 4:
                        ToastUtil.showToast(AppContext.getContext(), R.string.indiana_fragment_addcart_fail_text05);
                        break;
                    default:
                        ToastUtil.showToast(AppContext.getContext(), R.string.indiana_fragment_addcart_fail_text02);
                        break;
                }
            }
        }
    }

    private AddShoppingCartModel parseAddResult(String response) {
        return JSON.parseObject(response, AddShoppingCartModel.class);
    }

    /**
     * Only the type "ShoppingCartFragment" navigates, starting MainActivity with the extra index
     * set to that name. Empty or other types leave the current screen in place.
     */
    private void openCartPage(String type) {
        if (!TextUtils.isEmpty(type)) {
            switch (type) {
                case "ShoppingCartFragment":
                    Intent mainToCart = new Intent(AppContext.getContext(), MainActivity.class);
                    mainToCart.putExtra("index", "ShoppingCartFragment");
                    context.startActivity(mainToCart);
                    break;
                default:
                    break;
            }
        }
    }
}
