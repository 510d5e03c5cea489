/*
 * Declares cart network actions: loading a member's cart count, adding goods, and cancelling
 * pending requests.
 */
package com.dorbero.yungoutime.contract;

import android.widget.TextView;

public interface CartContract {
    void cancelRequests();

    void loadCartCount(String memberId);

    void addToCart(String goodsId, String memberId, String type, TextView tv, int sourceType);
}
