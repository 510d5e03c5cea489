/*
 * First-run guide. A ViewPager shows five full-size images above a row of dots, and a selected dot
 * slides across the row as the pages scroll. In onPageScrolled, leftMargin is pointSpacing ×
 * (position + offset), rounded. For example, a spacing of 20px on page 1 at offset 0.5 gives 10 +
 * 20 = 30px. pointSpacing is not assigned in this file, and while it is 0 the dot stays at margin
 * 0. The start button shows only on the last page. Pressing it opens MainActivity, forwards an
 * isOpen flag from the launching intent, finishes this screen and stores is_first as false.
 */
package com.dorbero.yungoutime.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dorbero.yungoutime.R;
import com.dorbero.yungoutime.base.BaseActivity;
import com.dorbero.yungoutime.utils.AppContext;
import com.dorbero.yungoutime.utils.PrefsHelper;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends BaseActivity implements ViewPager.OnPageChangeListener, View.OnClickListener {

    int pointSpacing;
    private List<ImageView> pageViews;
    @Bind(R.id.guide_pager)
    ViewPager mPager;
    @Bind(R.id.gudie_point_container)
    LinearLayout mPointContainer;
    @Bind(R.id.guide_point_selected)
    View mSeletedPoint;
    @Bind(R.id.guide_btn_start)
    Button mBtnStart;

    /**
     * The array length sets both the page count and the dot count, and its last index decides when
     * the start button appears.
     */
    private int[] guideImageIds = new int[]{R.drawable.guide1, R.drawable.guide2, R.drawable.guide3, R.drawable.guide4, R.drawable.guide5};

    private void initPages() {
        pageViews = new ArrayList<ImageView>();
        ImageView imgView = null;
        for (int i = 0; i < guideImageIds.length; i++) {
            imgView = new ImageView(this);
            imgView.setImageResource(guideImageIds[i]);
            imgView.setScaleType(ImageView.ScaleType.FIT_XY);
            pageViews.add(imgView);

            View view = new View(this);
            view.setBackgroundResource(R.mipmap.default_yuan);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(AppContext.dpToPx(this, 10), AppContext.dpToPx(this, 10));
            // Each dot after the first gets a 10dp left gap, so the left edges of neighbouring
            // 10dp dots are 20dp apart.
            if (i != 0) {
                layoutParams.leftMargin = AppContext.dpToPx(this, 10);
            }
            mPointContainer.addView(view, layoutParams);
        }

        mPager.setAdapter(new GuidePagerAdapter());
        mPager.setOnPageChangeListener(this);
    }

    private void setupListeners() {
        mBtnStart.setOnClickListener(this);
        mSeletedPoint.getViewTreeObserver().addOnGlobalLayoutListener(
                new GuideLayoutListener(this));
    }

    /**
     * is_first is written only on this path, so leaving the guide any other way keeps the stored
     * value unchanged.
     */
    private void enterMain() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // A missing isOpen key reads as false, and the flag is forwarded only when it is true.
            isOpenFlag = bundle.getBoolean("isOpen");
        }
        Intent intent = new Intent(this, MainActivity.class);
        if (isOpenFlag) {

            intent.putExtra("isOpen", isOpenFlag);
        }
        startActivity(intent);
        finish();

        PrefsHelper.putBoolean(this, "is_first", false);
    }

    private boolean isOpenFlag = false;

    //点击事件
    @Override
    public void onClick(View v) {
        if (v == mBtnStart) {
            enterMain();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置引导视图
        setContentView(R.layout.activity_guide);
        ButterKnife.bind(this);
        //监听
        setupListeners();
        //初始化引导页
        initPages();
    }

    //销毁
    @Override
    protected void onDestroy() {
        super.onDestroy();
        //释放引导页集合
        if (pageViews != null) {
            pageViews = null;
        }
    }

    /**
     * Scroll state changes need no handling; only position and offset move the selected dot.
     */
    @Override
    public void onPageScrollStateChanged(int arg0) {
    }

    //页面滚动
    @Override
    public void onPageScrolled(int position, float positionOffset,
                               int positionOffsetPixels) {

        //根据步长和偏移位置算出当前的偏移值
        int distance = (int) (pointSpacing * positionOffset + 0.5f);
        //选中的位置,获取SeletedPoint的布局参数
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mSeletedPoint
                .getLayoutParams();
        //更新leftMargin的距离为
        params.leftMargin = distance + pointSpacing * position;
        //重新设置更新后的参数
        mSeletedPoint.setLayoutParams(params);
    }

    //根据页面选择,设置按钮的可见性
    @Override
    public void onPageSelected(int position) {
        //如果是最后一页,按钮可见,否则隐藏
        mBtnStart.setVisibility(position == guideImageIds.length - 1 ? View.VISIBLE
                : View.GONE);
    }


    /**
     * Serves the prebuilt ImageViews from pageViews instead of creating new ones. Each view is
     * added on instantiate and removed on destroy, so a view is never attached twice.
     */
    class GuidePagerAdapter extends PagerAdapter {

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            //销毁View在页面中
            container.removeView((View) object);
        }

        //内容数
        @Override
        public int getCount() {
            // Reports zero pages once onDestroy has dropped pageViews.
            return pageViews != null ? pageViews.size() : 0;
        }

        //返回View
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView imageView = pageViews.get(position);
            container.addView(imageView);
            return imageView;
        }

        //判断是否相等
        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // instantiateItem returns the view itself as the key, so an identity check matches a
            // page to its view.
            return arg0 == arg1;
        }
    }


}
