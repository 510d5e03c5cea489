/*
 * Covers the logged-in member's screens: the mine tab's summary and links, changing the avatar
 * through the album and uCrop, a failed crop, renaming, and logging out. Each test first logs the
 * seed member in with logIn, without the login screen. profile() opens the settings screen and
 * waits until the server's data fills it. The album and crop screens never run; the test hands
 * their results to the settings screen with receiveResult, and png writes the small picture files
 * those results point to.
 */
package com.dorbero.yungoutime.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dorbero.yungoutime.R;
import com.dorbero.yungoutime.activity.FixNameActivity;
import com.dorbero.yungoutime.activity.MainActivity;
import com.dorbero.yungoutime.activity.PersonSetCenterActivity;
import com.dorbero.yungoutime.activity.WebActivity;
import com.dorbero.yungoutime.utils.Config;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;

/** A7 the mine tab's summary, A8 the avatar, A9 the nickname, A11 log out. */
public class MineTest extends AccountTestBase {

    static PersonSetCenterActivity profile() throws Exception {
        // The settings screen takes the member id as an extra, copied here from Config.memberId,
        // which logIn set.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PersonSetCenterActivity.class).putExtra("member_id", Config.memberId);
        PersonSetCenterActivity person = Robolectric.buildActivity(PersonSetCenterActivity.class, intent).setup().get();
        TextView phone = person.findViewById(R.id.activity_person_info_num_tv);
        // The phone number appears only once the member's data has come from the server, so it
        // marks the screen as loaded.
        waitFor(() -> PHONE.equals(phone.getText().toString()));
        return person;
    }

    @Test
    public void theMineTabShowsTheMembersSummaryAndLinks() throws Exception {
        logIn();
        // visible() gives the window a layout, so that the RecyclerView creates child views that
        // can be counted and clicked.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        main.findViewById(R.id.fl_ll_mine).performClick();
        TextView name = main.findViewById(R.id.tv_nickName);
        waitFor(() -> "测试用户".equals(name.getText().toString()));
        assertEquals("(普通会员)", ((TextView) main.findViewById(R.id.tv_GradeName)).getText().toString());
        // The points shown must equal the integral field of the member's account on the server.
        assertEquals(member(PHONE).getString("integral"), ((TextView) main.findViewById(R.id.tv_integral)).getText().toString());
        assertEquals("20.0", ((TextView) main.findViewById(R.id.tv_shopping_card)).getText().toString());
        // The links (icons) are the list's footer, below the menu; one opens its page.
        RecyclerView list = main.findViewById(R.id.rv_mine);
        waitFor(() -> {
            // Scrolling to the last adapter position binds the footer; rv_three_url exists only
            // once it is bound, so each retry scrolls again and looks it up afresh.
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            RecyclerView links = main.findViewById(R.id.rv_three_url);
            return links != null && links.getChildCount() == 3;
        });
        ((RecyclerView) main.findViewById(R.id.rv_three_url)).getChildAt(0).performClick();
        Intent page = next(main);
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        // The first link opens WebActivity with that link's title as an extra.
        assertEquals("话费充值", page.getStringExtra("title"));
    }

