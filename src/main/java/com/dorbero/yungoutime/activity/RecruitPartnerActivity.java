/*
 * Shows two swipeable tabbed pages, one for recruiting partners and one for commission sources,
 * plus a right-hand title link to a web page. onCreate binds the views and reveals the right text.
 * initPager then wires the clicks, builds the two fragments, and connects the adapter, the
 * ViewPager and the tab strip.
 */
package com.dorbero.yungoutime.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dorbero.yungoutime.R;
import com.dorbero.yungoutime.adapter.HomePagerAdapter2;
import com.dorbero.yungoutime.base.BaseActivity;
import com.dorbero.yungoutime.base.BaseFragment;
import com.dorbero.yungoutime.fragment.RecruitPartnerFragment;
import com.dorbero.yungoutime.fragment.RecruitPartnerSourceFragment;
import com.dorbero.yungoutime.widget.PagerSlidingTabStrip;

import java.util.ArrayList;

public class RecruitPartnerActivity extends BaseActivity implements View.OnClickListener{

    /**
     * The titles pair by index with the fragments list: index 0 is the recruiting fragment and
     * index 1 the source fragment.
     */
    private String[] tabTitles = new String[] {"招募合伙人", "佣金来源"};
    /**
     * Filled in initPager and handed to HomePagerAdapter2 together with tabTitles, so its order
     * and size must match the titles.
     */
    ArrayList<BaseFragment> fragments;

    @Bind(R.id.ll_cancle)
    LinearLayout ll_cancle;
    @Bind(R.id.tv_right)
    TextView tv_right;
    @Bind(R.id.tabs)
    PagerSlidingTabStrip tabs;//导航
    @Bind(R.id.viewpager)
    ViewPager viewpager;

    /**
     * Must run after ButterKnife.bind, since tv_right is null until then.
     */
    private void showRightText(){
        tv_right.setVisibility(View.VISIBLE);
    }

    private void initPager() {
        ll_cancle.setOnClickListener(this);
        tv_right.setOnClickListener(this);
        fragments = new ArrayList<>();
        RecruitPartnerFragment recruitPartnerFragment=new RecruitPartnerFragment();
        RecruitPartnerSourceFragment recruitPartnerSourceFragment=new RecruitPartnerSourceFragment();
        fragments.add(recruitPartnerFragment);
        fragments.add(recruitPartnerSourceFragment);
        HomePagerAdapter2 homePagerAdapter = new HomePagerAdapter2(getSupportFragmentManager(), fragments, tabTitles);
        viewpager.setAdapter(homePagerAdapter);
        viewpager.setCurrentItem(0);
        //对PagerSlidingTabStrip进行设置
        tabs.setTextColorResource(R.color.widget_mytitle_cancle_textcolor);
        tabs.setTypeface(null,Typeface.NORMAL);
        tabs.setViewPager(viewpager);
        // The page-change listener is attached to the strip after the strip has been given the
        // pager.
        tabs.setOnPageChangeListener(new TabPageChangeListener2(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recruit_partner);
        ButterKnife.bind(this);
        showRightText();
        initPager();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ll_cancle:
                closeActivity(true);
                break;
            case R.id.tv_right:
                // Builds the Bundle for WebActivity: a page-setting key, this screen's name under
                // jumpBeforePage, and the title as a string resource id rather than as text.
                Bundle bundle=new Bundle();
                bundle.putString("pageSettingUrl","recruit_page");
                bundle.putString("jumpBeforePage","RecruitPartnerActivity");
                bundle.putInt("middleTitle", R.string.recruitpartner_activity_title_right_text);
                openActivity(WebActivity.class,bundle,false,true);
                break;
        }
    }
}
