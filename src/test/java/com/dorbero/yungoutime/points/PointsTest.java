package com.dorbero.yungoutime.points;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorbero.yungoutime.R;
import com.dorbero.yungoutime.ShopTestBase;
import com.dorbero.yungoutime.activity.RedPacketActivity;
import com.dorbero.yungoutime.activity.SignEveryDayActivity;
import com.dorbero.yungoutime.utils.Config;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.ShopServer;

/** Sign-in, red packets, points, invitations, partners, commission and withdrawals of the seed member. */
public class PointsTest extends ShopTestBase {
    static final String PHONE = "13800000000";

    @Before
    public void logIn() {
        Config.versionName = JSON.parseObject(ShopServer.member(PHONE)).getString("id");
    }

    static JSONObject member() {
        return JSON.parseObject(ShopServer.member(PHONE));
    }

    /** The screen as the Mine tab opens it: member_id in the extras. */
    static <T extends Activity> T open(Class<T> screen) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("member_id", Config.versionName);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void signsInOnceADay() throws Exception {
        int points = member().getIntValue("integral");
        SignEveryDayActivity sign = open(SignEveryDayActivity.class);
        TextView days = sign.findViewById(R.id.activity_sign_day_times_tv);
        Button button = sign.findViewById(R.id.sign_btn);
        waitFor(() -> "3".equals(days.getText().toString()));
        assertEquals("签到", button.getText().toString());

        button.performClick();
        waitFor(() -> "4".equals(days.getText().toString()) && "已签到".equals(button.getText().toString()));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("4", ((TextView) dialog.findViewById(R.id.day_sign_tv)).getText().toString());
        assertEquals("10", ((TextView) dialog.findViewById(R.id.integration_oneday_tv)).getText().toString());
        assertEquals(points + 10, member().getIntValue("integral"));

        button.performClick();
        waitFor(() -> "今天已经签到过了".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(points + 10, member().getIntValue("integral"));
        assertEquals(4, member().getJSONArray("sign_days").size());
    }

    @Test
    public void showsRedPacketsInTheirThreeTabs() throws Exception {
        RedPacketActivity packets = open(RedPacketActivity.class);
        long t0 = System.currentTimeMillis();
        try { waitFor(() -> { android.support.v7.widget.RecyclerView rv = packets.findViewById(R.id.fragment_be_pased_rv); System.out.println("DEBUG " + (System.currentTimeMillis() - t0) + " " + rv.getAdapter().getItemCount() + " " + rv.getChildCount()+ " " + org.robolectric.shadows.ShadowSystemClock.currentTimeMillis()); return false; }); } catch (Throwable t) { }
        for (int id : new int[]{R.id.fragment_can_use_rv, R.id.fragment_be_used_rv, R.id.fragment_be_pased_rv}) {
            android.support.v7.widget.RecyclerView rv = packets.findViewById(id);
            System.out.println("DEBUG " + rv + " " + (rv == null ? "" : rv.getAdapter().getItemCount() + " " + rv.getChildCount() + " " + rv.getWidth() + "x" + rv.getHeight() + " " + texts(rv)));
        }
        System.out.println("DEBUG " + texts(packets.getWindow().getDecorView()));
        waitFor(() -> texts(packets.findViewById(R.id.fragment_can_use_rv)).toString().contains("满减红包")
                && texts(packets.findViewById(R.id.fragment_be_used_rv)).contains("新手红包")
                && texts(packets.findViewById(R.id.fragment_be_pased_rv)).contains("限时红包"));
        String usable = texts(packets.findViewById(R.id.fragment_can_use_rv)).toString();
        assertTrue(usable, usable.contains("通用红包") && !usable.contains("新手红包") && !usable.contains("限时红包"));
        assertEquals(1, ((android.support.v7.widget.RecyclerView) packets.findViewById(R.id.fragment_be_used_rv)).getAdapter().getItemCount());
    }
}
