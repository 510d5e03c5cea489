package com.dorbero.yungoutime.cart;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorbero.yungoutime.R;
import com.dorbero.yungoutime.ShopTestBase;
import com.dorbero.yungoutime.activity.MainActivity;
import com.dorbero.yungoutime.fragment.ShoppingCartFragment;
import com.dorbero.yungoutime.utils.Config;

import java.util.Map;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import stubserver.ShopServer;

/** The seed's test member (id 1, balance 500, card money 20; cart: 5 earphones, 10 nut boxes) signed in. */
public abstract class CartTestBase extends ShopTestBase {
    static final String PHONE = "13800000000";

    @Before
    public void signIn() throws Exception {
        Config.versionName = "1";
        Config.status = 0;
    }

    /** The member's balance, card money, cart, purchases, red packets and payments on the server. */
    static JSONObject shopping(String phone) {
        return JSON.parseObject(ShopServer.shopping(phone));
    }

    static JSONObject shopping() {
        return shopping(PHONE);
    }

    static String toast() {
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    /** Another client of the server (a second phone of the member), posting a form. */
    static JSONObject post(String path, Map<String, String> form) throws Exception {
        FormBody.Builder body = new FormBody.Builder();
        for (Map.Entry<String, String> e : form.entrySet()) body.add(e.getKey(), e.getValue());
        Request request = new Request.Builder().url(ShopServer.ensureStarted() + path).post(body.build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return JSON.parseObject(response.body().string());
        }
    }

    static MainActivity main() {
        return Robolectric.buildActivity(MainActivity.class).setup().visible().get();
    }

    /** Opens the cart tab and waits for its lines (or its empty page) to show. */
    static ShoppingCartFragment cartTab(MainActivity main) throws Exception {
        main.findViewById(R.id.fl_shoppingcart).performClick();
        ShoppingCartFragment cart = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ShoppingCartFragment) cart = (ShoppingCartFragment) f;
        }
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
