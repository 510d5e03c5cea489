package com.dorbero.yungoutime.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.dorbero.yungoutime.R;
import com.dorbero.yungoutime.activity.GoodsDetailActivity;
import com.dorbero.yungoutime.activity.MainActivity;
import com.dorbero.yungoutime.utils.Config;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** C1-C5: adding to the cart, the cart, quantities and issues, deleting, buying all that is left. */
public class CartTest extends CartTestBase {

    private static TextView text(View root, int id) {
        return root.findViewById(id);
    }

    private static GoodsDetailActivity detail(String goodsId) {
        Intent intent = new Intent().putExtra("id", goodsId);
        return Robolectric.buildActivity(GoodsDetailActivity.class, intent).setup().get();
    }

    /** C1: the home grid's cart button and the goods page's "join" add a share; the badge counts the goods. */
    @Test
    public void addingFromTheGridAndTheGoodsPageCountsOnTheBadge() throws Exception {
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup().visible();
        MainActivity main = home.get();
        TextView badge = main.findViewById(R.id.tv_cart_count);
        waitFor(() -> "2".equals(badge.getText().toString()));
        RecyclerView grid = main.findViewById(R.id.rv_product);
        waitFor(() -> grid.getAdapter().getItemCount() > 0);
        View cell = null;
        for (int i = 0; cell == null; i++) {
            View v = row(grid, i);
            TextView title = v.findViewById(R.id.tv_product_name);
            // Not the goods in the seed's cart, nor the one the goods page adds below.
            if (title != null && !"无线降噪耳机 进口坚果礼盒 智能手表 运动版".contains(title.getText())) cell = v;
        }
        cell.findViewById(R.id.iv_go_shopping).performClick();
        waitFor(() -> "3".equals(badge.getText().toString()));

        GoodsDetailActivity goods = detail("3");
        goods.findViewById(R.id.btn_now_join).performClick();
        Intent[] toCart = new Intent[1];
        waitFor(() -> (toCart[0] = next(goods)) != null);
        assertEquals("ShoppingCartFragment", toCart[0].getStringExtra("index"));
        assertEquals(4, shopping().getJSONArray("cart").size());
        assertEquals("4", badge.getText().toString());
        home.newIntent(toCart[0]);
        assertEquals(3, ((ViewPager) main.findViewById(R.id.pager)).getCurrentItem());
    }

    /** C2: the cart lists each line with its total; an empty cart shows the goods the member may like. */
    @Test
    public void theCartListsItsLinesAndAnEmptyOneTheLikedGoods() throws Exception {
        View cart = cartTab(main()).getView();
        RecyclerView lines = cart.findViewById(R.id.fragment_shopcart_recyclerview);
        assertEquals(2, lines.getAdapter().getItemCount());
        assertTrue(texts(row(lines, 0)).contains("无线降噪耳机"));
        assertTrue(texts(row(lines, 1)).contains("进口坚果礼盒"));
        assertEquals("15.0", text(cart, R.id.all_seleted_goods_money_tv).getText().toString());
        assertEquals("2", text(cart, R.id.all_male_goods_count_tv).getText().toString());

        Config.memberId = "2";
        View empty = cartTab(main()).getView();
        assertEquals(View.VISIBLE, empty.findViewById(R.id.fragment_shop_cart_no_date_rl).getVisibility());
        RecyclerView liked = empty.findViewById(R.id.gasse_you_like_rv);
        waitFor(() -> liked.getAdapter().getItemCount() == 6);
    }

    /** Taps a button of the first row and waits for the total and for the cart that the reply reloads. */
    private static void tap(RecyclerView lines, int button, int side, TextView total, String expected) throws Exception {
        RecyclerView.Adapter<?> before = lines.getAdapter();
        row(lines, 0).findViewById(button).findViewById(side).performClick();
        waitFor(() -> total.getText().toString().equals(expected) && lines.getAdapter() != before);
    }

    /** C3: shares (top buttons) and issues in a row (bottom buttons) go up and down; the total follows. */
    @Test
    public void sharesAndIssuesGoUpAndDown() throws Exception {
        View cart = cartTab(main()).getView();
        RecyclerView lines = cart.findViewById(R.id.fragment_shopcart_recyclerview);
        TextView total = text(cart, R.id.all_seleted_goods_money_tv);
        tap(lines, R.id.join_person_sb_top, R.id.item_button_right_rl, total, "16.0");
        tap(lines, R.id.join_person_sb_bottom, R.id.item_button_right_rl, total, "22.0");
        tap(lines, R.id.join_person_sb_top, R.id.item_button_left_rl, total, "20.0");
        JSONArray saved = shopping().getJSONArray("cart");
        assertEquals("5", saved.getJSONObject(0).getString("buy_count"));
        assertEquals("2", saved.getJSONObject(0).getString("buy_issue"));
    }

    private static int cartSize() {
        return shopping().getJSONArray("cart").size();
    }

