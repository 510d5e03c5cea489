/*
 * Tests the seed member's delivery addresses, bank cards and Alipay account through their screens.
 * After each action, most tests read the server's stored record through RecordsTest.state, so the
 * checks rest on the stored data rather than on what the screen shows. Helpers find a view by its
 * exact text, get the newest popup's content, send a slow drag, and give a picker wheel's row
 * height in pixels. Pickers are turned by dragging a whole number of rows before their popup's
 * confirm is tapped.
 */
package com.dorbero.yungoutime.records;

import static com.dorbero.yungoutime.records.RecordsTest.intent;
import static com.dorbero.yungoutime.records.RecordsTest.open;
import static com.dorbero.yungoutime.records.RecordsTest.row;
import static com.dorbero.yungoutime.records.RecordsTest.state;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.util.TypedValue;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dorbero.yungoutime.R;
import com.dorbero.yungoutime.ShopTestBase;
import com.dorbero.yungoutime.activity.AddAlipayActivity;
import com.dorbero.yungoutime.activity.AddBankCardActivity;
import com.dorbero.yungoutime.activity.AddresActicity;
import com.dorbero.yungoutime.activity.BankCardActicity;
import com.dorbero.yungoutime.activity.BindAlipayActivity;
import com.dorbero.yungoutime.activity.FixAddressActivity;
import com.dorbero.yungoutime.utils.Config;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import stubserver.ShopServer;

/** The seed member's addresses, bank cards and Alipay account (D1-D4). */
public class AddressTest extends ShopTestBase {

    @Before
    public void logIn() {
        // Runs before every test; alipayAccountIsAddedOnce then switches to member "2".
        Config.memberId = state().getString("id");
    }

    static JSONArray addresses() {
        // Reads the server state afresh on every call, so a check made after an action sees the
        // stored result.
        return state().getJSONArray("addresses");
    }

