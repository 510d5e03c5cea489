/*
 * Shopping-cart screen: it inflates the cart layout, binds its views and drives each cart change
 * through HTTP requests, whose replies go to separate callback classes built around this fragment.
 * loadData, onRefresh and reloadCart all go through loadCartData. showCartContent reads cartModel,
 * so cartModel must be set before it runs; it then switches between the empty-cart grid and the
 * filled cart list. CartActionEvents arriving over EventBus choose quantity updates, reloads or
 * deletions; the fragment registers in createView and unregisters in onDestroy. Each request first
 * shows the loadingHelper overlay and stores its call in requestCall.
 */
package com.dorbero.yungoutime.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dorbero.yungoutime.R;
import com.dorbero.yungoutime.activity.GoodsDetailActivity;
import com.dorbero.yungoutime.adapter.BaseRecyclerAdapter;
import com.dorbero.yungoutime.adapter.IndianaProductAdapter;
import com.dorbero.yungoutime.adapter.ShopCartAdapter;
import com.dorbero.yungoutime.base.BaseFragment;
import com.dorbero.yungoutime.contract.CartItemContract;
import com.dorbero.yungoutime.contract.impl.CartItemPresenter;
import com.dorbero.yungoutime.event.CartActionEvent;
import com.dorbero.yungoutime.http.HttpHelper;
import com.dorbero.yungoutime.model.GoodsListModel;
import com.dorbero.yungoutime.model.ShopCartFixModel;
import com.dorbero.yungoutime.model.ShopCartModel;
import com.dorbero.yungoutime.utils.ApiUrls;
import com.dorbero.yungoutime.utils.AppContext;
import com.dorbero.yungoutime.utils.Config;
import com.dorbero.yungoutime.utils.RoundUtil;
import com.dorbero.yungoutime.widget.GridDividerDecoration;
import com.dorbero.yungoutime.widget.LoadingPager;
import com.dorbero.yungoutime.widget.MyTitle;
import com.zhy.http.okhttp.request.RequestCall;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 购物车
 */
public class ShoppingCartFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, BaseRecyclerAdapter.ItemClickListener {
    @Bind(R.id.fragment_shopcart_recyclerview)
    RecyclerView mRecyclerView;
    @Bind(R.id.gasse_you_like_rv)
    RecyclerView gasse_you_like_rv;
    @Bind(R.id.top_title)
    MyTitle top_title;
    @Bind(R.id.ll_cancle)
    LinearLayout ll_cancle;
    @Bind(R.id.tv_right)
    TextView tv_right;
    @Bind(R.id.check_all_goods_cb)
    CheckBox check_all_goods_cb;
    @Bind(R.id.seleted_goods_count_tv)
    TextView seleted_goods_count_tv;
    @Bind(R.id.balance_all_goods_rl)
    RelativeLayout balance_all_goods_rl;
    @Bind(R.id.edit_all_goods_rl)
    RelativeLayout edit_all_goods_rl;
    @Bind(R.id.check_all_goods_ll)
    LinearLayout check_all_goods_ll;
    @Bind(R.id.button_delete_rl)
    Button button_delete_rl;
    @Bind(R.id.fagment_shopcart_balance_rl)
    Button fagment_shopcart_balance_rl;
    @Bind(R.id.fragment_shop_cart_date_rl)
    RelativeLayout fragment_shop_cart_date_rl;
    @Bind(R.id.fragment_shop_cart_no_date_rl)
    LinearLayout fragment_shop_cart_no_date_rl;
    @Bind(R.id.fl_loading)
    FrameLayout fl_loading;
    @Bind(R.id.ll_loading)
    LinearLayout ll_loading;
    @Bind(R.id.all_seleted_goods_money_tv)
    TextView all_seleted_goods_money_tv;
    @Bind(R.id.all_male_goods_count_tv)
    TextView all_male_goods_count_tv;
    @Bind(R.id.srl_refresh)
    SwipeRefreshLayout srl_refresh;
    @Bind(R.id.go_shop_btn)
    Button go_shop_btn;
    /**
     * Holds only the most recently started request. Each loader below overwrites it, so onDestroy
     * cancels just that last call.
     */
    private RequestCall requestCall;
    LoadingPager loadingHelper;
    ShopCartAdapter cartAdapter;
    private RecyclerView.OnScrollListener scrollListener;
    LinearLayoutManager linearLayoutManager;
    CartItemContract presenter;
    IndianaProductAdapter guessLikeAdapter;
    ShopCartModel cartModel;
    boolean isFirstRun = true;
    boolean isAutoRefresh = true;
    List<String> selectedCartIds = new ArrayList<>();
    /**
     * loadData skips the cart request while this is true. A CartActionEvent of type 2 resets it to
     * false.
     */
    boolean isLoading = false;
    private boolean hasCartData = false;
    boolean isReloading = false;
    /**
     * Keeps the grid divider from being added more than once. showCartContent can run again on
     * every reload, and RecyclerView would stack a new decoration each time.
     */
    private boolean guessLikeDecorated = false;

