/*
 * Runs the app's home screen: a five-page ViewPager driven by a bottom tab bar, a cart count badge
 * and a double-press back exit. onCreate binds the views and starts an upgrade check. initTabs
 * then registers with EventBus, copies a saved member ID into Config.memberId and requests the
 * user's status, wires the tabs and pages, and asks CartPresenter for the cart count. IndexHolder
 * events from EventBus update the badge, and onNewIntent lets other screens switch pages by
 * fragment name. Pending requests and the EventBus registration are released in onDestroy.
 */
package com.dorbero.yungoutime.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dorbero.yungoutime.MyApplication;
import com.dorbero.yungoutime.R;
import com.dorbero.yungoutime.adapter.HomePagerAdapter;
import com.dorbero.yungoutime.base.BaseActivity;
import com.dorbero.yungoutime.base.BaseFragment;
import com.dorbero.yungoutime.contract.CartContract;
import com.dorbero.yungoutime.contract.ItemCountListener;
import com.dorbero.yungoutime.contract.impl.BottomTabs;
import com.dorbero.yungoutime.contract.impl.CartPresenter;
import com.dorbero.yungoutime.event.IndexHolder;
import com.dorbero.yungoutime.fragment.IndianaFragment;
import com.dorbero.yungoutime.fragment.LastAnnounceFragment;
import com.dorbero.yungoutime.fragment.MineFragment;
import com.dorbero.yungoutime.fragment.ProductCategoryFragment2;
import com.dorbero.yungoutime.fragment.ShoppingCartFragment;
import com.dorbero.yungoutime.http.HttpHelper;
import com.dorbero.yungoutime.upgrade.UpgradeChecker;
import com.dorbero.yungoutime.utils.ApiUrls;
import com.dorbero.yungoutime.utils.AppContext;
import com.dorbero.yungoutime.utils.Config;
import com.dorbero.yungoutime.utils.PrefsHelper;
import com.dorbero.yungoutime.utils.ToastUtil;
import com.dorbero.yungoutime.widget.FixedWidthNonCancelableDialog;
import com.zhy.http.okhttp.request.RequestCall;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Hosts five tab fragments in a ViewPager. Tabs 3 and 4 require a non-empty Config.memberId;
 * otherwise LoginActivity opens instead.
 */
