/*
 * Opens another member's page as a goods detail would, for the winner of goods 2's latest past
 * draw. It then checks the page's three tabs: joined records, wins and shared orders. The winner's
 * id and nickname come from the server's past-draw answer, so the test follows the seed data
 * rather than fixed names.
 */
package com.dorbero.yungoutime.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.dorbero.yungoutime.R;
import com.dorbero.yungoutime.activity.MineCenterActivity;
import com.dorbero.yungoutime.fragment.IndianaRecordAllFragment;
import com.dorbero.yungoutime.fragment.ShareOrderFragment;
import com.dorbero.yungoutime.fragment.WinRecordFragment;
import com.dorbero.yungoutime.model.ShareOrderListModel;
import com.dorbero.yungoutime.model.WinRecordModel;
import com.dorbero.yungoutime.utils.AppContext;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

/** H10: another member's page: what the member joined, won and shared. */
public class MemberPageTest extends GoodsShop {
    @Test
    public void anotherMembersPageShowsItsRecordsWinsAndShares() throws Exception {
        login("1");
        // The winner of the earphones' latest past draw.
        JSONObject draw = ask("/goods/getToPhaseOut?goods_id=2").getJSONArray("data").getJSONObject(0);
        JSONObject winner = draw.getJSONObject("orderInfo").getJSONObject("memberInfo");
        // jumpBeforePage names GoodsDetailActivity as the page the member page was opened from.
        Intent intent = new Intent(AppContext.getContext(), MineCenterActivity.class).putExtra("member_id", winner.getString("id"))
                .putExtra("nickename", winner.getString("nickename")).putExtra("head_img", "").putExtra("jumpBeforePage", "GoodsDetailActivity");
        MineCenterActivity page = Robolectric.buildActivity(MineCenterActivity.class, intent).setup().visible().get();
        assertEquals(winner.getString("nickename"), ((TextView) page.findViewById(R.id.tv_username)).getText().toString());

        RecyclerView joined = fragment(page, IndianaRecordAllFragment.class).getView().findViewById(R.id.rv_indiana_record);
        waitFor(() -> joined.getAdapter().getItemCount() > 0);
        ViewPager tabs = page.findViewById(R.id.viewpager);
        // The wins tab is selected before its fragment's view is looked up.
        tabs.setCurrentItem(1);
        RecyclerView won = fragment(page, WinRecordFragment.class).getView().findViewById(R.id.activity_win_record_rv);
        waitFor(() -> won.getAdapter().getItemCount() > 0);
        List<String> wins = new ArrayList<>();
        // Name and luck number are joined, so one contains() checks that a single win holds both.
        for (WinRecordModel.DataBean w : GoodsShop.<WinRecordModel.DataBean>items(won)) wins.add(w.getGoods_name() + " " + w.getWin_luck_no());
        assertTrue(wins.toString(), wins.contains("无线降噪耳机 " + draw.getString("win_luck_no")));
        tabs.setCurrentItem(2);
        RecyclerView shared = fragment(page, ShareOrderFragment.class).getView().findViewById(R.id.share_order_rv);
        waitFor(() -> shared.getAdapter().getItemCount() > 0);
        // Every shared order listed must be the winner's own.
        for (ShareOrderListModel.DataBean so : GoodsShop.<ShareOrderListModel.DataBean>items(shared)) {
            assertEquals(winner.getString("nickename"), so.getNickename());
        }
    }
}
