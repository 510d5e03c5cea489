/*
 * Lists the member's bank cards with swipe menus and lets the user add or delete cards. initViews
 * builds the empty view and loading pager, attaches the swipe menu creator and item listener,
 * shows loading and requests the list. showCards then installs a new adapter and switches to the
 * content or the empty page. Adding a card goes through AddBankCardActivity, and a result code 100
 * reloads the list; deleteCard posts the id of the card at a list position. The one request field
 * holds the latest request so that onDestroy can cancel it.
 */
package com.dorbero.yungoutime.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.dorbero.yungoutime.R;
import com.dorbero.yungoutime.adapter.BankCardAdapter;
import com.dorbero.yungoutime.base.BaseActivity;
import com.dorbero.yungoutime.http.HttpHelper;
import com.dorbero.yungoutime.model.BankCardModel;
import com.dorbero.yungoutime.utils.ApiUrls;
import com.dorbero.yungoutime.utils.AppContext;
import com.dorbero.yungoutime.utils.Config;
import com.dorbero.yungoutime.widget.EmptyLoadingPager;
import com.dorbero.yungoutime.widget.EmptyView;
import com.zhy.http.okhttp.request.RequestCall;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 银行卡界面
 */
public class BankCardActicity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.ll_cancle)
    LinearLayout ll_cancle;
    @Bind(R.id.listView)
    SwipeMenuListView mListView;
    @Bind(R.id.activity_bank_bt)
    Button activity_bank_bt;
    @Bind(R.id.fl_loadings)
    FrameLayout fl_loadings;
    @Bind(R.id.ll_loading)
    LinearLayout ll_loading;

    EmptyLoadingPager loadingController;
    private BankCardAdapter adapter;
    private RequestCall request;
    /**
     * Set by showCards. deleteCard indexes into it, so a position must come from the list
     * currently shown; it is null before the first load.
     */
    private List<BankCardModel.DataBean> cards;
    /**
     * Filled only from Config.memberId in loadCards; it is also passed to AddBankCardActivity and
     * used when deleting.
     */
    private String memberId;
    private EmptyView emptyView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_card);
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        ll_cancle.setOnClickListener(this);
        activity_bank_bt.setOnClickListener(this);

        //==============初始化EmptyView==================//
        emptyView = new EmptyView(this, R.mipmap.empty_page_winning, R.string.sure_order_text24, R.string.sure_order_text16);
        // The empty page uses the fixed image and strings built just above, and the pager's
        // listener receives this activity.
        loadingController = new EmptyLoadingPager(this, fl_loadings, ll_loading, emptyView, new BankCardClickListener(this));

        //==============List相关==================//
        // step 1. create a MenuCreator
        BankCardSwipeMenuCreator creator = new BankCardSwipeMenuCreator(this);
        // set creator
        mListView.setMenuCreator(creator);
        // step 2. listener item click event
        mListView.setOnMenuItemClickListener(new BankCardSwipeMenuItemListener(this));

        //=============加载数据=====================//
        loadingController.showLoading();
        loadCards();
    }

    /**
     * 删除银行卡
     */
    void deleteCard(int position) {
        Map<String, String> params = new HashMap<>();
        params.put("member_id", memberId);
        // The card is looked up in cards when the call runs, so the id sent belongs to whatever
        // list showCards installed last.
        params.put("bank_id", cards.get(position).getId());
        request = HttpHelper.getInstance(AppContext.getContext()).postCached(ApiUrls.deleteBankCardUrl, params, new DeleteBankCardCallback(this));
    }

    /**
     * 显示银行卡
     */
    void showCards(BankCardModel model) {
        // Each call replaces the adapter with a new one over the new list instead of updating the
        // old adapter.
        if (model != null) {
            cards = model.getData();
            adapter = new BankCardAdapter(this, cards);
            mListView.setAdapter(adapter);
            loadingController.showContentOrEmpty(cards.size());
            // The empty view's button is shown only when there are cards, and hidden for zero
            // cards or a null model.
            emptyView.findViewById(R.id.btn_emptyview).setVisibility(cards.size() > 0 ? View.VISIBLE : View.GONE);
        } else {
            loadingController.showContentOrEmpty(0);
            emptyView.findViewById(R.id.btn_emptyview).setVisibility(View.GONE);
        }
    }

    /**
     * Converts dp to pixels with the display density, then truncates. At density 2.0, 90 dp gives
     * 180 px; at 1.5, 15 dp gives 22.5, cast to 22.
     */
    int dpToPx(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    /**
     * 加载bankCards
     */
    final void loadCards() {
        Map<String, String> params = new HashMap<>();
        // memberId comes from Config.memberId when that is non-empty. Otherwise the previous
        // value is kept.
        if (!TextUtils.isEmpty(Config.memberId)) {
            memberId = Config.memberId;
        }
        params.put("member_id", memberId);
        // Only the first page is requested, and its handle replaces any earlier request.
        params.put("page", "1");

        request = HttpHelper.getInstance(AppContext.getContext()).postCached(ApiUrls.bankCardListUrl, params, new BankCardRequestCallback(this));
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 100, whatever the request code, shows the loader and reloads the list from
        // page 1.
        if (resultCode == 100) {
            loadingController.showLoading();
            loadCards();
        }
    }

    @Override
    public void onClick(View view) {
        Bundle bundle;
        switch (view.getId()) {
            case R.id.ll_cancle:
                closeActivity(true);
                break;
            case R.id.activity_bank_bt:
                bundle = new Bundle();
                bundle.putString("member_id", memberId);
                // Starts the add screen with this memberId and request code 100.
                openActivityForResult(AddBankCardActivity.class, bundle, false, true, 100);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels only the latest of the list and delete requests, since both share this one
        // field.
        cancelRequest(request);
        super.onDestroy();
    }
}
