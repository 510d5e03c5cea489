/*
 * Shows a member's saved shipping addresses in a paged list, either for managing them or, when the
 * extras carry state 1, for picking one for an order. loadAddresses fetches pages from the address
 * list API, and onAddressesLoaded merges each page into the shared addresses list, decides whether
 * the scroll listener stays attached and updates the loading or empty view. page, previousPage and
 * loadMode are the paging state shared by the refresh gesture, the EventBus event and the scroll
 * listener. Delete, set-default and order confirmation go through separate POST calls, and each
 * first switches the screen to its loading state.
 */
package com.dorbero.yungoutime.activity;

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
import com.dorbero.yungoutime.adapter.AddressAdapter;
import com.dorbero.yungoutime.base.BaseActivity;
import com.dorbero.yungoutime.event.CountHolder;
import com.dorbero.yungoutime.http.HttpHelper;
import com.dorbero.yungoutime.model.AddressListModel;
import com.dorbero.yungoutime.utils.ApiUrls;
import com.dorbero.yungoutime.utils.AppContext;
import com.dorbero.yungoutime.utils.ToastUtil;
import com.dorbero.yungoutime.widget.ConfirmDialog;
import com.dorbero.yungoutime.widget.EmptyLoadingPager;
import com.dorbero.yungoutime.widget.EmptyView;
import com.zhy.http.okhttp.request.RequestCall;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <p/>
 * 选择收货地址页面
 */
public class AddresActicity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {
    @Bind(R.id.activity_address_fix_bt)
    Button activity_address_fix_bt;
    @Bind(R.id.activity_address_rv)
    RecyclerView activity_address_rv;
    @Bind(R.id.srl_refresh)
    SwipeRefreshLayout srl_refresh;
    @Bind(R.id.fl_loading)
    FrameLayout fl_loading;
    @Bind(R.id.ll_cancle)
    LinearLayout ll_cancle;
    @Bind(R.id.ll_loading)
    LinearLayout ll_loading;
    /**
     * Each click of the bottom button in management mode reuses this bundle, so its keys are
     * overwritten rather than collected.
     */
    private Bundle bundle = new Bundle();
    String memberId;
    AddressAdapter adapter;
    private EmptyView emptyView;
    EmptyLoadingPager loadingController;
    LinearLayoutManager layoutManager;
    int page = 1;
    int previousPage;
    private RequestCall request;
    private RecyclerView.OnScrollListener scrollListener;
    private List<AddressListModel.DataBean> addresses;
    /**
     * 0 means reload from page 1 and replace the list, 1 means load the next page and append. On a
     * short page the initial -1 drops the scroll listener like 0, without the toast.
     */
    int loadMode = -1;
    boolean isLoading = false;
    int state = 0;// state=0 ----manage list, 1----choose address for order
    ConfirmDialog loadingDialog;

    /**
     * Stays null until an item is picked, and the confirm button shows a toast instead of
     * submitting while it is null.
     */
    AddressListModel.DataBean selectedAddress = null;

    /**
     * Stays empty unless the extras arrive with state 1, and only then does submitSelection send
     * it as order_id.
     */
    private String orderId = "";
    int position = 0;


    /**
     * Must run after initViews, because it uses loadingController and the RecyclerView set up
     * there. It attaches the scroll listener before the first request so paging is ready from the
     * start, then requests the current page, which is 1 at this point.
     */
    private void initListeners() {
        activity_address_fix_bt.setOnClickListener(this);
        srl_refresh.setOnRefreshListener(this);
        scrollListener = new AddressScrollListener(this);
        activity_address_rv.addOnScrollListener(scrollListener);
        loadingController.showLoading();
        loadAddresses(page);
    }

