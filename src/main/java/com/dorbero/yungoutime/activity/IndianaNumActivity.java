/*
 * Shows one member's numbers. The comma-separated memberLuckno extra is split into a list that
 * IndianaNumAdapter displays below a header holding the join count and product title. onCreate
 * runs initData after ButterKnife.bind because initData uses rv_product. bindHeader fills the
 * header views that initData has just inflated.
 */
package com.dorbero.yungoutime.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dorbero.yungoutime.R;
import com.dorbero.yungoutime.adapter.IndianaNumAdapter;
import com.dorbero.yungoutime.base.BaseActivity;
import com.dorbero.yungoutime.utils.AppContext;
import com.dorbero.yungoutime.utils.SpanUtil;
import android.support.v7.widget.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述:夺宝号码列表
 */
public class IndianaNumActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.ll_cancle)
    LinearLayout ll_cancle;
    @Bind(R.id.rv_product)
    RecyclerView rv_product;
    private String luckyNumbers;
    private List<String> numbers;
    private IndianaNumAdapter adapter;
    private int memberCount;
    private String productTitle = "";
    private TextView productNameView;
    private TextView joinCountView;
    private String jumpFromPage;

    private void initData() {
        Bundle bundle = getIntent().getExtras();
        //获取传入信息
        if (bundle != null) {
            luckyNumbers = bundle.getString("memberLuckno");
            // memberCount defaults to 0 when the extra is absent, so the header then shows a count
            // of 0.
            memberCount = bundle.getInt("memberCount", 0);
            productTitle = bundle.getString("toIndianaNumTitle");
            jumpFromPage = bundle.getString("jumpBeforePage");
        }
        numbers = new ArrayList<>();
        if (!TextUtils.isEmpty(luckyNumbers)) {
            // String.split keeps empty entries between commas but drops trailing ones; for
            // example, "1,,2," gives "1", "", "2", and all three become rows.
            String[] split = luckyNumbers.split(",");
            if (split != null) {
                for (int i = 0; i < split.length; i++) {
                    String num = split[i];
                    if (num != null) {
                        numbers.add(num);
                    }
                }
            }
        }
        rv_product.setLayoutManager(new LinearLayoutManager(AppContext.getContext()));
        rv_product.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        adapter = new IndianaNumAdapter();
        rv_product.setAdapter(adapter);
        adapter.setData(numbers);
        // The header is inflated with rv_product as its parent but not attached, so it gets list
        // layout params while the adapter decides where it is placed.
        View headerView = LayoutInflater.from(AppContext.getContext()).inflate(R.layout.indiana_num_header, rv_product, false);
        adapter.addHeaderView(headerView);
        bindHeader(headerView);
    }

    /**
     * 绑定头部
     *
     * @param view
     */
    private void bindHeader(View view) {
        joinCountView = view.findViewById(R.id.tv_join_count);
        productNameView = view.findViewById(R.id.tv_pd_name);
        //格式化文字,截取尾部子串长度
        String sJoinCount = SpanUtil.formatString(R.string.indiananum_activity_join_count_text, String.valueOf(memberCount));
        if (!TextUtils.isEmpty(sJoinCount)) {
            // The span bounds are 4 and the length minus 12, so they depend on the fixed wording
            // around the count in the string resource; for example, a 20-character text gives 4
            // and 8.
            SpannableString joinCount = SpanUtil.colorText(sJoinCount, R.color.item_new_bird_bg, 4, sJoinCount.length() - 12);
            joinCountView.setText(joinCount);
        }
        productNameView.setText(productTitle);
    }

    private void setupListeners() {
        ll_cancle.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_cancle:
                closeActivity(true);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_indiana_num);
        // Binding must precede initData and setupListeners, which both use the bound views.
        ButterKnife.bind(this);
        initData();
        setupListeners();
    }
}