public class MainActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Time of the last back press that showed the exit toast; starting at 0 makes the first press
     * always show the toast.
     */
    private long lastBackPressTime = 0L;
    private RequestCall checkRequest;

    @Bind(R.id.pager)
    ViewPager pager;

    @Bind(R.id.fl_indiana)
    FrameLayout fl_indiana;
    @Bind(R.id.fl_productcategory)
    FrameLayout fl_productcategory;
    @Bind(R.id.fl_lastannounce)
    FrameLayout fl_lastannounce;
    @Bind(R.id.fl_shoppingcart)
    FrameLayout fl_shoppingcart;
    @Bind(R.id.fl_ll_mine)
    FrameLayout fl_ll_mine;

    @Bind(R.id.iv_indiana)
    ImageView iv_indiana;
    @Bind(R.id.iv_productcategory)
    ImageView iv_productcategory;
    @Bind(R.id.iv_lastannounce)
    ImageView iv_lastannounce;
    @Bind(R.id.iv_shoppingcart)
    ImageView iv_shoppingcart;
    @Bind(R.id.iv_ll_mine)
    ImageView iv_ll_mine;

    @Bind(R.id.tv_indiana)
    TextView tv_indiana;
    @Bind(R.id.tv_productcategory)
    TextView tv_productcategory;
    @Bind(R.id.tv_lastannounce)
    TextView tv_lastannounce;
    @Bind(R.id.tv_shoppingcart)
    TextView tv_shoppingcart;
    @Bind(R.id.tv_ll_mine)
    TextView tv_ll_mine;

    @Bind(R.id.tv_cart_count)
    TextView tv_cart_count;


    /**
     * Holds the BottomTabs instance built in initTabs; onClick uses it to move the tab highlight.
     */
    ItemCountListener tabSwitcher;
    private CartContract cartService;
    private void checkVersion() {
        // The returned call is kept so onDestroy can cancel the upgrade check.
        checkRequest = new UpgradeChecker(this, false).checkUpgrade(new MainFlagListener(this));
    }

    private RequestCall cartRequest;

    private void loadUserInfo(String memberId) {
        Map<String, String> params = new HashMap<>();

        if (!TextUtils.isEmpty(memberId)) {
            // Only non-empty values are sent. The status response goes to a MainEmptyCallback
            // holding this activity, and the call is kept in cartRequest for onDestroy to cancel.
            params.put("member_id", memberId);
        }
        if (!TextUtils.isEmpty(Config.deviceId)) {
            params.put("device_number", Config.deviceId);
        }
        cartRequest = HttpHelper.getInstance(this).postCached(ApiUrls.checkUserStatusUrl, params, new MainEmptyCallback(this));
    }

    private void initStub() {
    }

    private void initTabs() {
        // Registered first so that IndexHolder events reach onEventMainThread; onDestroy
        // unregisters it.
        EventBus.getDefault().register(this);
        // Created before refreshCartCount runs at the end of this method, which calls it.
        cartService = new CartPresenter(this);

        // The fifteen views go in as all containers, then all icons, then all labels, each group
        // in tab order 0 to 4.
        tabSwitcher = new BottomTabs(fl_indiana, fl_productcategory, fl_lastannounce, fl_shoppingcart, fl_ll_mine, iv_indiana, iv_productcategory, iv_lastannounce, iv_shoppingcart, iv_ll_mine, tv_indiana, tv_productcategory, tv_lastannounce, tv_shoppingcart, tv_ll_mine);

        // A saved member_id is copied into Config.memberId. The cart and mine tabs,
        // refreshCartCount and onNewIntent all use that field as the sign-in check.
        String memberId = PrefsHelper.getString(AppContext.getContext(), "member_id", null);
        if(!TextUtils.isEmpty(memberId)){
            Config.memberId = memberId;
            loadUserInfo(memberId);
        }

        fl_indiana.setOnClickListener(this);
        fl_productcategory.setOnClickListener(this);
        fl_lastannounce.setOnClickListener(this);
        fl_shoppingcart.setOnClickListener(this);
        fl_ll_mine.setOnClickListener(this);

        // The first tab is highlighted to match page 0, which is set below.
        tabSwitcher.selectTabById(R.id.fl_indiana);

        fragments = new ArrayList<>();
        IndianaFragment indianaFragment = new IndianaFragment();
        ProductCategoryFragment2 productCategoryFragment2 = new ProductCategoryFragment2();
        LastAnnounceFragment lastAnnounceFragment = new LastAnnounceFragment();
        ShoppingCartFragment shoppingCartFragment = new ShoppingCartFragment();
        MineFragment mineFragment = new MineFragment();


        // List position is the page index used by onClick and onNewIntent: 0 indiana, 1 product
        // category, 2 last announce, 3 shopping cart, 4 mine.
        fragments.add(indianaFragment);
        fragments.add(productCategoryFragment2);
        fragments.add(lastAnnounceFragment);
        fragments.add(shoppingCartFragment);
        fragments.add(mineFragment);

        HomePagerAdapter adapter = new HomePagerAdapter(getSupportFragmentManager(), fragments);
        // With five pages, a limit of 4 keeps every other page alive, so no fragment is destroyed
        // while switching tabs.
        pager.setOffscreenPageLimit(4);
        pager.setAdapter(adapter);
        pager.setCurrentItem(0);
        pager.addOnPageChangeListener(new MainPageChangeListener(this));

        refreshCartCount();
    }

    private void showLoginWarn() {
        View dialogView = View.inflate(this, R.layout.loginwarn_dialog, null);

        // The dialog is shown first, and its OK button then gets a listener holding this activity
        // and the dialog.
        FixedWidthNonCancelableDialog fixedWidthDialog = new FixedWidthNonCancelableDialog(this, dialogView, R.style.MyDialogCornerStyle);
        fixedWidthDialog.show();

        Button btn_ok = dialogView.findViewById(R.id.btn_ok);
        btn_ok.setOnClickListener(
                new MainDialogDismissListener(this, fixedWidthDialog)
        );
    }



    private void refreshCartCount(){
        // The badge appears and a count is requested only when signed in; INVISIBLE hides the
        // badge but keeps its layout space.
        if(!TextUtils.isEmpty(Config.memberId)){
            tv_cart_count.setVisibility(View.VISIBLE);
            cartService.loadCartCount(Config.memberId);
        }else{
            tv_cart_count.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        boolean interrupt = false;
        // Only the first down event of a back press counts; held-key repeats and the up event fall
        // through to super. Example: a press at 10000 ms after one that showed the toast at 8500
        // ms is 1500 ms later, within 2000, so the app exits. A press at 11000 ms would be 2500 ms
        // later, which only shows the toast again and resets the time.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN
                && event.getRepeatCount() == 0) {
            if (System.currentTimeMillis() - lastBackPressTime > 2 * 1000) {
                ToastUtil.showToast(getApplicationContext(), R.string.main_activity_repress_exit);
                lastBackPressTime = System.currentTimeMillis();
            } else {
                ((MyApplication) AppContext.getContext()).exit();

                // Reset after the application-level exit call above and before System.exit(0) ends
                // the process.
                Config.hasNewVersion = false;


                System.exit(0);
            }
            // Returning true marks each handled back press as consumed.
            interrupt = true;
        } else {
            interrupt = super.dispatchKeyEvent(event);
        }

        return interrupt;
    }

    ArrayList<BaseFragment> fragments;

    @Override
    public void onClick(View view) {

        // The tab highlight changes before the sign-in check. item is read before any
        // setCurrentItem, so it is the page shown before the click. It is passed to selectTabAt
        // when the login screen opens instead.
        tabSwitcher.selectTabById(view.getId());
        int item = pager.getCurrentItem();

        switch (view.getId()) {
            case R.id.fl_indiana:
                // Passing false switches the page without the scroll animation.
                pager.setCurrentItem(0, false);
                break;
            case R.id.fl_productcategory:
                pager.setCurrentItem(1, false);
                break;
            case R.id.fl_lastannounce:
                pager.setCurrentItem(2, false);
                break;
            case R.id.fl_shoppingcart:
                if (!TextUtils.isEmpty(Config.memberId)) {
                    pager.setCurrentItem(3, false);
                } else {
                    // Example: on page 1 with no member ID, tapping the cart tab opens
                    // LoginActivity, and selectTabAt(1) moves the highlight back to page 1's tab.
                    // The pager never leaves page 1.
                    openActivity(LoginActivity.class, false, true);
                    tabSwitcher.selectTabAt(item);
                }
                break;
            case R.id.fl_ll_mine:

                if (!TextUtils.isEmpty(Config.memberId)) {
                    pager.setCurrentItem(4, false);
                } else {
                    openActivity(LoginActivity.class, false, true);
                    tabSwitcher.selectTabAt(item);
                }

                break;


        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);

        checkVersion();
        initStub();
        initTabs();
    }

    @Override
    protected void onDestroy() {
        // Cart, upgrade and status requests are cancelled, and the EventBus registration from
        // initTabs is removed, before super.onDestroy.
        cartService.cancelRequests();
        cancelRequest(checkRequest);
        EventBus.getDefault().unregister(this);

        if (cartRequest != null) {
            cartRequest.cancel();
        }

        super.onDestroy();
    }
    @Subscribe
    public void onEventMainThread(IndexHolder indexHolder) {
        int index = indexHolder.getIndex();
        // Counts above zero show the badge, and zero or less hide it, though the text is still
        // set. For example, 0 becomes a hidden "0" and 3 a visible "3".
        if(index>0){
            tv_cart_count.setVisibility(View.VISIBLE);
        }else {
            tv_cart_count.setVisibility(View.INVISIBLE);
        }
        tv_cart_count.setText(String.valueOf(index));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // The page is picked from the "index" extra, and a missing, empty or unmatched value
        // changes nothing. Unlike onClick, setCurrentItem is called without the false flag, and no
        // tab highlight is set here.
        String closeFragment = intent.getStringExtra("index");
        if(!TextUtils.isEmpty(closeFragment)){
            if(closeFragment.equals("IndianaFragment")){
                pager.setCurrentItem(0);
            }else if(closeFragment.equals("ProductCategoryFragment")){
                pager.setCurrentItem(1);
            }else if(closeFragment.equals("LastAnnounceFragment")){
                pager.setCurrentItem(2);
            }else if(closeFragment.equals("ShoppingCartFragment")){
                // Cart and mine still require a member ID; without one, LoginActivity opens and
                // the page stays.
                if (!TextUtils.isEmpty(Config.memberId)) {
                    pager.setCurrentItem(3);
                } else {
                    openActivity(LoginActivity.class, false, true);
                }
            }else if(closeFragment.equals("MineFragment")){
                if (!TextUtils.isEmpty(Config.memberId)) {
                    pager.setCurrentItem(4);
                } else {
                    openActivity(LoginActivity.class, false, true);
                }
            }else if(closeFragment.equals("IndianaFragment_show_loginwarn")){
                // This name returns to page 0 and also opens the dialog from showLoginWarn.
                pager.setCurrentItem(0);
                showLoginWarn();
            }
        }


        super.onNewIntent(intent);
    }
}