    @Test
    public void changesTheAvatarThroughTheAlbumAndTheCrop() throws Exception {
        logIn();
        // With external storage mounted, the app writes its photo directory under appDir, which
        // the test inspects at the end.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File appDir = new File(Environment.getExternalStorageDirectory(), "Android/data/com.dorbero.yungoutime");
        PersonSetCenterActivity person = profile();
        Intent crop = cropAPictureOfTheAlbum(person);

        // uCrop writes the square it cut to the output the app gave it.
        Uri output = crop.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        // uCrop's screen does not run here, so the test writes a PNG at the output path itself
        // before the result is delivered.
        png(new File(output.getPath()));
        shadowOf(person).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output));
        // The app uploads the cropped file, and head_img becomes non-empty on the server only when
        // that upload arrives.
        waitFor(() -> !member(PHONE).getString("head_img").isEmpty());
        waitFor(() -> "修改成功".equals(toast()));
        // Exactly one file is left in the app's photo directory after the change.
        assertEquals(1, new File(appDir, "photo").list().length);
    }

    /** Picks a picture in the album for the avatar: the crop screen the app then opens. */
    private static Intent cropAPictureOfTheAlbum(PersonSetCenterActivity person) throws Exception {
        person.findViewById(R.id.activity_person_info_photo_rl).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The avatar tap opens a popup, and its album button starts the pick intent.
        popup.getContentView().findViewById(R.id.btn_go_album).performClick();
        Intent album = shadowOf(person).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, album.getAction());

        File picked = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        png(picked);
        // The album result carries a file URI of the picked PNG as its data, which the app passes
        // on to uCrop.
        shadowOf(person).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        Intent crop = shadowOf(person).getNextStartedActivity();
        assertEquals(UCropActivity.class.getName(), crop.getComponent().getClassName());
        return crop;
    }

    @Test
    public void keepsTheAvatarWhenTheCropFails() throws Exception {
        logIn();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File appDir = new File(Environment.getExternalStorageDirectory(), "Android/data/com.dorbero.yungoutime");
        PersonSetCenterActivity person = profile();
        Intent crop = cropAPictureOfTheAlbum(person);

        // A crop error comes back as UCrop.RESULT_ERROR with the exception in UCrop.EXTRA_ERROR.
        shadowOf(person).receiveResult(crop, UCrop.RESULT_ERROR, new Intent().putExtra(UCrop.EXTRA_ERROR, new IllegalStateException("crop failed")));
        shadowOf(Looper.getMainLooper()).idle();
        // The photo directory must be either absent or empty, because nothing was saved.
        assertFalse(new File(appDir, "photo").exists() && new File(appDir, "photo").list().length > 0);
        // The seed member's head_img is an empty string, and it stays empty.
        assertEquals("", member(PHONE).getString("head_img"));
    }

    @Test
    public void changesTheNickname() throws Exception {
        logIn();
        PersonSetCenterActivity person = profile();
        person.findViewById(R.id.set_name_rl).performClick();
        // The rename screen is started for a result, so this intent is the one to answer with
        // receiveResult later.
        Intent fix = shadowOf(person).getNextStartedActivityForResult().intent;
        FixNameActivity name = Robolectric.buildActivity(FixNameActivity.class, fix).setup().get();
        TextView field = name.findViewById(R.id.activity_set_name_et);
        assertEquals("测试用户", field.getText().toString());
        field.setText("夺宝达人");
        name.findViewById(R.id.save_btn).performClick();
        confirm();
        waitFor(name::isFinishing);
        // After saving, the rename screen finishes with result code 100.
        assertEquals(100, shadowOf(name).getResultCode());
        // The server stores the nickname under the field nickename.
        assertEquals("夺宝达人", member(PHONE).getString("nickename"));

        // Result code 100 makes the settings screen show the new name, which the wait below
        // checks.
        shadowOf(person).receiveResult(fix, 100, null);
        TextView label = person.findViewById(R.id.activity_person_info__name_tv);
        waitFor(() -> "夺宝达人".equals(label.getText().toString()));
    }

    @Test
    public void logsOutAndReturnsToTheHomeTab() throws Exception {
        logIn();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup().visible();
        MainActivity main = controller.get();
        ViewPager pager = main.findViewById(R.id.pager);
        main.findViewById(R.id.fl_ll_mine).performClick();
        // On the mine tab, the header image opens the settings screen.
        main.findViewById(R.id.iv_header_image).performClick();
        PersonSetCenterActivity person = Robolectric.buildActivity(PersonSetCenterActivity.class, next(main)).setup().get();
        waitFor(() -> PHONE.equals(((TextView) person.findViewById(R.id.activity_person_info_num_tv)).getText().toString()));

        // The cancel button asks for confirmation, and confirm presses its positive button to log
        // out.
        person.findViewById(R.id.cancle_btn).performClick();
        confirm();
        waitFor(person::isFinishing);
        assertEquals("", Config.memberId);
        assertNull(savedMemberId());
        assertTrue(member(PHONE).getBooleanValue("logged_out"));
        // The main screen's cart badge is hidden as soon as the member logs out.
        assertEquals(View.INVISIBLE, main.findViewById(R.id.tv_cart_count).getVisibility());

        Intent home = next(person);
        // The intent started on logout names IndianaFragment as the tab to show.
        assertEquals("IndianaFragment", home.getStringExtra("index"));
        // newIntent hands that intent to the existing main screen, as a launch of an already
        // running activity would.
        controller.newIntent(home);
        assertEquals(0, pager.getCurrentItem());
        main.findViewById(R.id.fl_ll_mine).performClick();
        // Logged out again, the mine tab no longer switches pages.
        assertEquals(0, pager.getCurrentItem());
    }

    static void png(File file) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        // The parent directory is created first, because the paths it is given (the cache file,
        // uCrop's output) may not exist yet.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
