/*
 * Lets the user confirm a delivery address for an order and manage the address list. Address pages
 * come from addressListUrl through loadPage. handleAddressList merges each reply into addresses,
 * shows it through AddressAdapter, and keeps or drops the scroll listener depending on whether ten
 * or more entries came back. page and loadMode are shared between these methods. loadData,
 * onRefresh and a CountHolder event with count 5 each reset them to page 1 and mode 0 before
 * reloading. The confirm button posts the chosen address with the order id, and the EventBus
 * registration made in createView is undone in onDestroy.
 */
package com.dorbero.yungoutime.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dorbero.yungoutime.R;
import com.dorbero.yungoutime.activity.FixAddressActivity;
import com.dorbero.yungoutime.adapter.AddressAdapter;
import com.dorbero.yungoutime.base.BaseFragment;
import com.dorbero.yungoutime.event.CountHolder;
import com.dorbero.yungoutime.http.HttpHelper;
import com.dorbero.yungoutime.model.AddressListModel;
import com.dorbero.yungoutime.utils.ApiUrls;
import com.dorbero.yungoutime.utils.AppContext;
import com.dorbero.yungoutime.utils.Config;
import com.dorbero.yungoutime.utils.ToastUtil;
import com.dorbero.yungoutime.widget.EmptyLoadingPager;
import com.dorbero.yungoutime.widget.EmptyView;
import com.zhy.http.okhttp.request.RequestCall;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GetGoodsFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {

    @Bind(R.id.fragment_getgoods_rv)
    RecyclerView fragment_getgoods_rv;
    @Bind(R.id.cancle_btn)
    Button cancle_btn;
    @Bind(R.id.srl_refresh)
    SwipeRefreshLayout srl_refresh;
    @Bind(R.id.fl_loading)
    FrameLayout fl_loading;
    @Bind(R.id.ll_loading)
    LinearLayout ll_loading;

    AddressAdapter adapter;
    private RecyclerView.OnScrollListener scrollListener;
    private List<AddressListModel.DataBean> addresses;
    LinearLayoutManager layoutManager;
    int lastPage;
    String memberId = "";
    /**
     * Page number of the latest list request; it starts at 1 and is reset to 1 on every reload.
     */
    int page = 1;
    /**
     * -1 until the first reload, 0 for a reload that replaces the list; 1 is the mode
     * handleAddressList treats as loading one more page.
     */
    int loadMode = -1;
    public boolean refreshEnabled = true;
    /**
     * The confirm button only submits once this is non-null.
     */
    AddressListModel.DataBean selectedAddress = null;
    /**
     * Holds the most recent list or order call, the one onDestroy cancels.
     */
    private RequestCall request;
    private EmptyView emptyView;
    EmptyLoadingPager loadingHelper;
    private String orderId = "";
    int position = 0;

    /**
     * 获取地址列表
     */
    void loadPage(int pageNumber) {
        loadingHelper.showLoading();
        Map<String, String> params = new HashMap<String, String>();
        // member_id is sent even while it is still the empty default. The reply goes to
        // AddressListCallback, which holds this fragment.
        params.put("member_id", memberId);
        params.put("page", String.valueOf(pageNumber));

        request = HttpHelper.getInstance(AppContext.getContext()).post(ApiUrls.addressListUrl, params, new AddressListCallback(this));
    }

    private void initViews(View view) {
        // Missing keys leave orderId null, which the isEmpty check in submitOrder treats like an
        // empty value.
        Bundle arguments = getArguments();
        if (arguments != null) {
            orderId = arguments.getString("order_id");
            position = arguments.getInt("position");
        }

        cancle_btn.setOnClickListener(this);

        srl_refresh.setOnRefreshListener(this);

        emptyView = new EmptyView(getActivity(), R.mipmap.empty_page_shopping, R.string.sure_order_text23, R.string.goodsdetail_activity_bootom_new_phase_btn_text_01);

        loadingHelper = new EmptyLoadingPager(getActivity(),
                fl_loading, ll_loading, emptyView, new GetGoodsClickListener(this));
        // The first load runs with loadMode still -1; a short first page removes the scroll
        // listener as a refresh does.
        loadPage(page);

    }

    /**
     * remove chooses between deleting the address and making it the default. Both post member_id
     * and the address id to their own URL and report to GoodsStateCallback with the same flag.
     * This call is not kept in request.
     */
    final void submitAddress(AddressListModel.DataBean address, boolean remove) {
        loadingHelper.showLoading();
        Map<String, String> params = new HashMap<String, String>();
        params.put("member_id", memberId);
        params.put("address_id", address.getId());
        HttpHelper.getInstance(AppContext.getContext()).postCached(remove ? ApiUrls.deleteAddressUrl : ApiUrls.setDefaultAddressUrl, params, new GoodsStateCallback(this, remove));


    }

    void handleAddressList(AddressListModel data) {
        if (data != null) {
            List<AddressListModel.DataBean> data1 = data.getData();
            // Fewer than ten entries means no further page, so the scroll listener is dropped.
            // With loadMode 1, an empty page also steps page back, for example from 3 to 2, and a
            // toast says there is no more data.
            if (data1.size() < 10) {
                if (loadMode == 1) {
                    if (data1.size() == 0) {
                        page--;
                    }
                    fragment_getgoods_rv.removeOnScrollListener(scrollListener);
                    ToastUtil.showToast(AppContext.getContext(), "没有更多数据");
                } else {
                    fragment_getgoods_rv.removeOnScrollListener(scrollListener);
                }
            } else {

                // Removing before adding keeps a full page from registering the same listener
                // twice, since RecyclerView keeps every listener it is given.
                fragment_getgoods_rv.removeOnScrollListener(scrollListener);
                fragment_getgoods_rv.addOnScrollListener(scrollListener);
            }

            // The first reply's list becomes addresses itself. Later replies are appended, after a
            // clear when loadMode is 0, so a reload shows only the new page.
            if (addresses != null) {
                if (loadMode == 0) {
                    addresses.clear();
                }
                addresses.addAll(data1);
            } else {
                addresses = data1;
            }
            adapter.setData(addresses);
            // The loading state and the confirm button both follow the merged list size; with zero
            // addresses the button is hidden.
            loadingHelper.showContentOrEmpty(addresses.size());
            cancle_btn.setVisibility(addresses.size() > 0 ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 初始化recyclerview
     */
    private void initRecycler() {
        layoutManager = new LinearLayoutManager(getActivity());
        fragment_getgoods_rv.setLayoutManager(layoutManager);

        // memberId keeps its empty default when Config has none. It must be set here, before
        // initViews calls loadPage.
        if (!TextUtils.isEmpty(Config.memberId)) {
            memberId = Config.memberId;
        }

        adapter = new AddressAdapter(getActivity(), memberId, new AddressItemListener(this), 1);
        scrollListener = new GetGoodsScrollListener(this);
        fragment_getgoods_rv.addOnScrollListener(scrollListener);
        fragment_getgoods_rv.setAdapter(adapter);

        //添加新地址的布局
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.add_new_item, fragment_getgoods_rv, false);
        // The add-address row sits in the adapter's footer, and its click reaches onClick through
        // the add_new_item_rl id.
        adapter.addFooterView(inflate);
        //添加新地址的点击事件
        RelativeLayout add_new = inflate.findViewById(R.id.add_new_item_rl);
        add_new.setOnClickListener(this);
        fragment_getgoods_rv.setItemAnimator(new DefaultItemAnimator());
    }

    @Override
    public View createView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.fragment_getgoods, null);
        // Order matters here. Views are bound first, then initRecycler sets memberId, the adapter
        // and the scroll listener. Only after that does initViews build loadingHelper and fire the
        // first loadPage, whose reply needs all of them.
        ButterKnife.bind(this, view);
        // Registered here and unregistered in onDestroy; EventBus refuses a second registration of
        // the same object.
        EventBus.getDefault().register(this);
        initRecycler();
        initViews(view);
        return view;
    }

    @Override
    public void loadData() {
        super.loadData();
        lastPage = page;
        page = 1;
        loadMode = 0;
        if (addresses != null) {
            addresses.clear();
        }
        loadPage(page);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancle_btn://点击确认提交订单
                if (selectedAddress != null) {
                    submitOrder();
                } else {
                    ToastUtil.showToast(AppContext.getContext(), "请选择收货地址");
                }
                break;

            case R.id.add_new_item_rl://添加新地址
                Bundle bundle = new Bundle();
                bundle.putInt("state", 1);
                bundle.putInt("state2", 1);
                bundle.putString("member_id", memberId);
                openActivity(FixAddressActivity.class, bundle, false, true);
                break;

        }
    }

    private void submitOrder() {
        loadingHelper.showLoading();
        Map<String, String> params = new HashMap<String, String>();
        params.put("member_id", memberId);
        // member_id is always sent, while address_id and order_id are left out when empty. The
        // reply goes to GetGoodsSubmitCallback.
        String id = selectedAddress.getId();
        if (!TextUtils.isEmpty(id)) {
            params.put("address_id", id);
        }
        if (!TextUtils.isEmpty(orderId)) {
            params.put("order_id", orderId);
        }
        request = HttpHelper.getInstance(AppContext.getContext()).postCached(ApiUrls.confirmVOrderAddressUrl, params, new GetGoodsSubmitCallback(this));
    }

    @Override
    public void onRefresh() {
        // lastPage keeps the page from before the reset. page goes back to 1 and loadMode to 0, so
        // handleAddressList clears and replaces the list instead of appending.
        lastPage = page;
        page = 1;
        loadMode = 0;
        if (addresses != null) {
            addresses.clear();
        }
        loadPage(page);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in createView. The cancel only reaches the call last stored
        // in request.
        EventBus.getDefault().unregister(this);
        if (request != null) {
            cancelRequest(request);
        }
    }

    @Subscribe
    public void onEventMainThread(CountHolder holder) {
        // Only a count of 5 reloads the list. It runs the same reset as onRefresh, so the reply
        // replaces the old entries.
        switch (holder.getCount()) {
            case 5:
                onRefresh();
                break;
        }
    }
}
