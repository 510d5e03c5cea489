/*
 * Drives the share-order screens as the seed member from PointsTest. One path browses a goods'
 * share orders, opens one in WebActivity and comments on it; the other posts new share orders for
 * won prizes. publishFor walks from the share-order list through WinRecordActivity to
 * PublishShareActivity. It supplies a picture by answering the album and crop requests by hand.
 * The posting test keeps the first ShareOrderActicity alive throughout, so its list can be checked
 * after each publish screen finishes.
 */
package com.dorbero.yungoutime.points;

import static com.dorbero.yungoutime.points.PointsTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.dorbero.yungoutime.R;
import com.dorbero.yungoutime.ShopTestBase;
import com.dorbero.yungoutime.activity.PublishShareActivity;
import com.dorbero.yungoutime.activity.ShareOrderActicity;
import com.dorbero.yungoutime.activity.WPhotoByViewPagerActivity;
import com.dorbero.yungoutime.activity.WebActivity;
import com.dorbero.yungoutime.activity.WinRecordActivity;
import com.dorbero.yungoutime.utils.ApiUrls;
import com.dorbero.yungoutime.utils.Config;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Arrays;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import stubserver.ShopServer;

/** Share orders: a goods' list, opening one and commenting; posting one for a won prize. */
public class ShareOrderTest extends ShopTestBase {

    @Before
    public void logIn() {
        // Uses the same seed member as PointsTest, looked up by the same phone.
        Config.memberId = JSON.parseObject(ShopServer.member(PointsTest.PHONE)).getString("id");
    }

    @Test
    public void opensAGoodsShareOrderAndComments() throws Exception {
        // As the goods detail opens it: the earphones' share orders (goods 2), no share button.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShareOrderActicity.class)
                .putExtra("goods_id", "2").putExtra("jumpBeforePage", "GoodsDetailActivity");
        // With jumpBeforePage set to GoodsDetailActivity and goods_id "2", the screen lists that
        // goods' share orders and hides the share button.
        ShareOrderActicity shares = Robolectric.buildActivity(ShareOrderActicity.class, intent).setup().get();
        RecyclerView list = shares.findViewById(R.id.share_order_rv);
        until(() -> list.getChildCount() == 2);
        assertTrue(texts(list.getChildAt(0)).toString(), texts(list.getChildAt(0)).contains("第二次中奖啦"));
        assertEquals(View.GONE, shares.findViewById(R.id.share_order_go_to_share_bt).getVisibility());

        list.getChildAt(0).performClick();
        // Tapping a row starts WebActivity, which is built by hand so the address it loads can be
        // read.
        Intent open = next(shares);
        assertEquals(WebActivity.class.getName(), open.getComponent().getClassName());
        WebActivity page = Robolectric.buildActivity(WebActivity.class, open).setup().get();
        WebView web = page.findViewById(R.id.wv_web);
        until(() -> shadowOf(web).getLastLoadedUrl() != null);
        String url = shadowOf(web).getLastLoadedUrl();
        // The page address carries share_id=2, which belongs to the first row that was tapped.
        assertEquals(ApiUrls.baseUrl + "/page/order?share_id=2", url);
        assertTrue(fetch(url).contains("物流很快，包装完好，继续支持！"));

        EditText comment = page.findViewById(R.id.et_comment);
        // The text is five characters with the spaces but three without them, so the refusal shows
        // that the minimum is checked on the trimmed text.
        comment.setText(" 好运气 ");
        page.findViewById(R.id.btn_comment).performClick();
        assertEquals("评论内容不能少于5个字", toast());
        comment.setText("恭喜中奖，沾沾喜气");
        page.findViewById(R.id.btn_comment).performClick();
        // An emptied field marks a successful post, after which the page's HTML shows the comment
        // after the commenter's name.
        until(() -> comment.getText().length() == 0);
        assertTrue(fetch(url).contains("测试用户：恭喜中奖，沾沾喜气"));
    }