    /**
     * Takes the page as a parameter instead of reading the field. The request is kept in request
     * so onDestroy can cancel it, and AddressListCallback hands the result back to
     * onAddressesLoaded.
     */
    void loadAddresses(int page) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("member_id", memberId);
        params.put("page", String.valueOf(page));
        request = HttpHelper.getInstance(AppContext.getContext()).post(ApiUrls.addressListUrl, params, new AddressListCallback(this));
    }

    /**
     * With delete true the address is removed, otherwise it becomes the default. Both calls send
     * member_id and the address id to the chosen URL, with the loading view shown before the call.
     */
    final void updateAddress(AddressListModel.DataBean data, boolean delete) {
        loadingController.showLoading();
        Map<String, String> params = new HashMap<String, String>();
        params.put("member_id", memberId);
        params.put("address_id", data.getId());// 必须有id参数
        String url = delete ? ApiUrls.deleteAddressUrl : ApiUrls.setDefaultAddressUrl;
        HttpHelper.getInstance(AppContext.getContext()).postCached(url, params, new AddressOpCallback(this, delete));
    }

    /**
     * A null result is ignored, which leaves the list and the loading view as they were. Ten
     * entries count as a full page here: a page of 10 or more keeps paging on, and a shorter page
     * ends it.
     */
    void onAddressesLoaded(AddressListModel result) {
        if (result != null) {
            List<AddressListModel.DataBean> models = result.getData();
            if (models.size() < 10) {
                if (loadMode == 1) {
                    if (models.size() == 0) {
                        // An empty append page means the requested page has no data, so page steps
                        // back to the last page that had entries.
                        --page;
                    }
                    activity_address_rv.removeOnScrollListener(scrollListener);
                    ToastUtil.showToast(AppContext.getContext(),"没有更多数据");
                }
                else {
                    activity_address_rv.removeOnScrollListener(scrollListener);
                }
            }
            else {
                // Removing the listener before adding it again keeps it from being registered
                // twice when several full pages arrive in a row.
                activity_address_rv.removeOnScrollListener(scrollListener);
                activity_address_rv.addOnScrollListener(scrollListener);
            }
            // For example, with 10 entries held, a refresh (loadMode 0) that returns 4 leaves 4,
            // while an append (loadMode 1) that returns 4 leaves 14.
            if (addresses != null) {
                if (loadMode == 0) {
                    addresses.clear();
                }
                addresses.addAll(models);
            }
            else {
                // The first page's own list becomes the backing list, so later pages are appended
                // into it.
                addresses = models;
            }
            adapter.setData(addresses);
            loadingController.showContentOrEmpty(addresses.size());// 是否显示空页面
            emptyView.findViewById(R.id.btn_emptyview).setVisibility(models.size() > 0 ? View.VISIBLE : View.GONE);
        }
    }


    /**
     * The extras set the mode. member_id, state and position are read, and order_id only for state
     * 1. With no extras, memberId stays null and state stays 0.
     */
    private void initViews() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            memberId = bundle.getString("member_id");
            state = bundle.getInt("state");
            if (state == 1) {
                orderId = bundle.getString("order_id");
            }
            position = bundle.getInt("position");
        }
        ll_cancle.setOnClickListener(this);
        emptyView = new EmptyView(AppContext.getContext(), R.mipmap.empty_page_winning, R.string.sure_order_text23, R.string.sure_order_text16);
        loadingController = new EmptyLoadingPager(this, fl_loading, ll_loading, emptyView, new AddressEmptyClickListener(this));
        layoutManager = new LinearLayoutManager(this);
        //设置layoutManager
        activity_address_rv.setLayoutManager(layoutManager);
        adapter = new AddressAdapter(this, memberId, new AddressItemListener(this), state);
        //设置适配器adapter
        activity_address_rv.setAdapter(adapter);
        //设置item动画
        activity_address_rv.setItemAnimator(new DefaultItemAnimator());
        // A footer row for adding a new address. It shows only in selection mode, because in
        // management mode the bottom button itself adds addresses.
        View view = LayoutInflater.from(this).inflate(R.layout.add_new_item, activity_address_rv, false);
        adapter.addFooterView(view);
        RelativeLayout rl_addnewitem = view.findViewById(R.id.add_new_item_rl);
        rl_addnewitem.setOnClickListener(this);
        if (state == 0) {
            activity_address_fix_bt.setText("添加新地址");
            view.setVisibility(View.GONE);
        } else {
            activity_address_fix_bt.setText("确认");
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 提交选择的地址
     */
    private void submitSelection() {
        loadingController.showLoading();
        Map<String, String> params = new HashMap<String, String>();
        params.put("member_id", memberId);
        // onClick calls this only after checking selectedAddress for null. An empty address ID or
        // order ID is left out of the request instead of being sent blank.
        String addressId = selectedAddress.getId();
        if (!TextUtils.isEmpty(addressId)) {
            params.put("address_id", addressId);
        }
        if (!TextUtils.isEmpty(orderId)) {
            params.put("order_id", orderId);
        }
        request = HttpHelper.getInstance(AppContext.getContext()).postCached(ApiUrls.confirmOrderAddressUrl, params, new AddressSelectCallback(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The footer row opens the edit screen without waiting for a result, and it always
            // sets state2 to 1.
            case R.id.add_new_item_rl: {
                Bundle bundle = new Bundle();
                bundle.putInt("state", 1);
                bundle.putInt("state2", 1);
                bundle.putString("member_id", memberId);
                openActivity(FixAddressActivity.class, bundle, false, true);
                break;
            }
            case R.id.activity_address_fix_bt:
                if (state == 0) {
                    bundle.putInt("state", 1);
                    bundle.putString("member_id", memberId);
                    if (state == 0) {
                        bundle.putInt("state2", 0);
                    } else {
                        bundle.putInt("state2", 1);
                    }
                    // Unlike the footer row, this opens the edit screen for a result, with request
                    // code 100.
                    openActivityForResult(FixAddressActivity.class, bundle, false, true, 100);
                } else {
                    //点击确认按钮
                    if (selectedAddress != null) {
                        submitSelection();
                    } else {
                        ToastUtil.showToast(AppContext.getContext(),"请选择收货地址");
                    }
                }
                break;
            case R.id.ll_cancle:
                closeActivity(true);
                break;
        }
    }

    /**
     * The order matters here. Views must be bound before initViews uses them, and initViews must
     * create the adapter and the loading controller before initListeners starts the first load.
     * Registering with EventBus here pairs with the unregister in onDestroy.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        initViews();
        initListeners();
    }

    @Override
    protected void onDestroy() {
        // Cancels the last list or confirm request that was stored in request, before the activity
        // is torn down.
        cancelRequest(request);
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe
    public void onEventMainThread(CountHolder CountHolder) {
        // Only a count of 5 gets a response. It reloads from page 1 with loadMode 0, like
        // onRefresh, but also shows the loading view, and previousPage keeps the old page number.
        switch (CountHolder.getCount()) {
            case 5:
                loadingController.showLoading();
                previousPage = page;
                page = 1;
                loadMode = 0;
                loadAddresses(page);
                break;
        }
    }

    /**
     * Pull-to-refresh resets page to 1, and loadMode 0 makes onAddressesLoaded replace the list
     * instead of appending to it.
     */
    @Override
    public void onRefresh() {
        previousPage = page;
        page = 1;
        loadMode = 0;
        loadAddresses(page);
    }
}