    /**
     * Registers with EventBus before anything else so cart events are received. ButterKnife.bind
     * must run before initViews, which uses bound views such as ll_cancle and fl_loading.
     */
    @Override
    public View createView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.fragment_shoppingcart, null);
        //注册事件
        EventBus.getDefault().register(this);
        ButterKnife.bind(this, view);
        presenter = new CartItemPresenter();
        initViews(view);
        return view;
    }

    /**
     * Starts the cart request only while isLoading is false.
     */
    @Override
    public void loadData() {
        if (!isLoading) {
            loadCartData(Config.memberId);
        }
    }

    /**
     * Hides the cancel area, shows the right-hand title text and wires the empty-cart button. The
     * LoadingPager gets the application context, the two loading views and a refresh click
     * listener bound to this fragment.
     */
    private void initViews(View view) {
        ll_cancle.setVisibility(View.INVISIBLE);
        tv_right.setVisibility(View.VISIBLE);
        go_shop_btn.setOnClickListener(new ShoppingCartEmptyClickListener(this));
        loadingHelper = new LoadingPager(getActivity().getApplicationContext(), fl_loading, ll_loading, new ShoppingCartRefreshClickListener(this));
    }

    /**
     * 更新页面总价
     *
     * @param fixModel
     */
    void updateTotalPrice(ShopCartFixModel fixModel) {
        // Does nothing when the model or its data is null. Otherwise it shows getTotalPric as is,
        // whereas showCartContent rounds the total first.
        if (fixModel != null) {
            ShopCartFixModel.DataBean bean = fixModel.getData();
            if (bean != null) {
                all_seleted_goods_money_tv.setText(bean.getTotalPric() + "");
            }
        }
    }

    void deleteCart(String id) {
        // Sends a single cart_id and the member id to deleteCartUrl; BalanceCallback handles the
        // reply.
        loadingHelper.showLoading();
        Map<String, String> params = new HashMap<>();
        params.put("cart_id", id);
        params.put("member_id", Config.memberId);
        requestCall = HttpHelper.getInstance(AppContext.getContext()).postRequest(ApiUrls.deleteCartUrl, params, new BalanceCallback(this));

    }

    /**
     * 删除购物车
     *
     * @param cart_list
     */

    final void submitCartList(String cart_list, int position) {
        // Sends the whole cart_list string in one POST to batchDeleteCartUrl. position is not sent
        // to the server; it goes to ShoppingCartDeleteCallback.
        loadingHelper.showLoading();
        Map<String, String> params = new HashMap<>();
        params.put("cart_list", cart_list);
        params.put("member_id", Config.memberId);
        requestCall = HttpHelper.getInstance(AppContext.getContext()).postRequest(ApiUrls.batchDeleteCartUrl, params, new ShoppingCartDeleteCallback(this, position));

    }

    /**
     * 更新单个条目的数量
     *
     * @param operation 操作 gadd\gcut 表示增加和减少goods数量，iadd\icut 表示增加和减少item数量
     * @param buy_issue
     * @param buy_count
     * @param cartId
     */
    private void updateCartItem(String operation, String buy_issue, String buy_count, String cartId) {
        // All four values go as strings in one POST to dealCartUrl, and the operation code selects
        // which count changes. ShoppingCartFixCallback handles the reply.
        loadingHelper.showLoading();
        Map<String, String> params = new HashMap<>();
        params.put("cart_id", cartId);
        params.put("member_id", Config.memberId);
        params.put("buy_count", buy_count);
        params.put("buy_issue", buy_issue);
        params.put("operation", operation);
        requestCall = HttpHelper.getInstance(AppContext.getContext()).postRequest(ApiUrls.dealCartUrl, params, new ShoppingCartFixCallback(this));
    }

    /**
     * Set by onEventMainThread, before each quantity update, to the list entry at the event's
     * position.
     */
    private ShopCartModel.DataBean.ListBean currentItem;

    @Override
    public void onItemClick(int position, Object item, View view) {
        Bundle bundle = new Bundle();
        if (item != null && item instanceof GoodsListModel.DataBean) {
            GoodsListModel.DataBean bean = (GoodsListModel.DataBean) item;
            String issue_id = bean.getIssue_id();
            String id = bean.getId();
            bundle.putString("issue_id", issue_id);
            bundle.putString("id", id);
            bundle.putString("jumpBeforePage", "IndianaFragment");
            openActivity(GoodsDetailActivity.class, bundle, false, true);
        }
    }

    @Override
    public void onDestroy() {
        // Cancels the last stored request and unregisters from EventBus, matching the register
        // call in createView.
        super.onDestroy();
        cancelRequest(requestCall);
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEventMainThread(CartActionEvent event) {
        int position;
        boolean isGoodsBtn;
        boolean isRising;
        switch (event.getType()) {
            case 0:
                int buy_count = event.getCount();
                position = event.getPosition();
                isGoodsBtn = event.isGoodsBtn();
                isRising = event.isRising();
                currentItem = cartModel.getData().getList().get(position);
                // A goods button sends gadd or gcut with the new count as buy_count and keeps the
                // item's buy_issue. Otherwise iadd or icut sends the new count as buy_issue and
                // keeps the current buy_count. For example, rising to 3 on the goods button sends
                // gadd with buy_count 3.
                if (isGoodsBtn) {
                    updateCartItem(isRising ? "gadd" : "gcut", currentItem.getBuy_issue(), String.valueOf(buy_count), currentItem.getId());
                } else {
                    updateCartItem(isRising ? "iadd" : "icut", String.valueOf(buy_count), currentItem.getBuy_count(), currentItem.getId());
                }
                break;
            case 1:
                reloadCart();
                break;
            case 2:
                isLoading = false;
                break;
            case 3:
                int buy_count2 = event.getCount();
                position = event.getPosition();
                isGoodsBtn = event.isGoodsBtn();
                isRising = event.isRising();
                currentItem = cartModel.getData().getList().get(position);
                if (isGoodsBtn) {
                    updateCartItem(isRising ? "gadd" : "gcut", currentItem.getBuy_issue(), String.valueOf(buy_count2), currentItem.getId());
                } else {
                    updateCartItem(isRising ? "iadd" : "icut", String.valueOf(buy_count2), currentItem.getBuy_count(), currentItem.getId());
                }
                break;
            case 4:
                position = event.getPosition();
                ShopCartModel.DataBean.ListBean bean = cartModel.getData().getList().get(position);
                // A null entry at that position sends no request.
                if (bean != null) {
                    deleteCartItem(bean.getId(), position);
                }
                break;
        }

    }

    private void deleteCartItem(String id, final int position) {
        loadingHelper.showLoading();
        Map<String, String> params = new HashMap<>();
        params.put("cart_id", id);
        params.put("member_id", Config.memberId);
        // Posts to endCheckUrl, and ShoppingCartStockCallback receives the entry's position.
        requestCall = HttpHelper.getInstance(AppContext.getContext()).postRequest(ApiUrls.endCheckUrl, params, new ShoppingCartStockCallback(this, position));

    }


    /**
     * 刷新
     */
    @Override
    public void onRefresh() {
        // Pull-to-refresh calls loadCartData directly, without loadData's isLoading check or
        // reloadCart's isReloading flag.
        loadCartData(Config.memberId);
    }


    private void loadGuessLike() {
        loadingHelper.showLoading();
        // No parameters are passed; GoodsListCallback2 handles the reply.
        Map<String, String> mapInfo = null;
        requestCall = HttpHelper.getInstance(AppContext.getContext()).getRequest(ApiUrls.goodsLikeUrl, mapInfo, new GoodsListCallback2(this));

    }

    final void loadCartFix() {
        // Posts only the member id to clearCartUrl; ShoppingCartClearCallback handles the reply.
        loadingHelper.showLoading();
        Map<String, String> params = new HashMap<>();
        params.put("member_id", Config.memberId);
        requestCall = HttpHelper.getInstance(AppContext.getContext()).postRequest(ApiUrls.clearCartUrl, params, new ShoppingCartClearCallback(this));
    }

    final void reloadCart() {
        // Marks the load as a reload before requesting; nothing here clears the flag again.
        isReloading = true;
        loadCartData(Config.memberId);
    }

    /**
     * Chooses between the empty and filled layouts from cartModel, which must be non-null. With no
     * data or a cart count of 0, it shows the empty layout, greys out and disables the right-hand
     * title, sets a two-column grid with a fresh adapter and starts loading the guess-you-like
     * list. Otherwise it builds a new ShopCartAdapter around cartModel, shows the total price and
     * item count, and attaches the refresh, item and edit-toggle listeners. The select-all, delete
     * and balance listeners are set in both cases.
     */
    final void showCartContent() {
        //如果购物车数量为0
        if (cartModel.getData() == null || cartModel.getData().getCartNumber() == 0) {
            fragment_shop_cart_date_rl.setVisibility(View.GONE);
            fragment_shop_cart_no_date_rl.setVisibility(View.VISIBLE);
            tv_right.setClickable(false);
            tv_right.setTextColor(Color.parseColor("#999999"));
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
            gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
            gasse_you_like_rv.setLayoutManager(gridLayoutManager);
            if (!guessLikeDecorated) {
                gasse_you_like_rv.addItemDecoration(new GridDividerDecoration(getActivity(), true));
                guessLikeDecorated = true;
            }
            guessLikeAdapter = new IndianaProductAdapter(getActivity(), null, 1);
            gasse_you_like_rv.setAdapter(guessLikeAdapter);
            guessLikeAdapter.setOnItemClickListener(this);
            loadGuessLike();

        } else {
            tv_right.setClickable(true);
            tv_right.setTextColor(Color.parseColor("#ffffff"));
            fragment_shop_cart_date_rl.setVisibility(View.VISIBLE);
            fragment_shop_cart_no_date_rl.setVisibility(View.GONE);
            hasCartData = true;
            ShopCartModel.DataBean data = cartModel.getData();
            linearLayoutManager = new LinearLayoutManager(getContext());
            mRecyclerView.setLayoutManager(linearLayoutManager);
            cartAdapter = new ShopCartAdapter(getContext(), cartModel);
            mRecyclerView.setAdapter(cartAdapter);
            mRecyclerView.setItemAnimator(new DefaultItemAnimator());
            // The rounded float is printed by string concatenation, so if the rounded total is
            // 12.5 the label shows 12.5, not 12.50.
            float totalPrice = RoundUtil.round2(data.getTotalPric());
            all_seleted_goods_money_tv.setText(totalPrice + "");
            all_male_goods_count_tv.setText(data.getCartNumber() + "");


            srl_refresh.setOnRefreshListener(this);
            scrollListener = new ShoppingCartScrollListener(this);
            cartAdapter.setItemClickListener(new CartItemListener(this));
            tv_right.setOnClickListener(new EditToggleListener(this));
        }
        check_all_goods_ll.setOnClickListener(new SelectAllListener(this));
        //点击全选按钮
        check_all_goods_cb.setOnCheckedChangeListener(new CheckChangeListener(this));
        //删除点击事件
        button_delete_rl.setOnClickListener(new SettleClickListener(this));
        //结算的点击事件
        fagment_shopcart_balance_rl.setOnClickListener(new BalanceClickListener(this));
        // Runs in both branches and hides the loading overlay once the listeners are attached.
        loadingHelper.showContent();
    }

    final void loadCartData(String memberId) {
        // Every cart load goes through here; ShoppingCartLoadCallback handles the list reply.
        loadingHelper.showLoading();
        Map<String, String> params = new HashMap<>();
        params.put("member_id", memberId);
        requestCall = HttpHelper.getInstance(AppContext.getContext()).postRequest(ApiUrls.cartListUrl, params, new ShoppingCartLoadCallback(this));
    }
}
