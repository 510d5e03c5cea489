/*
 * Record screen with three tabs, each backed by its own fragment and paged by a ViewPager labelled
 * through PagerSlidingTabStrip. The fragment list and tabTitles are handed to HomePagerAdapter2
 * together and match by index, so both must keep the same order and length. onCreate binds the
 * views before setupTabs, which uses every bound field.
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
import com.dorbero.yungoutime.fragment.IndianaRecordAnnounceingFragment;
import com.dorbero.yungoutime.fragment.IndianaRecordGoingFragment;
import com.dorbero.yungoutime.fragment.IndianaRecordHasAnnounceFragment;
import com.dorbero.yungoutime.widget.PagerSlidingTabStrip;

import java.util.ArrayList;

/**
 * 描述:夺宝记录
 */
public class IndianaRecordActivity extends BaseActivity implements View.OnClickListener {

    ArrayList<BaseFragment> fragments;
    @Bind(R.id.ll_cancle)
    LinearLayout ll_cancle;
    @Bind(R.id.tabs)
    PagerSlidingTabStrip tabs;
    @Bind(R.id.viewpager)
    ViewPager viewpager;
    /**
     * The index order here matches the fragments added in setupTabs: going, announcing, announced.
     */
    private String[] tabTitles = {"进行中", "揭晓中", "已揭晓"};

    private void placeholderInit() {
    }

    private void setupTabs() {
        ll_cancle.setOnClickListener(this);
        fragments = new ArrayList<>();
        IndianaRecordGoingFragment goingFragment = new IndianaRecordGoingFragment();
        IndianaRecordAnnounceingFragment announceingFragment = new IndianaRecordAnnounceingFragment();
        IndianaRecordHasAnnounceFragment hasAnnounceFragment = new IndianaRecordHasAnnounceFragment();

        fragments.add(goingFragment);
        fragments.add(announceingFragment);
        fragments.add(hasAnnounceFragment);
        HomePagerAdapter2 pagerAdapter = new HomePagerAdapter2(getSupportFragmentManager(), fragments, tabTitles);
        // With three pages, a limit of 2 keeps every fragment's page alive from any position, so
        // switching tabs does not rebuild any of them.
        viewpager.setOffscreenPageLimit(2);
        viewpager.setAdapter(pagerAdapter);
        // Opens on the first tab.
        viewpager.setCurrentItem(0);
        tabs.setTextColorResource(R.color.widget_mytitle_cancle_textcolor);
        tabs.setTypeface(null, Typeface.NORMAL);
        tabs.setViewPager(viewpager);

        // Page changes are observed through the tab strip, and IndianaRecordPageListener receives
        // this activity.
        tabs.setOnPageChangeListener(new IndianaRecordPageListener(this));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_indiana_record);
        ButterKnife.bind(this);
        placeholderInit();
        setupTabs();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_cancle:
                closeActivity(true);
                break;
        }
    }
}