    /** The view under root showing exactly the text. */
    static View find(View root, String text) {
        // Searches depth-first in child order and returns the first view whose whole text equals
        // the given text; a partial match does not count, and null means no view matched.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The popup window the screen opened last, with its buttons. */
    static View popup() {
        // Asks the application for its latest popup, so the helper is called again after each
        // click to get the popup that click opened.
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return window.getContentView();
    }

    /** Drags over the view from (x, y) by (dx, dy), slowly enough not to fling. */
    static void drag(View view, float x, float y, float dx, float dy) throws Exception {
        // All events share the DOWN time t, and each event time is counted from it.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Four MOVE events each cover a quarter of the distance: for dy = -80 starting at y = 150
        // they reach 130, 110, 90 and 70.
        for (int k = 1; k <= 4; k++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + k * 10, MotionEvent.ACTION_MOVE, x + dx * k / 4, y + dy * k / 4, 0));
        }
        Thread.sleep(250);
        // The UP event is stamped 300 ms after DOWN, 260 ms after the last MOVE at 40 ms, and the
        // thread also really waits before sending it.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 300, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
    }

    /** The height of a row of the pickers' wheels (40dp). */
    static float wheelRow(View view) {
        // Converts 40dp to pixels for the display's density: 40 px at density 1.0 and 80 px at
        // density 2.0.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, view.getResources().getDisplayMetrics());
    }

    @Test
    public void addressesAreDeletedAndMadeDefault() throws Exception {
        // The second address is added straight through the server, so the list opens with two
        // rows.
        post("/member/addAddress", "member_id", Config.memberId, "name", "李四", "phone", "13911112222",
                "province", "上海市", "city", "上海市", "region", "黄浦区", "address", "南京东路2号");
        // Opened with state 0, the mode in which each row offers the default and delete controls
        // used below.
        Intent manage = intent(AddresActicity.class).putExtra("state", 0);
        AddresActicity screen = open(AddresActicity.class, manage);
        RecyclerView list = screen.findViewById(R.id.activity_address_rv);
        waitFor(() -> row(list, "南京东路2号") != null);

        row(list, "南京东路2号").findViewById(R.id.item_address_isdef_ll).performClick();
        confirm();
        waitFor(() -> "设置成功!".equals(toast()));
        // The added address is record 1 on the server, and after the change the list redraws with
        // it in the first row.
        assertTrue(addresses().getJSONObject(1).getBooleanValue("is_default"));
        waitFor(() -> list.getChildCount() > 0 && texts(list.getChildAt(0)).toString().contains("李四"));

        // Deleting the original address leaves the added one as the only record, now at index 0.
        row(list, "科技园路1号").findViewById(R.id.item_address_delete_ll).performClick();
        confirm();
        waitFor(() -> "删除成功!".equals(toast()));
        waitFor(() -> row(list, "科技园路1号") == null);
        assertEquals(1, addresses().size());
        assertEquals("李四", addresses().getJSONObject(0).getString("name"));
    }

    @Test
    public void theReloadAfterAFailedChoiceListsEachAddressOnce() throws Exception {
        // Making this call fail puts the screen's reload view on show after the choice.
        ShopServer.outage("/member/confirmOrderAddress");
        AddresActicity screen = open(AddresActicity.class, intent(AddresActicity.class).putExtra("state", 1));
        RecyclerView list = screen.findViewById(R.id.activity_address_rv);
        waitFor(() -> row(list, "科技园路1号") != null);
        // The row count is taken before the failed choice, so the reload can be compared against
        // it.
        int shown = list.getAdapter().getItemCount();
        row(list, "科技园路1号").findViewById(R.id.item_address_top_ll).performClick();
        screen.findViewById(R.id.activity_address_fix_bt).performClick();
        View reload = screen.findViewById(R.id.btn_reload);
        waitFor(() -> ((View) reload.getParent()).getVisibility() == View.VISIBLE);
        // The server is back.
        ShopServer.reset();
        reload.performClick();
        waitFor(() -> screen.findViewById(R.id.ll_loading).getVisibility() == View.VISIBLE);
        // The count must equal the earlier one, which shows the reload replaces the rows rather
        // than appending them.
        assertEquals(shown, list.getAdapter().getItemCount());
    }

    @Test
    public void newAddressTakesTheAreaPicked() throws Exception {
        Intent add = intent(FixAddressActivity.class).putExtra("state", 1).putExtra("state2", 0);
        FixAddressActivity form = open(FixAddressActivity.class, add);
        ((EditText) form.findViewById(R.id.activity_fix_add_input_name_et)).setText("王五");
        ((EditText) form.findViewById(R.id.activity_fix_add_input_add_et)).setText("天河路3号");
        ((EditText) form.findViewById(R.id.activity_fix_add_input_phone_et)).setText("13700001111");
        form.findViewById(R.id.ares_selete_rl).performClick();
        // The province wheel turned one row on: 上海市, whose city and areas follow.
        View wheel = popup().findViewById(R.id.province);
        // Dragging from y = 100 upward by one row height turns the province wheel on by one row.
        drag(wheel, 50, 100, 0, -wheelRow(wheel));
        waitFor(() -> true); // the wheel reports its row through the main looper
        popup().findViewById(R.id.tv_popup_area_ensure).performClick();
        // The area label joins province, city and area with single spaces.
        assertEquals("上海市 上海市 黄浦区", ((TextView) form.findViewById(R.id.ares_show_tv)).getText().toString());

        form.findViewById(R.id.activity_fix_bt).performClick();
        confirm();
        waitFor(form::isFinishing);
        assertEquals("添加成功", toast());
        // The new address is appended after the seed member's existing one, at index 1.
        JSONObject added = addresses().getJSONObject(1);
        assertEquals("王五", added.getString("name"));
        assertEquals("上海市 上海市 黄浦区", added.getString("area"));
        assertEquals("天河路3号", added.getString("address"));
    }

    @Test
    public void addressIsEdited() throws Exception {
        // State 2 with address_id "1" loads that existing address into the form.
        Intent edit = intent(FixAddressActivity.class).putExtra("state", 2).putExtra("state2", 0).putExtra("address_id", "1");
        FixAddressActivity form = open(FixAddressActivity.class, edit);
        EditText detail = form.findViewById(R.id.activity_fix_add_input_add_et);
        waitFor(() -> "科技园路1号".equals(detail.getText().toString()));
        assertEquals("广东省 深圳市 南山区", ((TextView) form.findViewById(R.id.ares_show_tv)).getText().toString());
        detail.setText("科技园路8号");
        form.findViewById(R.id.activity_fix_bt).performClick();
        confirm();
        waitFor(form::isFinishing);
        assertEquals("修改成功", toast());
        // Editing replaces the record in place: there is still one address, and its area is
        // unchanged.
        assertEquals(1, addresses().size());
        assertEquals("科技园路8号", addresses().getJSONObject(0).getString("address"));
        assertEquals("广东省 深圳市 南山区", addresses().getJSONObject(0).getString("area"));
    }

    @Test
    public void emptyAddressFieldsAreRefused() throws Exception {
        FixAddressActivity form = open(FixAddressActivity.class, intent(FixAddressActivity.class).putExtra("state", 1));
        // Each step pairs the expected toast with the field to fill before the next click, and the
        // first step fills nothing. The order shows the form checks name, address, area and phone
        // presence, and then the phone's length; "1370000" has 7 digits, not 11.
        String[][] steps = {{"请输入姓名!", null}, {"请输入详细地址!", "name"}, {"请选择所在地区!", "address"},
                {"请输入手机号码!", "area"}, {"请输入11位数的正确手机号码!", "phone"}};
        for (String[] step : steps) {
            if ("name".equals(step[1])) ((EditText) form.findViewById(R.id.activity_fix_add_input_name_et)).setText("王五");
            if ("address".equals(step[1])) ((EditText) form.findViewById(R.id.activity_fix_add_input_add_et)).setText("天河路3号");
            if ("area".equals(step[1])) ((TextView) form.findViewById(R.id.ares_show_tv)).setText("北京市 北京市 东城区");
            if ("phone".equals(step[1])) ((EditText) form.findViewById(R.id.activity_fix_add_input_phone_et)).setText("1370000");
            form.findViewById(R.id.activity_fix_bt).performClick();
            assertEquals(step[0], toast());
        }
        // The server holds the same rules.
        assertTrue(post("/member/addAddress", "member_id", Config.memberId, "name", "王五", "address", "天河路3号",
                "province", "北京市", "city", "北京市", "phone", "1370000").contains("请输入11位数的正确手机号码!"));
        // Neither the form nor the direct post has added an address.
        assertEquals(1, addresses().size());
    }

    static JSONArray cards() {
        return state().getJSONArray("bank_cards");
    }

    @Test
    public void bankCardIsSwipedAwayAndDeleted() throws Exception {
        BankCardActicity screen = open(BankCardActicity.class, intent(BankCardActicity.class));
        ListView list = screen.findViewById(R.id.listView);
        waitFor(() -> texts(list).contains("6222020200112233445"));
        View row = list.getChildAt(0);
        // The drag starts 20 px inside the row's right edge at mid-height and moves left by half
        // the row's width, which scrolls the row to reveal its delete button.
        drag(list, row.getWidth() - 20, row.getTop() + row.getHeight() / 2f, -row.getWidth() / 2f, 0);
        assertTrue(row.getScrollX() > 0);
        find(row, "删除").performClick();
        confirm();
        waitFor(() -> "删除成功!".equals(toast()));
        assertEquals(0, cards().size());
        // Once the only card is deleted, the empty-state text appears.
        waitFor(() -> texts(screen.getWindow().getDecorView()).contains("您还没有绑定银行卡"));
    }

    @Test
    public void bankCardIsAddedWithTheBankPicked() throws Exception {
        BankCardActicity screen = open(BankCardActicity.class, intent(BankCardActicity.class));
        screen.findViewById(R.id.activity_bank_bt).performClick();
        Intent add = next(screen);
        AddBankCardActivity form = open(AddBankCardActivity.class, add);
        // Saving an empty form is refused on the holder's name first.
        form.findViewById(R.id.activity_add_bankcard_save_bt).performClick();
        assertEquals("请输入开户人姓名!", toast());
        ((EditText) form.findViewById(R.id.activity_add_bank_name_et)).setText("张三");
        ((EditText) form.findViewById(R.id.activity_add_bank_num_et)).setText("6228480012345678901");
        form.findViewById(R.id.acticity_add_bank_name_rl).performClick();
        // The bank wheel turned two rows on: 中国银行.
        View wheel = popup().findViewById(R.id.bank);
        // Starting at y = 150, the drag moves up by two row heights, turning the bank wheel on by
        // two rows.
        drag(wheel, 50, 150, 0, -2 * wheelRow(wheel));
        waitFor(() -> true); // the wheel reports its row through the main looper
        popup().findViewById(R.id.tv_popup_bank_ensure).performClick();
        form.findViewById(R.id.acticity_add_bank_area_rl).performClick();
        // The area popup is confirmed without turning, so the card stores the wheel's starting
        // area as shown.
        popup().findViewById(R.id.tv_popup_area_ensure).performClick();
        form.findViewById(R.id.activity_add_bankcard_save_bt).performClick();
        confirm();
        waitFor(form::isFinishing);
        assertEquals(100, shadowOf(form).getResultCode());
        // The new card is appended after the existing one, at index 1.
        JSONObject card = cards().getJSONObject(1);
        assertEquals("中国银行", card.getString("opening_bank"));
        assertEquals("6228480012345678901", card.getString("card_no"));
        assertEquals("北京市 北京市 东城区", card.getString("area"));

        // The list screen reloads on the add screen's result.
        shadowOf(screen).receiveResult(add, 100, null);
        // The list screen reloads only once it has received result code 100 from the add screen.
        ListView list = screen.findViewById(R.id.listView);
        waitFor(() -> texts(list).contains("6228480012345678901"));
        // A card is added once.
        assertTrue(post("/member/addBankCard", "member_id", Config.memberId, "name", "张三", "card_no", "6228480012345678901",
                "opening_bank", "中国银行", "province", "北京市", "city", "北京市").contains("该银行卡已添加"));
    }

    @Test
    public void alipayAccountIsChanged() throws Exception {
        BindAlipayActivity screen = open(BindAlipayActivity.class, intent(BindAlipayActivity.class));
        Button button = screen.findViewById(R.id.activity_bank_bt);
        // The button label switches to the edit wording once the existing account has loaded.
        waitFor(() -> "编辑支付宝".equals(button.getText().toString()));
        assertTrue(texts(screen.getWindow().getDecorView()).containsAll(Arrays.asList("张三", "13800000000")));
        button.performClick();
        Intent edit = next(screen);
        AddAlipayActivity form = open(AddAlipayActivity.class, edit);
        EditText account = form.findViewById(R.id.activity_add_bank_name_et);
        // The edit form opens with the current account number already filled in.
        assertEquals("13800000000", account.getText().toString());
        account.setText("zhangsan@example.com");
        form.findViewById(R.id.activity_add_bankcard_save_bt).performClick();
        confirm();
        waitFor(form::isFinishing);
        assertEquals("zhangsan@example.com", state().getJSONObject("alipay").getString("card_no"));
        // As with bank cards, the screen reloads on result code 100 and then shows the new
        // account.
        shadowOf(screen).receiveResult(edit, 100, null);
        waitFor(() -> texts(screen.getWindow().getDecorView()).contains("zhangsan@example.com"));
    }

    @Test
    public void alipayAccountIsAddedOnce() throws Exception {
        // 幸运星 (member 2) has none.
        Config.memberId = "2";
        BindAlipayActivity screen = open(BindAlipayActivity.class, intent(BindAlipayActivity.class));
        Button button = screen.findViewById(R.id.activity_bank_bt);
        waitFor(() -> "添加支付宝".equals(button.getText().toString()));
        assertTrue(texts(screen.getWindow().getDecorView()).contains("您还没有绑定支付宝账号"));
        button.performClick();
        AddAlipayActivity form = open(AddAlipayActivity.class, next(screen));
        ((EditText) form.findViewById(R.id.activity_add_bank_num_et)).setText("幸运星");
        form.findViewById(R.id.activity_add_bankcard_save_bt).performClick();
        // A name without an account number is refused before any dialog opens.
        assertEquals("请输入支付宝账号", toast());
        ((EditText) form.findViewById(R.id.activity_add_bank_name_et)).setText("13900000001");
        form.findViewById(R.id.activity_add_bankcard_save_bt).performClick();
        confirm();
        waitFor(form::isFinishing);
        // The server has stored the account, and a second add for the same member is refused.
        assertTrue(post("/member/getAlipayCrad", "member_id", "2").contains("\"card_no\":\"13900000001\""));
        assertTrue(post("/member/addAlipayCard", "member_id", "2", "name", "幸运星", "card_no", "x@example.com").contains("已绑定支付宝账号"));
    }
}
