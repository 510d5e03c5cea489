/*
 * Checks where the home page's banners and navigation icons, the main tab bar and the more page
 * lead. Each target is clicked and the intent the activity starts is read. clickBanner finds the
 * banner page currently shown. The navigation loop pairs each of the 10 icons with its expected
 * activity and pageSettingUrl extra, and feeds the two that target MainActivity back in as new
 * intents to check which tab is chosen. Logging in as member 1, then out, shows the same icon
 * leading to its page or to login.
 */
package com.dorbero.yungoutime.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import com.dorbero.yungoutime.R;
import com.dorbero.yungoutime.activity.DiscoverActivity;
import com.dorbero.yungoutime.activity.GoodsDetailActivity;
import com.dorbero.yungoutime.activity.InviteActivity;
import com.dorbero.yungoutime.activity.LoginActivity;
import com.dorbero.yungoutime.activity.MainActivity;
import com.dorbero.yungoutime.activity.MoreActivity;
import com.dorbero.yungoutime.activity.OneHundredActivity;
import com.dorbero.yungoutime.activity.RecruitPartnerActivity;
import com.dorbero.yungoutime.activity.SettingActicity;
import com.dorbero.yungoutime.activity.SignEveryDayActivity;
import com.dorbero.yungoutime.activity.WebActivity;
import com.dorbero.yungoutime.activity.WebOutActivity;
import com.dorbero.yungoutime.utils.ApiUrls;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** H2: each banner, navigation icon and "more" item opens its page through PageJumper. */
public class NavigationTest extends GoodsShop {
    @Test
    public void bannersAndNavigationIconsOpenTheirPages() throws Exception {
        login("1");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup().visible();
        MainActivity main = controller.get();
        RecyclerView nav = main.findViewById(R.id.rv_middle_nav);
        // The banner's ViewPager is waited for too, since it is looked up right after.
        waitFor(() -> nav.getAdapter().getItemCount() == 10 && main.findViewById(R.id.home_viewpager) != null);
        ViewPager banner = main.findViewById(R.id.home_viewpager);

        Intent detail = clickBanner(main, banner, 0);
        assertEquals(GoodsDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1", detail.getStringExtra("id"));
        Intent tenZone = clickBanner(main, banner, 1);
        assertEquals(OneHundredActivity.class.getName(), tenZone.getComponent().getClassName());
        assertEquals("6", tenZone.getStringExtra("id"));
        assertEquals("十元专区", tenZone.getStringExtra("name"));
        // A page outside the app opens by its address.
        Intent outside = clickBanner(main, banner, 2);
        assertEquals(WebOutActivity.class.getName(), outside.getComponent().getClassName());
        WebView web = Robolectric.buildActivity(WebOutActivity.class, outside).setup().get().findViewById(R.id.wv_web);
        // The outside page loads the server base address plus /page/notice into its WebView.
        assertEquals(ApiUrls.baseUrl + "/page/notice", shadowOf(web).getLastLoadedUrl());

        // opens and pages run in step with the 10 icons; a null page means the icon sets no
        // pageSettingUrl.
        Class<?>[] opens = {MainActivity.class, MainActivity.class, SignEveryDayActivity.class, DiscoverActivity.class,
                WebActivity.class, WebActivity.class, WebActivity.class, RecruitPartnerActivity.class, InviteActivity.class,
                MoreActivity.class};
        String[] pages = {null, null, null, null, "indiana_strategy_page", "free_page", "video_page", null, null, null};
        for (int i = 0; i < opens.length; i++) {
            nav.findViewHolderForAdapterPosition(i).itemView.performClick();
            Intent intent = next(main);
            assertEquals(opens[i].getName(), intent.getComponent().getClassName());
            assertEquals(pages[i], intent.getStringExtra("pageSettingUrl"));
            if (i <= 1) {
                // The categories and mine icons name a tab of the main window.
                controller.newIntent(intent);
                assertEquals(i == 0 ? 1 : 4, ((ViewPager) main.findViewById(R.id.pager)).getCurrentItem());
            }
        }

        // Logged out, the pages of a member open the login page instead.
        login(null);
        // Icon 2 opens the sign-in page when logged in, so logged out it must lead to login.
        nav.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals(LoginActivity.class.getName(), next(main).getComponent().getClassName());
    }

    @Test
    public void homeTabKeepsItsOwnIconWhenAnotherTabIsChosen() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        main.findViewById(R.id.fl_productcategory).performClick();
        ImageView home = main.findViewById(R.id.iv_indiana);
        // The drawable's source resource id must still be the home icon after another tab is
        // chosen.
        assertEquals(R.mipmap.home_bottom_indiana, shadowOf(home.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void moreShowsEveryShortcutAndOpensThem() throws Exception {
        login("1");
        MoreActivity more = Robolectric.buildActivity(MoreActivity.class).setup().visible().get();
        RecyclerView list = more.findViewById(R.id.more_rv);
        // The more page lists 14 shortcuts.
        waitFor(() -> list.getAdapter().getItemCount() == 14);
        assertEquals("设置", texts(list).get(11));
        list.findViewHolderForAdapterPosition(10).itemView.performClick();
        Intent cart = next(more);
        assertEquals(MainActivity.class.getName(), cart.getComponent().getClassName());
        // The cart shortcut opens MainActivity and names the fragment to show in the index extra.
        assertEquals("ShoppingCartFragment", cart.getStringExtra("index"));
        list.findViewHolderForAdapterPosition(12).itemView.performClick();
        assertEquals(SettingActicity.class.getName(), next(more).getComponent().getClassName());
        list.findViewHolderForAdapterPosition(13).itemView.performClick();
        assertEquals("IndianaFragment", next(more).getStringExtra("index"));
        more.findViewById(R.id.ll_cancle).performClick();
        // The cancel button finishes the page.
        assertEquals(true, more.isFinishing());
    }

    private static Intent clickBanner(MainActivity main, ViewPager banner, int page) throws Exception {
        // Switching without smooth scrolling puts the page in place at once.
        banner.setCurrentItem(page, false);
        waitFor(() -> true);
        for (int i = 0; i < banner.getChildCount(); i++) {
            View child = banner.getChildAt(i);
            // ViewPager lays its pages side by side and scrolls to the current one, so the child
            // whose left edge equals scrollX is the page on screen.
            if (child.getLeft() == banner.getScrollX()) {
                child.performClick();
                return next(main);
            }
        }
        // Reached only when no child lines up with the scroll position.
        throw new AssertionError("no page " + page);
    }
}
