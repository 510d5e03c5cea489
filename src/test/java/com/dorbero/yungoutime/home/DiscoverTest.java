/*
 * Tests DiscoverActivity's entries, RecentNoticeActivity and ShareDetailActivity in one flow,
 * closing each screen with its ll_cancle control. The entry check uses three parallel arrays: the
 * control clicked, the activity expected to start and the expected pageSettingUrl extra. The extra
 * is null for the two entries that open native screens. The notice list is opened with state 1 and
 * checked for its title, its 57 rows, and a title tap that opens or closes each notice on its own.
 */
package com.dorbero.yungoutime.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dorbero.yungoutime.R;
import com.dorbero.yungoutime.activity.DiscoverActivity;
import com.dorbero.yungoutime.activity.InviteActivity;
import com.dorbero.yungoutime.activity.RecentNoticeActivity;
import com.dorbero.yungoutime.activity.RecruitPartnerActivity;
import com.dorbero.yungoutime.activity.ShareDetailActivity;
import com.dorbero.yungoutime.activity.WebActivity;
import com.dorbero.yungoutime.utils.AppContext;

import org.junit.Test;
import org.robolectric.Robolectric;

/** H12: discover, recent notices, share detail. */
public class DiscoverTest extends GoodsShop {
    @Test
    public void discoverNoticesAndShareDetailOpenAndClose() throws Exception {
        login("1");
        DiscoverActivity discover = Robolectric.buildActivity(DiscoverActivity.class).setup().visible().get();
        int[] entries = {R.id.ll_past_indiana, R.id.ll_video, R.id.ll_parter, R.id.ll_invite};
        Class<?>[] opens = {WebActivity.class, WebActivity.class, RecruitPartnerActivity.class, InviteActivity.class};
        String[] pages = {"free_page", "video_page", null, null};
        // The three arrays are read at the same index, so adding an entry means extending all
        // three.
        for (int i = 0; i < entries.length; i++) {
            discover.findViewById(entries[i]).performClick();
            Intent intent = next(discover);
            assertEquals(opens[i].getName(), intent.getComponent().getClassName());
            assertEquals(pages[i], intent.getStringExtra("pageSettingUrl"));
        }
        discover.findViewById(R.id.ll_cancle).performClick();
        assertTrue(discover.isFinishing());

        Intent notices = new Intent(AppContext.getContext(), RecentNoticeActivity.class).putExtra("state", 1);
        RecentNoticeActivity recent = Robolectric.buildActivity(RecentNoticeActivity.class, notices).setup().visible().get();
        assertEquals("最新公告", ((TextView) recent.findViewById(R.id.tv_middle)).getText().toString());
        RecyclerView list = recent.findViewById(R.id.acticity_recent_notice_rv);
        // All 57 notices are rows of the adapter.
        assertEquals(57, list.getAdapter().getItemCount());
        // A notice opens on a tap and closes on the next.
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        View content = first.findViewById(R.id.item_recent_notice_cotext_ll);
        // The first tap on a notice's title row shows its content.
        first.findViewById(R.id.item_recent_notice_top_title_rl).performClick();
        assertEquals(View.VISIBLE, content.getVisibility());
        // Another notice opens on its first tap too.
        View second = list.findViewHolderForAdapterPosition(1).itemView;
        second.findViewById(R.id.item_recent_notice_top_title_rl).performClick();
        assertEquals(View.VISIBLE, second.findViewById(R.id.item_recent_notice_cotext_ll).getVisibility());
        // The second tap on the first notice hides its content again, although another notice was
        // opened in between.
        first.findViewById(R.id.item_recent_notice_top_title_rl).performClick();
        assertEquals(View.GONE, content.getVisibility());
        recent.findViewById(R.id.ll_cancle).performClick();
        assertTrue(recent.isFinishing());

        // The share detail is built with no extras, and its cancel control alone must finish it.
        ShareDetailActivity share = Robolectric.buildActivity(ShareDetailActivity.class).setup().visible().get();
        share.findViewById(R.id.ll_cancle).performClick();
        assertTrue(share.isFinishing());
    }
}