    /** C4: a long press deletes one line; in edit mode the selected lines are deleted, or all of them. */
    @Test
    public void deletingOneTheSelectedOrAll() throws Exception {
        post("/cart/addCart", "member_id", "1", "goods_id", "1");
        View cart = cartTab(main()).getView();
        RecyclerView lines = cart.findViewById(R.id.fragment_shopcart_recyclerview);
        assertEquals(3, lines.getAdapter().getItemCount());

        row(lines, 0).findViewById(R.id.item_bg_rl).performLongClick();
        confirm();
        waitFor(() -> cartSize() == 2 && lines.getAdapter().getItemCount() == 2);

        cart.findViewById(R.id.tv_right).performClick();
        row(lines, 1).findViewById(R.id.item_bg).performClick();
        assertEquals("1", text(cart, R.id.seleted_goods_count_tv).getText().toString());
        cart.findViewById(R.id.button_delete_rl).performClick();
        waitFor(() -> cartSize() == 1 && lines.getAdapter().getItemCount() == 1);
        assertEquals("进口坚果礼盒", shopping().getJSONArray("cart").getJSONObject(0).getString("goods_title"));

        cart.findViewById(R.id.tv_right).performClick();
        cart.findViewById(R.id.check_all_goods_ll).performClick();
        cart.findViewById(R.id.button_delete_rl).performClick();
        waitFor(() -> cartSize() == 0 && cart.findViewById(R.id.fragment_shop_cart_no_date_rl).getVisibility() == View.VISIBLE);
    }

    /** The item view of the row, the list laid out as small as a phone's screen, so rows recycle. */
    private static View shown(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** C4: in a cart longer than the screen, the selected first and last lines are deleted. */
    @Test
    public void deletingTheFirstAndTheLastLineOfALongCart() throws Exception {
        for (int id = 1; id <= 12; id++) post("/cart/addCart", "member_id", "1", "goods_id", String.valueOf(id));
        View cart = cartTab(main()).getView();
        RecyclerView lines = cart.findViewById(R.id.fragment_shopcart_recyclerview);
        assertEquals(12, lines.getAdapter().getItemCount());

        cart.findViewById(R.id.tv_right).performClick();
        shown(lines, 0).findViewById(R.id.item_bg).performClick();
        shown(lines, 11).findViewById(R.id.item_bg).performClick();
        assertEquals("2", text(cart, R.id.seleted_goods_count_tv).getText().toString());
        cart.findViewById(R.id.button_delete_rl).performClick();
        waitFor(() -> cartSize() == 10 && lines.getAdapter().getItemCount() == 10);
    }

    /** C5: "包尾" takes every share the line's issue has left; a line deleted after it leaves the rest. */
    @Test
    public void buyingAllTheSharesLeft() throws Exception {
        View cart = cartTab(main()).getView();
        RecyclerView lines = cart.findViewById(R.id.fragment_shopcart_recyclerview);
        int surplus = shopping().getJSONArray("cart").getJSONObject(0).getIntValue("surplus");
        row(lines, 0).findViewById(R.id.button_baowei_rl).performClick();
        TextView total = text(cart, R.id.all_seleted_goods_money_tv);
        waitFor(() -> total.getText().toString().equals(String.valueOf(surplus + 10)));
        assertEquals(String.valueOf(surplus), shopping().getJSONArray("cart").getJSONObject(0).getString("buy_count"));
        assertTrue(texts(row(lines, 0)).contains(String.valueOf(surplus)));

        cart.findViewById(R.id.tv_right).performClick();
        row(lines, 1).findViewById(R.id.item_bg).performClick();
        cart.findViewById(R.id.button_delete_rl).performClick();
        assertEquals(String.valueOf(surplus), total.getText().toString());
        waitFor(() -> cartSize() == 1 && lines.getAdapter().getItemCount() == 1);
    }

    /** Rule: no more shares than the issue has left, whether added on the goods page or typed in the cart. */
    @Test
    public void sharesAboveTheStockAreRefused() throws Exception {
        // The 50 yuan red envelope: 6 shares an issue, 3 left.
        GoodsDetailActivity goods = detail("12");
        for (int i = 1; i <= 3; i++) {
            goods.findViewById(R.id.btn_add_card).performClick();
            int count = i;
            waitFor(() -> shopping().getJSONArray("cart").size() == 3
                    && shopping().getJSONArray("cart").getJSONObject(2).getIntValue("buy_count") == count);
        }
        goods.findViewById(R.id.btn_add_card).performClick();
        waitFor(() -> toast().equals("参与人次超过本期剩余人次"));
        assertEquals(3, shopping().getJSONArray("cart").getJSONObject(2).getIntValue("buy_count"));

        View cart = cartTab(main()).getView();
        RecyclerView lines = cart.findViewById(R.id.fragment_shopcart_recyclerview);
        EditText typed = row(lines, 2).findViewById(R.id.join_person_sb_top).findViewById(R.id.item_button_center_tv);
        typed.setText("4");
        typed.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals("超出可选剩余次数", toast());
        assertEquals("3", typed.getText().toString());
    }
}
