/*
 * Lists product categories below a header that holds a search row. Tapping a category opens
 * OneHundredActivity with its name and id, and tapping the search row opens SearchActivity.
 * createView binds the views, then builds the list and loading pager before wiring listeners.
 * loadData requests categories while loaded is false, onRefresh requests them again, and each
 * response reaches onCategoriesLoaded through ProductCategoryCallback.
 */
package com.dorbero.yungoutime.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dorbero.yungoutime.R;
import com.dorbero.yungoutime.activity.OneHundredActivity;
import com.dorbero.yungoutime.activity.SearchActivity;
import com.dorbero.yungoutime.adapter.BaseRecyclerAdapter;
import com.dorbero.yungoutime.adapter.ProductCategoryAdapter;
import com.dorbero.yungoutime.base.BaseFragment;
import com.dorbero.yungoutime.contract.Dismissible;
import com.dorbero.yungoutime.contract.impl.CategoryResources;
import com.dorbero.yungoutime.http.HttpHelper;
import com.dorbero.yungoutime.model.ProductCategoryModel;
import com.dorbero.yungoutime.utils.ApiUrls;
import com.dorbero.yungoutime.utils.AppContext;
import android.support.v7.widget.DividerItemDecoration;
import com.dorbero.yungoutime.widget.EmptyLoadingPager;

import java.util.List;

public class ProductCategoryFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener, BaseRecyclerAdapter.ItemClickListener {
    @Bind(R.id.rv_refresh)
    RecyclerView rv_refresh;
    private LinearLayout searchLayout;
    private ProductCategoryAdapter adapter;

    private Dismissible dataSource;
    private FrameLayout loadingLayout;
    private LinearLayout emptyLayout;
    EmptyLoadingPager loadingHelper;


    @Bind(R.id.ll_cancle)
    LinearLayout ll_cancle;
    @Bind(R.id.srl_refresh)
    SwipeRefreshLayout srl_refresh;

    boolean loaded = false;


    private void initView(View view) {
        loadingLayout = view.findViewById(R.id.fl_loading);
        emptyLayout = view.findViewById(R.id.ll_loading);
        loadingHelper = new EmptyLoadingPager(AppContext.getContext(), loadingLayout, emptyLayout, null, new ProductCategoryReloadListener(this));


        dataSource = new CategoryResources();
        // The cancel row is hidden on this screen.
        ll_cancle.setVisibility(View.GONE);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_refresh.setLayoutManager(layoutManager);
        rv_refresh.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        adapter = new ProductCategoryAdapter();
        rv_refresh.setAdapter(adapter);
        // Inflated against rv_refresh with attachToRoot false, so the header gets list layout
        // params while the adapter decides where it goes.
        View headerView = LayoutInflater.from(getContext()).inflate(R.layout.productcategory_header, rv_refresh, false);
        adapter.addHeaderView(headerView);
        // The search row lives inside the header, so it can only be looked up after the header is
        // inflated.
        initSearch(headerView);

    }

    /**
     * A null model or null data leaves the adapter and pager as they were; an empty list passes a
     * count of 0 to the pager.
     */
    void onCategoriesLoaded(ProductCategoryModel categoryModel) {
        if (categoryModel == null)
            return;

        List<ProductCategoryModel.DataBean> categories = categoryModel.getData();
        if (categories != null) {
            adapter.setData(categories);
            loadingHelper.showContentOrEmpty(categories.size());
        }
    }

    final void requestCategories() {
        // The request takes no parameters, and its handle is not kept.
        HttpHelper.getInstance(AppContext.getContext()).post(ApiUrls.goodsClassifyListUrl, null, new ProductCategoryCallback(this));
    }

    private void initSearch(View headerView) {
        searchLayout = headerView.findViewById(R.id.ll_search);
    }

    /**
     * Needs initView to have run first, since searchLayout and the adapter are set there.
     */
    private void initListeners(View view) {
        adapter.setOnItemClickListener(this);
        searchLayout.setOnClickListener(this);
        srl_refresh.setOnRefreshListener(this);
    }


    @Override
    public View createView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.fragment_productcategory, null);
        ButterKnife.bind(this, view);

        initView(view);

        initListeners(view);

        return view;
    }

    @Override
    public void loadData() {
        // The loading state is shown only when a request is made, which happens only while loaded
        // is false.
        if (!loaded) {
            loadingHelper.showLoading();
            requestCategories();
        }
    }

    @Override
    public void onItemClick(int position, Object object, View view) {
        // Null and any non-category object are ignored here.
        if (!(object instanceof ProductCategoryModel.DataBean))
            return;
        ProductCategoryModel.DataBean category = (ProductCategoryModel.DataBean) object;
        if (category != null) {
            String name = category.getName();
            String id = category.getId();
            Bundle bundle = new Bundle();
            // These keys, name, id and jumpBeforePage, are the same extras
            // OneHandredFragment.initView reads from its activity's intent.
            bundle.putString("name", name);
            bundle.putString("id", id);
            bundle.putString("jumpBeforePage", "ProductCategoryFragment");
            openActivity(OneHundredActivity.class, bundle, false, true);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_search:
                openActivity(SearchActivity.class, false, true);
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Requests again without showing the loading state and without checking loaded.
        requestCategories();
    }


}
