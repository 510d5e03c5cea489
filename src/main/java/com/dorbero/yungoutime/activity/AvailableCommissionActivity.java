/*
 * Shows commission details in three swipeable tabs, for commission source, spending and
 * withdrawals. A right-hand action opens the withdrawal screen. Coming back from that screen with
 * result code 100 jumps to the withdrawal tab and reloads it.
 */
package com.dorbero.yungoutime.activity;

import android.content.Intent;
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
import com.dorbero.yungoutime.fragment.CommissionConsumptionFragment;
import com.dorbero.yungoutime.fragment.CommissionSourceFragment;
import com.dorbero.yungoutime.fragment.GetMoneyFragment;
import com.dorbero.yungoutime.widget.PagerSlidingTabStrip;

import java.util.ArrayList;

/**
 * <p/>
 * 可用佣金页
 *
 */
public class AvailableCommissionActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.tv_right)
    TextView tv_right;//右边的提现

    @Bind(R.id.ll_cancle)
    LinearLayout ll_cancle;//返回

    @Bind(R.id.tabs)
    PagerSlidingTabStrip tabs;
    @Bind(R.id.viewpager)
    ViewPager viewpager;
    /**
     * These titles are matched by index to the fragments list, so both must keep the same order
     * and length.
     */
    private String[] tabTitles = {"佣金来源","佣金消费","佣金提现" };
    ArrayList<BaseFragment> fragments;

    private void showRightButton(){
        tv_right.setVisibility(View.VISIBLE);
    }


    /**
     * The index order here is source, spending, then withdrawal, and onActivityResult depends on
     * the withdrawal fragment sitting at index 2.
     */
    private void initTabs() {
        tv_right.setOnClickListener(this);
        ll_cancle.setOnClickListener(this);

        fragments = new ArrayList<BaseFragment>();

        CommissionSourceFragment recordfragment = new CommissionSourceFragment();
        CommissionConsumptionFragment addresssfragment = new CommissionConsumptionFragment();
        GetMoneyFragment couponfragment=new GetMoneyFragment();
        fragments.add(recordfragment);
        fragments.add(addresssfragment);
        fragments.add(couponfragment);
        HomePagerAdapter2 recordPagerAdapter = new HomePagerAdapter2(getSupportFragmentManager(), fragments, tabTitles);
        viewpager.setAdapter(recordPagerAdapter);
        viewpager.setCurrentItem(0);
        tabs.setTextColorResource(R.color.widget_mytitle_cancle_textcolor);
        tabs.setTypeface(null, Typeface.NORMAL);
        tabs.setViewPager(viewpager);
        tabs.setOnPageChangeListener(new CommissionPageListener(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, so any returning screen that reports 100 triggers this.
        // The withdrawal tab is then shown and its fragment reloads its data.
        if (resultCode == 100) {
            viewpager.setCurrentItem(2);
            fragments.get(2).loadData();//重新加载

        }

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_cancle:
                closeActivity(true);
                break;
            case R.id.tv_right:
                // Passes request code 100, while onActivityResult reacts to a result code of 100.
                openActivityForResult(GetMoneyActivity.class,false,true, 100 );
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_available_commission);
        ButterKnife.bind(this);
        showRightButton();
        initTabs();
    }


}
