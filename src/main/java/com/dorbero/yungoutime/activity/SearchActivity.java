/*
 * Runs the search screen: it shows saved history keywords and a hot-keyword list fetched from the
 * server, and opens OneHundredActivity for a chosen keyword. onCreate binds the views, then
 * initAdapters loads history from preferences and builds the LoadingPager and both lists.
 * setupListeners then shows loading and requests the hot keywords. Listener and callback classes
 * reach back through notifyHotSearch and notifySearch, and historyKeywords is the shared list that
 * the history adapter shows and preferences store.
 */
package com.dorbero.yungoutime.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dorbero.yungoutime.R;
import com.dorbero.yungoutime.adapter.SearchHistoryAdapter;
import com.dorbero.yungoutime.adapter.SearchKeywordAdapter;
import com.dorbero.yungoutime.base.BaseActivity;
import com.dorbero.yungoutime.contract.OrderActions;
import com.dorbero.yungoutime.contract.impl.OrderActionsImpl;
import com.dorbero.yungoutime.http.HttpHelper;
import com.dorbero.yungoutime.model.SearchModel;
import com.dorbero.yungoutime.utils.ApiUrls;
import com.dorbero.yungoutime.utils.AppContext;
import com.dorbero.yungoutime.utils.PrefsHelper;
import com.dorbero.yungoutime.widget.LoadingPager;
import com.zhy.http.okhttp.request.RequestCall;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 搜索页面
 */
public class SearchActivity extends BaseActivity {

    private OrderActions presenter;
    @Bind(R.id.history_search_fl)
    RecyclerView history_search_fl;
    @Bind(R.id.hot_search_fl)
    RecyclerView hot_search_fl;
    @Bind(R.id.button_cancle_rl)
    RelativeLayout button_cancle_rl;
    @Bind(R.id.button_delete_rl)
    RelativeLayout button_delete_rl;
    @Bind(R.id.fl_loading)
    FrameLayout fl_loading;
    @Bind(R.id.ll_loading)
    LinearLayout ll_loading;
    @Bind(R.id.activity_search_et)
    EditText activity_search_et;
    /**
     * Built in initAdapters from fl_loading and ll_loading; setupListeners calls it, so
     * initAdapters must run first.
     */
    LoadingPager loadingView;

    private StringBuffer keywordBuffer = new StringBuffer();
    /**
     * Holds the most recent keyword first and at most five entries; saveHistoryAndSearch keeps it
     * that way and writes it back to preferences.
     */
    List<String> historyKeywords = new ArrayList<>();
    SearchHistoryAdapter historySearchAdapter;
    private StaggeredGridLayoutManager hotLayoutManager;
    private SearchKeywordAdapter hotSearchAdapter;
    private RequestCall searchCall;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acticity_search);
        ButterKnife.bind(this);
        presenter = new OrderActionsImpl();
        initAdapters();
        setupListeners();
    }

    /**
     * 设置监听
     */
    private void setupListeners() {
        button_cancle_rl.setOnClickListener(new CloseSearchListener(this));
        button_delete_rl.setOnClickListener(new ClearHistoryListener(this));
        activity_search_et.setOnEditorActionListener(new SearchSubmitListener(this));
        //显示加载动画
        loadingView.showLoading();
        // Sent after showLoading, so the loading view stays up until showHotSearch receives a
        // non-null model.
        requestHotSearch();
    }

    /**
     * 供回调调用，显示热搜列表
     */
    static void notifyHotSearch(SearchActivity activity, SearchModel searchModel) {
        activity.showHotSearch(searchModel);
    }

    /**
     * 供回调调用，保存历史记录并搜索
     */
    static void notifySearch(SearchActivity activity, String keyword) throws IOException {
        activity.saveHistoryAndSearch(keyword);
    }

    /**
     * 显示热搜列表
     */
    void showHotSearch(SearchModel searchModel) {
        // A null model leaves the loading view showing. A model with null data still switches to
        // content, and the adapter keeps whatever it already held.
        if (searchModel != null) {
            List<SearchModel.DataBean> dataBeen = searchModel.getData();
            if (dataBeen != null) {
                hotSearchAdapter.setData(dataBeen);
            }
            loadingView.showContent();
        }
    }

    /**
     * 保存历史记录 并搜索
     */
    void saveHistoryAndSearch(String keyword) throws IOException {
        //如果历史数据不存在这个关键字
        if (!historyKeywords.contains(keyword)) {
            //最多保留5个历史搜索关键字
            if (historyKeywords.size() == 5) {
                // A new keyword on a full list drops the oldest, at index 4: with [a,b,c,d,e],
                // searching f gives [f,a,b,c,d].
                historyKeywords.remove(4);
            }
        } else {
            // A repeated keyword is taken out of its place, so the add below moves it to the front
            // without a duplicate: [a,b,c] with c gives [c,a,b].
            historyKeywords.remove(keyword);
        }
        //如果刚存在，也将其置为首位
        historyKeywords.add(0, keyword);
        //更新历史搜索数据
        historySearchAdapter.notifyDataSetChanged();
        //保存历史搜索记录
        PrefsHelper.putString(AppContext.getContext(), "historySearch", PrefsHelper.serialize(historyKeywords));
        // The same keyword is sent as both keyword and name, with this screen named as the origin.
        Bundle bundle = new Bundle();
        //传递搜索关键词
        bundle.putString("keyword", keyword);
        bundle.putString("name", keyword);
        bundle.putString("jumpBeforePage", "SearchActivity");
        //打开OneHundredActivity页面
        openActivity(OneHundredActivity.class, bundle, false, true);
    }


    /**
     * 初始化列表
     */
    private void initAdapters() {
        //历史搜索数据
        String historySearch = PrefsHelper.getString(AppContext.getContext(), "historySearch", "");
        try {
            // If deserializing throws IOException or ClassNotFoundException, the trace is printed
            // and the history starts without saved entries.
            ArrayList<String> historys = (ArrayList<String>) PrefsHelper.deserialize(historySearch);
            historyKeywords.addAll(historys);
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        //初始化加载动画
        loadingView = new LoadingPager(getApplicationContext(), fl_loading, ll_loading, new SearchRetryListener(SearchActivity.this));
        //热搜内容
        hotLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL);
        // A staggered grid with one span and horizontal orientation lays the keywords out in a
        // single row that scrolls sideways.
        hot_search_fl.setLayoutManager(hotLayoutManager);
        hotSearchAdapter = new SearchKeywordAdapter(this);
        hot_search_fl.setAdapter(hotSearchAdapter);
        //历史搜索
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL);
        history_search_fl.setLayoutManager(layoutManager);
        historySearchAdapter = new SearchHistoryAdapter(this);
        // The history adapter is given historyKeywords only after the saved entries have been
        // added to it.
        history_search_fl.setAdapter(historySearchAdapter);
        //加载历史搜索
        historySearchAdapter.setData(historyKeywords);
        hotSearchAdapter.setOnItemClickListener(new HotSearchItemListener(this));
        historySearchAdapter.setOnItemClickListener(new SearchKeywordClickListener(this));
    }

    /**
     * 请求接口获取热搜词
     */
    final void requestHotSearch() {
        Map<String, String> map = new HashMap<>();
        // Asks for five hot keywords through postCached. The reply goes to SearchCallback, which
        // holds this activity, and searchCall keeps the handle.
        map.put("limit", "5");
        searchCall = HttpHelper.getInstance(AppContext.getContext()).postCached(ApiUrls.keyWordUrl,
                map,
                new SearchCallback(this));
    }

}
