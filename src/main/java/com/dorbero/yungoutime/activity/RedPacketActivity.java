/*
 * Shows red packets in three tabs, for usable, used and expired packets, each a fragment given the
 * activity's intent extras. onCreate binds the views and wires the back row. initPager then builds
 * the fragments, the pager adapter and the tab strip.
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
import com.dorbero.yungoutime.fragment.RedPacketBePasedFragment;
import com.dorbero.yungoutime.fragment.RedPacketBeUsedFragment;
import com.dorbero.yungoutime.fragment.RedPacketCanUseFragment;
import com.dorbero.yungoutime.widget.PagerSlidingTabStrip;

import java.util.ArrayList;

public class RedPacketActivity extends BaseActivity implements View.OnClickListener{

    /**
     * The index order here must match the add order in initPager: the can-use fragment first, then
     * the used one, then the expired one.
     */
    private String[] tabTitles = new String[] { "可使用", "已使用","已过期"};
    ArrayList<BaseFragment> fragments;
    @Bind(R.id.ll_cancle)
    LinearLayout ll_cancle;
    @Bind(R.id.activity_red_tabs)
    PagerSlidingTabStrip activity_red_tabs;
    @Bind(R.id.activity_red_viewpager)
    ViewPager activity_red_viewpager;

    private void setListeners(){
        ll_cancle.setOnClickListener(this);
    }

    private void initPager() {
        // The same extras Bundle object is given to all three fragments as their arguments, so
        // each sees whatever the caller put in the intent.
        Bundle bundle=getIntent().getExtras();
        fragments = new ArrayList<>();
        BaseFragment redPacketBeUsedFragment=new RedPacketBeUsedFragment();
        BaseFragment redPacketCanUseFragment=new RedPacketCanUseFragment();
        BaseFragment redPacketBePasedFragment=new RedPacketBePasedFragment();
        redPacketBeUsedFragment.setArguments(bundle);
        redPacketCanUseFragment.setArguments(bundle);
        redPacketBePasedFragment.setArguments(bundle);
        // Fragments are added in tab order, not construction order: the can-use fragment is built
        // second but placed at index 0.
        fragments.add(redPacketCanUseFragment);
        fragments.add(redPacketBeUsedFragment);
        fragments.add(redPacketBePasedFragment);
        HomePagerAdapter2 homePagerAdapter = new HomePagerAdapter2(getSupportFragmentManager(), fragments, tabTitles);
        // With three pages, a limit of 2 keeps every page retained. From page 0, pages 1 and 2
        // stay alive, so switching tabs does not recreate fragments.
        activity_red_viewpager.setOffscreenPageLimit(2);
        activity_red_viewpager.setAdapter(homePagerAdapter);
        activity_red_viewpager.setCurrentItem(0);
        //对PagerSlidingTabStrip进行设置
        activity_red_tabs.setTextColorResource(R.color.widget_mytitle_cancle_textcolor);
        activity_red_tabs.setTypeface(null,Typeface.NORMAL);
        activity_red_tabs.setViewPager(activity_red_viewpager);
        activity_red_tabs.setOnPageChangeListener(new RedPacketPageChangeListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acticity_redpacket);
        ButterKnife.bind(this);
        setListeners();
        initPager();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ll_cancle:
                closeActivity(true);
                break;
        }
    }

}