    /** Opens the publish screen for the won prize from the share orders' button, with a picture chosen. */
    private static PublishShareActivity publishFor(ShareOrderActicity shares, String prize) throws Exception {
        // The share button is visible only in the member's own list, which is how
        // postsAShareOrderForAWonPrize opens the screen.
        shares.findViewById(R.id.share_order_go_to_share_bt).performClick();
        Intent winsIntent = next(shares);
        assertEquals(WinRecordActivity.class.getName(), winsIntent.getComponent().getClassName());
        WinRecordActivity wins = Robolectric.buildActivity(WinRecordActivity.class, winsIntent).setup().get();
        RecyclerView prizes = wins.findViewById(R.id.activity_win_record_rv);
        until(() -> texts(prizes).toString().contains(prize));
        // Clicks each laid-out row whose texts mention the prize; rows not yet laid out are not
        // searched.
        for (int k = 0; k < prizes.getChildCount(); k++) {
            if (texts(prizes.getChildAt(k)).toString().contains(prize)) prizes.getChildAt(k).performClick();
        }
        Intent publishIntent = next(wins);
        assertEquals(PublishShareActivity.class.getName(), publishIntent.getComponent().getClassName());
        PublishShareActivity publish = Robolectric.buildActivity(PublishShareActivity.class, publishIntent).setup().get();

        // A picture from the album, cropped by uCrop into the cache as temp2.jpg. The phone's
        // storage is mounted.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        RecyclerView pictures = publish.findViewById(R.id.activity_publish_share_rv);
        // The first slot of the picture list opens a popup offering the album or the camera.
        pictures.getChildAt(0).findViewById(R.id.item_iv).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.btn_go_album).performClick();
        // Choosing the album starts an ACTION_PICK request for a result, which the test answers
        // itself.
        Intent album = shadowOf(publish).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, album.getAction());
        File chosen = new File(publish.getExternalCacheDir(), "chosen.jpg");
        // A blank 64x48 JPEG is written so that the Uri returned from the pick points at a real
        // file.
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", chosen);
        shadowOf(publish).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(chosen)));
        // Answering the pick starts the crop request. The crop result carries no data, so the
        // screen takes the picture from temp2.jpg in the external cache, written just before as a
        // 48x48 image.
        Intent crop = shadowOf(publish).getNextStartedActivityForResult().intent;
        ImageIO.write(new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB), "jpg", new File(publish.getExternalCacheDir(), "temp2.jpg"));
        shadowOf(publish).receiveResult(crop, Activity.RESULT_OK, new Intent());
        // Once the picture is accepted, the list shows it plus the add slot, which makes two
        // children.
        until(() -> pictures.getChildCount() == 2);
        return publish;
    }

    @Test
    public void postsAShareOrderForAWonPrize() throws Exception {
        // The member's share orders, as the Mine tab opens them: none yet.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShareOrderActicity.class)
                .putExtra("member_id", Config.memberId).putExtra("jumpBeforePage", "ShareOrderActicity");
        // With member_id set and jumpBeforePage set to ShareOrderActicity, the screen lists the
        // member's own share orders, which start empty, and shows the share button.
        ShareOrderActicity shares = Robolectric.buildActivity(ShareOrderActicity.class, intent).setup().get();
        RecyclerView list = shares.findViewById(R.id.share_order_rv);
        PublishShareActivity publish = publishFor(shares, "移动电源");
        RecyclerView pictures = publish.findViewById(R.id.activity_publish_share_rv);

        // Previewed full screen.
        pictures.getChildAt(0).findViewById(R.id.item_iv).performClick();
        Intent preview = next(publish);
        assertEquals(WPhotoByViewPagerActivity.class.getName(), preview.getComponent().getClassName());
        // The preview receives one address, that of the chosen picture; the add slot is not
        // included.
        assertEquals(1, preview.getStringArrayListExtra("urlImage").size());
        WPhotoByViewPagerActivity viewer = Robolectric.buildActivity(WPhotoByViewPagerActivity.class, preview).setup().get();
        assertEquals(1, ((ViewPager) viewer.findViewById(R.id.pager)).getAdapter().getCount());

        ((EditText) publish.findViewById(R.id.activity_publish_share_title_et)).setText("充电宝到手了");
        ((EditText) publish.findViewById(R.id.activity_publish_share_content_et)).setText("一元就中了，充电很快。");
        publish.findViewById(R.id.publish_share_go_to_share_bt).performClick();
        // The publish screen closes itself after a success toast, and the list left open then
        // reloads to show the new post.
        until(publish::isFinishing);
        assertEquals("发布成功", toast());
        until(() -> list.getChildCount() == 1);
        assertTrue(texts(list).toString(), texts(list).containsAll(Arrays.asList("充电宝到手了", "一元就中了，充电很快。")));
        // The uploaded picture is served as share_4_1.png; a body longer than 100 characters shows
        // that it has content.
        String picture = fetch(ApiUrls.memberShareImageUrl + "share_4_1.png");
        assertTrue(picture.length() > 100);

        // A second post: the list shows both, each once.
        PublishShareActivity second = publishFor(shares, "现金红包");
        ((EditText) second.findViewById(R.id.activity_publish_share_title_et)).setText("红包到账");
        ((EditText) second.findViewById(R.id.activity_publish_share_content_et)).setText("五十元红包已经到账。");
        second.findViewById(R.id.publish_share_go_to_share_bt).performClick();
        until(second::isFinishing);
        until(() -> list.getAdapter().getItemCount() >= 2);
        // Waiting for at least two rows and then requiring exactly two fails if a reload appends
        // the earlier post a second time.
        assertEquals(2, list.getAdapter().getItemCount());
    }
}
