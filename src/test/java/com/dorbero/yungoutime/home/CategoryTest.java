/*
 * Tests the categories tab of MainActivity and the standalone category list fragment against stub
 * data. The first test opens the tab and waits for six category buttons and three goods, checks
 * which goods show and in what order, switches categories and sorts by price, then checks the
 * detail and search intents. The second test hosts ProductCategoryFragment in a bare
 * FragmentActivity, loads it, and taps a category row. It checks that the row opens
 * OneHundredActivity with that category's name and id.
 */
package com.dorbero.yungoutime.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioGroup;

import com.dorbero.yungoutime.R;
import com.dorbero.yungoutime.activity.GoodsDetailActivity;
import com.dorbero.yungoutime.activity.MainActivity;
import com.dorbero.yungoutime.activity.OneHundredActivity;
import com.dorbero.yungoutime.activity.SearchActivity;
import com.dorbero.yungoutime.fragment.ProductCategoryFragment;
import com.dorbero.yungoutime.fragment.ProductCategoryFragment2;
import com.dorbero.yungoutime.model.GoodsListModel;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

/** H4: the categories tab and the goods of each category; the category list. */
public class CategoryTest extends GoodsShop {
    @Test
    public void categoriesShowTheirGoods() throws Exception {
        login(null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        main.findViewById(R.id.fl_productcategory).performClick();
        View page = fragment(main, ProductCategoryFragment2.class).getView();
        RadioGroup categories = page.findViewById(R.id.rg_payway);
        RecyclerView goods = page.findViewById(R.id.data_rv);
        // Both conditions are awaited together, so the check waits for the category buttons and
        // for the first category's goods.
        waitFor(() -> categories.getChildCount() == 6 && goods.getAdapter().getItemCount() == 3);
        assertEquals("[手机数码, 电脑办公, 家用电器, 美食天地, 充值卡券, 十元专区]", texts(categories).toString());
        List<GoodsListModel.DataBean> phones = items(goods);
        // A TreeSet sorts the titles so this compares the set of goods regardless of order; the
        // order is checked by popularity below.
        assertEquals("[旗舰智能手机 256G, 无线降噪耳机, 智能手表 运动版]", new java.util.TreeSet<>(titles(goods)).toString());
        // i runs over 1 and 2, comparing pairs (0,1) and (1,2), so the three pv values must never
        // increase down the list.
        for (int i = 1; i < 3; i++) { // by popularity
            assertTrue(Integer.parseInt(phones.get(i - 1).getPv()) >= Integer.parseInt(phones.get(i).getPv()));
        }

        // Per the asserted list, index 4 is 充值卡券 and index 5 is 十元专区.
        categories.getChildAt(4).performClick();
        waitFor(() -> titles(goods).toString().equals("[话费充值卡 100元]"));
        categories.getChildAt(5).performClick();
        waitFor(() -> goods.getAdapter().getItemCount() == 2);
        // The price control reorders the two goods of 十元专区 into the order asserted here.
        page.findViewById(R.id.ll_price).performClick();
        waitFor(() -> titles(goods).toString().equals("[移动电源 10000mAh, 现金红包 50元]"));

        // Tapping the second goods opens its detail; the search control opens SearchActivity.
        goods.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(GoodsDetailActivity.class.getName(), next(main).getComponent().getClassName());
        page.findViewById(R.id.ll_search).performClick();
        assertEquals(SearchActivity.class.getName(), next(main).getComponent().getClassName());
    }

    @Test
    public void theCategoryListOpensTheGoodsOfACategory() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().visible().get();
        ProductCategoryFragment list = new ProductCategoryFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
        list.loadData();
        RecyclerView rows = list.getView().findViewById(R.id.rv_refresh);
        // The list has one row before the six categories, so position 2 is the second category,
        // 电脑办公, with id "2".
        waitFor(() -> rows.getAdapter().getItemCount() == 1 + 6);
        rows.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent goods = next(host);
        assertEquals(OneHundredActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals("电脑办公", goods.getStringExtra("name"));
        assertEquals("2", goods.getStringExtra("id"));
    }

    /**
     * Returns an empty list when items() gives null, so polling conditions can call it before the
     * adapter has data.
     */
    static List<String> titles(RecyclerView list) throws Exception {
        List<String> out = new ArrayList<>();
        List<GoodsListModel.DataBean> items = items(list);
        if (items != null) for (GoodsListModel.DataBean g : items) out.add(g.getTitle());
        return out;
    }
}
