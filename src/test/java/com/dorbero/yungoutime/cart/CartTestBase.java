package com.dorbero.yungoutime.cart;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorbero.yungoutime.R;
import com.dorbero.yungoutime.ShopTestBase;
import com.dorbero.yungoutime.activity.MainActivity;
import com.dorbero.yungoutime.fragment.ShoppingCartFragment;
import com.dorbero.yungoutime.utils.Config;

import org.junit.Before;
import org.robolectric.Robolectric;

import stubserver.ShopServer;

/** The seed's test member (id 1, balance 500, card money 20; cart: 5 earphones, 10 nut boxes) signed in. */
public abstract class CartTestBase extends ShopTestBase {
    static final String PHONE = "13800000000";

    @Before
    public void signIn() throws Exception {
        Config.memberId = "1";
        Config.cartCount = 0;
    }

    /** The member's balance, card money, cart, purchases, red packets and payments on the server. */
    static JSONObject shopping(String phone) {
        return JSON.parseObject(ShopServer.shopping(phone));
    }

    static JSONObject shopping() {
        return shopping(PHONE);
    }

    static MainActivity main() {
        return Robolectric.buildActivity(MainActivity.class).setup().visible().get();
    }

    /** Opens the cart tab and waits for its lines (or its empty page) to show. */
    static ShoppingCartFragment cartTab(MainActivity main) throws Exception {
        main.findViewById(R.id.fl_shoppingcart).performClick();
        ShoppingCartFragment cart = fragment(main, ShoppingCartFragment.class);
        View root = cart.getView();
        waitFor(() -> root.findViewById(R.id.ll_loading).getVisibility() == View.VISIBLE);
        return cart;
    }

    /** The item view of the list's row, laid out. */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
