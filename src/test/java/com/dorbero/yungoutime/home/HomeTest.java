/*
 * Tests the home page of MainActivity against the stub server: its banner, navigation icons, win
 * notice and goods list, the sort tabs, paging and pull-to-refresh, the title bar's fade as the
 * list scrolls, and the error view when the list request fails. openHome logs out, builds the
 * activity and keeps the goods RecyclerView in a field. The helpers sortBy and assertSorted read
 * that field, and assertSorted checks the adapter's model items pairwise under a key.
 */
package com.dorbero.yungoutime.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dorbero.yungoutime.R;
import com.dorbero.yungoutime.activity.MainActivity;
import com.dorbero.yungoutime.fragment.IndianaFragment;
import com.dorbero.yungoutime.model.GoodsListModel;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.ToIntFunction;

import org.junit.Test;
import org.robolectric.Robolectric;

import stubserver.ShopServer;

/** H1: the home page, its sort orders, paging and the failed list. */
public class HomeTest extends GoodsShop {
    private MainActivity main;
    private RecyclerView goods;

    private void openHome() throws Exception {
        login(null);
        main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        goods = main.findViewById(R.id.rv_product);
    }

    @Test
    public void homeShowsBannerNavigationWinNoticeAndGoods() throws Exception {
        openHome();
        // The count is the header plus the first page of 10 goods.
        waitFor(() -> goods.getAdapter().getItemCount() == 1 + 10);
        ViewPager banner = main.findViewById(R.id.fl_home_autoswitch).findViewById(R.id.home_viewpager);
        assertEquals(3, banner.getAdapter().getCount());
        // 12 navigation icons: the first 9 and "more".
        List<String> nav = texts(main.findViewById(R.id.rv_middle_nav));
        assertEquals(10, nav.size());
        assertEquals("更多", nav.get(9));
        String notice = ((TextView) main.findViewById(R.id.tv_winning_voice)).getText().toString();
        assertTrue(notice, notice.startsWith("恭喜"));
        // By default the goods are ordered by pv, highest first.
        assertSorted(ls -> Integer.parseInt(ls.getPv()), true);
    }

    @Test
    public void sortOrdersPagingToTheEndAndPullToRefresh() throws Exception {
        openHome();
        waitFor(() -> goods.getAdapter().getItemCount() == 11);
        sortBy(R.id.ll_lastest);
        List<GoodsListModel.DataBean> list = items(goods);
        assertEquals("现金红包 50元", list.get(0).getTitle()); // the goods added last
        sortBy(R.id.ll_progress);
        assertSorted(GoodsListModel.DataBean::getProgress, true);
        sortBy(R.id.ll_price);
        assertSorted(ls -> Integer.parseInt(ls.getPerson_time()), true);
        // A second click on the price tab reverses it to ascending person_time.
        sortBy(R.id.ll_price);
        assertSorted(ls -> Integer.parseInt(ls.getPerson_time()), false);
        assertEquals("现金红包 50元", ((GoodsListModel.DataBean) items(goods).get(0)).getTitle());

        // Scrolled to the end: page 2 holds the last 2 of 12 goods, and then there is no more.
        goods.smoothScrollToPosition(10);
        // Each poll idles 100 ms so the smooth scroll and the page-2 request can progress; 13 rows
        // is the header plus all 12 goods.
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            return goods.getAdapter().getItemCount() == 13;
        });
        assertEquals("没有更多数据", toast());
        // Page 2 is appended in the same ascending order as page 1.
        assertSorted(ls -> Integer.parseInt(ls.getPerson_time()), false);

        // Pulling to refresh shows the first page again.
        SwipeRefreshLayout refresh = main.findViewById(R.id.srl_refresh);
        refresh.setRefreshing(true);
        fragment(main, IndianaFragment.class).onRefresh();
        // The answer ends the refreshing state, and the list is back to the header plus one page.
        waitFor(() -> !refresh.isRefreshing());
        assertEquals(11, goods.getAdapter().getItemCount());
    }

    /** The title bar grows opaque as the list scrolls, and is transparent back at the top even where a layout moved the list. */
    @Test
    public void theTitleFollowsTheScrollBackToTheTop() throws Exception {
        openHome();
        waitFor(() -> goods.getAdapter().getItemCount() == 11);
        View title = main.findViewById(R.id.rl_title);
        goods.scrollBy(0, 24);
        // Scrolling 24 pixels down gives the title background an alpha of 0x80, that is 128 of
        // 255.
        assertEquals(0x80, Color.alpha(((ColorDrawable) title.getBackground()).getColor()));
        // A position set by layout reports no step.
        goods.scrollToPosition(6);
        shadowOf(Looper.getMainLooper()).idle();
        // A scroll far past the top stops at the top, where the alpha must be 0 despite the layout
        // jump before it.
        goods.scrollBy(0, -10000);
        assertEquals(0, Color.alpha(((ColorDrawable) title.getBackground()).getColor()));
    }

    @Test
    public void aFailedListShowsTheErrorViewWhoseRetryLoadsIt() throws Exception {
        // Only the goods-list path fails, so the rest of the home page still loads.
        ShopServer.outage("/goods/getGoodsList");
        openHome();
        View page = fragment(main, IndianaFragment.class).getView();
        View retry = page.findViewById(R.id.btn_reload);
        waitFor(() -> ((View) retry.getParent()).getVisibility() == View.VISIBLE);
        assertEquals(View.INVISIBLE, page.findViewById(R.id.ll_loading).getVisibility());
        // Clearing the outage lets the retry succeed.
        ShopServer.reset();
        retry.performClick();
        waitFor(() -> page.findViewById(R.id.ll_loading).getVisibility() == View.VISIBLE);
        assertEquals(11, goods.getAdapter().getItemCount());
    }

    private void sortBy(int tab) throws Exception {
        View header = fragment(main, IndianaFragment.class).getView();
        header.findViewById(tab).performClick();
        // Waiting for 11 rows means the header and a full first page are shown again.
        waitFor(() -> goods.getAdapter().getItemCount() == 11);
    }

    private void assertSorted(ToIntFunction<GoodsListModel.DataBean> key, boolean descending) throws Exception {
        List<GoodsListModel.DataBean> list = items(goods);
        for (int i = 1; i < list.size(); i++) {
            // Each neighbouring pair is compared, and a failure message names both titles.
            int a = key.applyAsInt(list.get(i - 1)), b = key.applyAsInt(list.get(i));
            assertTrue(list.get(i - 1).getTitle() + " / " + list.get(i).getTitle(), descending ? a >= b : a <= b);
        }
    }
}
