/*
 * Builds a member centre screen that shows a member's nickname and avatar over three swipeable
 * record lists. onCreate inflates the layout, binds the views, then initData reads the member's
 * details from the launching intent and fills the header. initData then builds three record
 * fragments that share one argument bundle, hands them to a pager adapter with the matching tab
 * titles, and wires the tab strip to the pager. The back row closes the screen through the base
 * class's closeActivity.
 */
package com.dorbero.yungoutime.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.dorbero.yungoutime.R;
import com.dorbero.yungoutime.adapter.HomePagerAdapter2;
import com.dorbero.yungoutime.base.BaseActivity;
import com.dorbero.yungoutime.base.BaseFragment;
import com.dorbero.yungoutime.fragment.IndianaRecordAllFragment;
import com.dorbero.yungoutime.fragment.ShareOrderFragment;
import com.dorbero.yungoutime.fragment.WinRecordFragment;
import com.dorbero.yungoutime.utils.ApiUrls;
import com.dorbero.yungoutime.utils.AppContext;
import com.dorbero.yungoutime.widget.PagerSlidingTabStrip;

import java.util.ArrayList;

/**
 * 会员中心界面：包括夺宝记录、中奖记录、晒单记录
 */

public class MineCenterActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.ll_cancle)
    LinearLayout ll_cancle;
    @Bind(R.id.tabs)
    PagerSlidingTabStrip tabs;
    @Bind(R.id.viewpager)
    ViewPager viewpager;
    @Bind(R.id.tv_username)
    TextView tv_username;
    @Bind(R.id.iv_header)
    ImageView iv_header;

    /**
     * Titles are matched to fragments by position, so this order must stay the same as the
     * fragments list built in initData.
     */
    private String[] titles = {"夺宝记录", "中奖记录", "晒单记录"};
    ArrayList<BaseFragment> fragments;
    private String memberId;
    private String jumpBeforePage;
    /**
     * Starts as an empty string, but initData overwrites it with the extra's value, which is null
     * when the key is absent; the isEmpty checks handle both cases.
     */
    private String headImg = "";
    private String nickname = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before binding, because binding looks up views in the
        // inflated layout.
        setContentView(R.layout.activity_mine_center);
        ButterKnife.bind(this);
        initViews();
        // Runs after bind because it writes straight into the bound views.
        initData();
    }

    private void initViews() {

    }

    /**
     * Reads member_id, jumpBeforePage, head_img and nickename from the extras. The keys must match
     * what the caller puts in, including the spelling of nickename.
     */
    private void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            memberId = bundle.getString("member_id");
            jumpBeforePage = bundle.getString("jumpBeforePage");
            headImg = bundle.getString("head_img");
            nickname = bundle.getString("nickename");
        }
        if (!TextUtils.isEmpty(nickname)) {
            tv_username.setText(nickname);
        }
        // The avatar is loaded only when a file name was passed. The full URL is the member image
        // prefix plus that name, and the placeholder shows until the load finishes.
        if (!TextUtils.isEmpty(headImg)) {
            Picasso.with(AppContext.getContext())
                    .load(ApiUrls.memberImageUrl + headImg)
                    .placeholder(R.mipmap.default_portrait)
                    .into(iv_header);
        }

        //返回事件
        ll_cancle.setOnClickListener(this);
        // All three fragments receive the same Bundle object, which carries the member id and
        // marks this screen as the page they were opened from.
        fragments = new ArrayList<>();
        BaseFragment snatchFragment = new IndianaRecordAllFragment();
        Bundle snatchBundle = new Bundle();
        snatchBundle.putString("jumpBeforePage", "MineCenterActivity");
        snatchBundle.putString("member_id", memberId);
        snatchFragment.setArguments(snatchBundle);
        BaseFragment winFragment = new WinRecordFragment();
        winFragment.setArguments(snatchBundle);
        BaseFragment shareFragment = new ShareOrderFragment();
        shareFragment.setArguments(snatchBundle);
        fragments.add(snatchFragment);
        fragments.add(winFragment);
        fragments.add(shareFragment);
        // Fragments and titles are paired by index: index 0 is the first tab, 1 the second and 2
        // the third.
        HomePagerAdapter2 homePagerAdapter2 = new HomePagerAdapter2(getSupportFragmentManager(), fragments, titles);
        // A limit of 2 keeps up to two pages alive on each side of the current one. With three
        // pages, all of them stay created whichever tab is shown.
        viewpager.setOffscreenPageLimit(2);
        viewpager.setAdapter(homePagerAdapter2);
        viewpager.setCurrentItem(0);
        //设置标签的颜色
        tabs.setTextColorResource(R.color.widget_mytitle_cancle_textcolor);
        tabs.setTypeface(null, Typeface.NORMAL);
        // The strip is attached only after the pager has its adapter, so the pager it is given
        // already has its pages and titles.
        tabs.setViewPager(viewpager);
        tabs.setOnPageChangeListener(new MineCenterPageListener(this));
    }

    @Override
    public void onClick(View view) {
        // Only the back row is registered with this listener; any other id falls through and does
        // nothing.
        switch (view.getId()) {
            case R.id.ll_cancle:
                closeActivity(true);
                break;
        }
    }
}
