/*
 * Shows a two-page tabbed screen. onCreate inflates the layout, binds views and registers with
 * EventBus, then wires the close button and builds the pager. Both pages receive the intent's
 * extras as their arguments, and the tab strip is given the pager so that tabs and pages move
 * together. A ResetTabEvent posted on EventBus jumps back to the first page, until onDestroy
 * unregisters the activity.
 */
package com.dorbero.yungoutime.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dorbero.yungoutime.R;
import com.dorbero.yungoutime.adapter.HomePagerAdapter2;
import com.dorbero.yungoutime.base.BaseActivity;
import com.dorbero.yungoutime.base.BaseFragment;
import com.dorbero.yungoutime.event.ResetTabEvent;
import com.dorbero.yungoutime.fragment.IntegrationComeFragment;
import com.dorbero.yungoutime.fragment.InviteFragment;
import com.dorbero.yungoutime.widget.PagerSlidingTabStrip;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;

public class InviteActivity extends BaseActivity implements View.OnClickListener {
    ArrayList<BaseFragment> fragments;
    @Bind(R.id.activity_invite_tabs)
    PagerSlidingTabStrip activity_invite_tabs;
    @Bind(R.id.activity_invite_viewpager)
    ViewPager activity_invite_viewpager;
    @Bind(R.id.ll_cancle)
    LinearLayout ll_cancle;

    /**
     * Tab titles, in the same order as the fragments list: index 0 labels InviteFragment and index
     * 1 labels IntegrationComeFragment.
     */
    private String[] titles = new String[]{"邀请好友", "积分来源"};

    private void initViewPager() {
        fragments = new ArrayList<>();
        Bundle bundle = getIntent().getExtras();
        BaseFragment inviteFragment = new InviteFragment();
        BaseFragment integrationComeFragment = new IntegrationComeFragment();
        // The same Bundle object goes to both fragments, and it is null when the intent carries no
        // extras.
        inviteFragment.setArguments(bundle);
        integrationComeFragment.setArguments(bundle);
        fragments.add(inviteFragment);
        fragments.add(integrationComeFragment);
        HomePagerAdapter2 adapter = new HomePagerAdapter2(getSupportFragmentManager(), fragments, titles);
        activity_invite_viewpager.setAdapter(adapter);
        activity_invite_viewpager.setCurrentItem(0);
        activity_invite_tabs.setTextColorResource(R.color.widget_mytitle_cancle_textcolor);
        activity_invite_tabs.setTypeface(null, Typeface.NORMAL);
        activity_invite_tabs.setViewPager(activity_invite_viewpager);
        activity_invite_tabs.setOnPageChangeListener(new InvitePageListener(this));
    }

    private void initListeners() {
        ll_cancle.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_cancle:
                closeActivity(true);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_invite);
        // setContentView must come first so that bind can find the views. bind must finish before
        // initListeners and initViewPager touch the bound fields.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        initListeners();
        initViewPager();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate. Without it, EventBus would keep delivering
        // ResetTabEvent to this destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEventMainThread(ResetTabEvent event) {
        activity_invite_viewpager.setCurrentItem(0);
    }
}
