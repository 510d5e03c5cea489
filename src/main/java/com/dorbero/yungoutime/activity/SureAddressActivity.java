/*
 * Hosts three tabbed pages for an order: exchange for coins, transfer to Alipay and collect the
 * goods. The pages are backed by a ViewPager under a PagerSlidingTabStrip. onCreate inflates the
 * layout and binds the views before initViews runs. initViews reads the order extras, packs them
 * into one argument bundle, gives that bundle to all three fragments and hands them to the adapter
 * with the titles. The close area only closes the activity.
 */
package com.dorbero.yungoutime.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dorbero.yungoutime.R;
import com.dorbero.yungoutime.adapter.HomePagerAdapter2;
import com.dorbero.yungoutime.base.BaseFragment;
import com.dorbero.yungoutime.base.BaseActivity;
import com.dorbero.yungoutime.fragment.ExchangeMoneyFragment;
import com.dorbero.yungoutime.fragment.GetGoodsFragment;
import com.dorbero.yungoutime.fragment.TransAlipayFragment;
import com.dorbero.yungoutime.widget.PagerSlidingTabStrip;

import java.util.ArrayList;

public class SureAddressActivity extends BaseActivity implements View.OnClickListener{

    @Bind(R.id.ll_cancle)
    LinearLayout ll_cancle;

    @Bind(R.id.tabs)
    PagerSlidingTabStrip tabs;

    @Bind(R.id.viewpager)
    ViewPager viewpager;

    /**
     * Kept in the same order as the fragments added in initViews, since both go to the adapter
     * side by side.
     */
    private String[] tabTitles={"兑换夺宝币","转支付宝","领取商品"};

    ArrayList<BaseFragment> fragments;

    /**
     * These defaults reach the fragments when the activity starts without extras.
     */
    private int state=0;

    private String orderId="";

    private String totalPrice="";

    private int position=0;

    private void initViews(){
        Bundle extras = getIntent().getExtras();
        if(extras!=null){
            // With extras present but a key missing, getInt yields 0 and getString yields null.
            // TextUtils.isEmpty treats null as empty, so the string keys are then left out of the
            // bundle.
            state = extras.getInt("state");
            orderId = extras.getString("order_id");
            totalPrice = extras.getString("total_price");
            position = extras.getInt("position");
        }


        ll_cancle.setOnClickListener(this);

        fragments = new ArrayList<BaseFragment>();

        Bundle bundle = new Bundle();

        if(!TextUtils.isEmpty(totalPrice)){
            bundle.putString("total_price",totalPrice);
        }
        bundle.putInt("state",state);
        if(!TextUtils.isEmpty(orderId)){
            bundle.putString("order_id",orderId);
        }

        bundle.putInt("position",position);

        ExchangeMoneyFragment exchangeMoneyFragment = new ExchangeMoneyFragment();
        // The same Bundle object is handed to all three fragments.
        exchangeMoneyFragment.setArguments(bundle);

        TransAlipayFragment transAlipayFragment = new TransAlipayFragment();
        transAlipayFragment.setArguments(bundle);

        GetGoodsFragment getGoodsFragment = new GetGoodsFragment();
        getGoodsFragment.setArguments(bundle);

        fragments.add(exchangeMoneyFragment);
        fragments.add(transAlipayFragment);
        fragments.add(getGoodsFragment);

        HomePagerAdapter2 homePagerAdapter = new HomePagerAdapter2(getSupportFragmentManager(), fragments, tabTitles);

        // A limit of 2 keeps both neighbours of any page alive, so with three pages all fragments
        // stay created while swiping.
        viewpager.setOffscreenPageLimit(2);
        viewpager.setAdapter(homePagerAdapter);
        viewpager.setCurrentItem(0);

        tabs.setTextColorResource(R.color.widget_mytitle_cancle_textcolor);
        tabs.setTypeface(null, Typeface.NORMAL);
        tabs.setViewPager(viewpager);
        tabs.setOnPageChangeListener(new SureAddressPageListener(SureAddressActivity.this));


    }



    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_cancle: {
                closeActivity(true);
            }
            break;

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sure_address);
        ButterKnife.bind(this);
        // initViews uses the bound views, so it has to run after ButterKnife.bind.
        initViews();
    }
}
