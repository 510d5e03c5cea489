/*
 * Shows the partner recruitment screen. It displays the member's commission, equity, grade and
 * invitation and consumption totals, plus an HTML introduction, all from one server request.
 * createView binds the widgets, builds the loading pager and wires the two buttons.
 * onActivityCreated then calls loadData, which shows the loading view and posts the request with
 * the member id read from Config. bindData fills each view from the data bean, using zero for
 * missing totals and rebate.
 */
package com.dorbero.yungoutime.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dorbero.yungoutime.R;
import com.dorbero.yungoutime.activity.InviteActivity;
import com.dorbero.yungoutime.activity.MainActivity;
import com.dorbero.yungoutime.base.BaseFragment;
import com.dorbero.yungoutime.http.HttpHelper;
import com.dorbero.yungoutime.model.RecruitPartnerDataBean;
import com.dorbero.yungoutime.utils.ApiUrls;
import com.dorbero.yungoutime.utils.AppContext;
import com.dorbero.yungoutime.utils.Config;
import com.dorbero.yungoutime.utils.RoundUtil;
import com.dorbero.yungoutime.utils.SpanUtil;
import com.dorbero.yungoutime.widget.EmptyLoadingPager;
import com.zhy.http.okhttp.request.RequestCall;

import java.util.HashMap;
import java.util.Map;

/**
 * 招募合伙人
 */
public class RecruitPartnerFragment extends BaseFragment implements View.OnClickListener {

    @Bind(R.id.fl_loading)
    FrameLayout fl_loading;//网络加载页
    @Bind(R.id.ll_loading)
    LinearLayout ll_loading;
    @Bind(R.id.tv_get_money)
    TextView tv_get_money;//累计赚取的佣金
    @Bind(R.id.tv_virtual_equity)
    TextView tv_virtual_equity;//虚拟股权
    @Bind(R.id.rb_mygrade)
    RatingBar rb_mygrade;//个人等级
    @Bind(R.id.tv_has_invite)
    TextView tv_has_invite;//已邀请人数
    @Bind(R.id.tv_has_consum)
    TextView tv_has_consum;//已赚取消费返利
    @Bind(R.id.wb_info)
    WebView wb_info;
    @Bind(R.id.btn_now_invite)
    Button btn_now_invite;//立即邀请
    @Bind(R.id.btn_now_consumption)
    Button btn_now_consumption;//去购物，立即消费
    @Bind(R.id.tv_recruitpartner_info)
    TextView tv_recruitpartner_info;
    @Bind(R.id.tv_invite_people_total)
    TextView tv_invite_people_total;
    @Bind(R.id.tv_comsume_total)
    TextView tv_comsume_total;

    EmptyLoadingPager loadingController;
    /**
     * Copied from Config.memberId when the view is created. An empty value leaves member_id out of
     * the request.
     */
    private String memberId;

    private RequestCall requestCall;
    /**
     * While false, each call to loadData shows the loading view and sends the request again.
     */
    boolean dataLoaded = false;

    /**
     * The pager wraps fl_loading and ll_loading, so ButterKnife.bind must have run first.
     */
    private void initLoading(View view) {
        loadingController = new EmptyLoadingPager(AppContext.getContext(), fl_loading, ll_loading, null, new RecruitPartnerClickListener(this));
    }

    @Override
    public View createView(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.fragment_recruit_partner, null);
        ButterKnife.bind(this, root);
        initLoading(root);
        initViews(root);
        return root;
    }

    @Override
    public void loadData() {
        if (!dataLoaded) {
            loadingController.showLoading();
            requestPartnerData();
        }
    }

    /**
     * Starts the first load as soon as the host activity is created.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        loadData();
    }

    /**
     * The request is kept in requestCall and answered through a RecruitPartnerCallback that holds
     * this fragment.
     */
    final void requestPartnerData() {
        Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(memberId)) {
            params.put("member_id", memberId);
        }
        requestCall = HttpHelper.getInstance(AppContext.getContext()).post(ApiUrls.recruitingPartnerUrl, params, new RecruitPartnerCallback(this));
    }

    /**
     * Does nothing for null data. A text field whose value is empty keeps what the layout already
     * shows. The exceptions are the invite and consumption totals and the consumption rebate,
     * which fall back to "0" before formatting.
     */
    void bindData(RecruitPartnerDataBean data) {
        if (data != null) {
            String myBrokerage = data.getMyBrokerage();
            if (!TextUtils.isEmpty(myBrokerage)) {
                tv_get_money.setText(myBrokerage);
            }
            String inviteNumText = data.getInviteNum();
            inviteNumText = SpanUtil.formatString(R.string.recruitpartner_fragment_info_detail_text02, TextUtils.isEmpty(inviteNumText) ? "0" : inviteNumText);
            tv_invite_people_total.setText(inviteNumText);
            String consumeTotalText = data.getAccumulativeConsume();
            consumeTotalText = SpanUtil.formatString(R.string.recruitpartner_fragment_info_detail_text04, TextUtils.isEmpty(consumeTotalText) ? "0" : consumeTotalText);
            tv_comsume_total.setText(consumeTotalText);

            int stock = data.getMyStock();
            tv_virtual_equity.setText(String.valueOf(stock));
            int grade = data.getMyGrade();
            // The grade is used directly as the rating bar's progress value.
            rb_mygrade.setProgress(grade);

            String myInviteText = data.getMyInvite() + "";
            myInviteText = SpanUtil.formatString(R.string.recruitpartner_fragment_info_detail_text03, myInviteText);
            if (!TextUtils.isEmpty(myInviteText)) {
                tv_has_invite.setText(myInviteText);
            }
            String consumeBrokerageText = data.getMyConsumeBrokerage();
            if (TextUtils.isEmpty(consumeBrokerageText)) {
                consumeBrokerageText = "0";
            }
            // The rebate string is parsed as a float, so a non-numeric value throws
            // NumberFormatException. The result of RoundUtil.round2 is turned back into text for
            // the format string.
            consumeBrokerageText = RoundUtil.round2(Float.valueOf(consumeBrokerageText).floatValue()) + "";
            consumeBrokerageText = SpanUtil.formatString(R.string.recruitpartner_fragment_sum_count_text03, consumeBrokerageText);
            if (!TextUtils.isEmpty(consumeBrokerageText)) {
                tv_has_consum.setText(consumeBrokerageText);
            }

            RecruitPartnerDataBean.IntroRecruitingBean ir = data.getIntroRecruiting();
            if (ir != null) {
                String title = ir.getTitle();
                if (!TextUtils.isEmpty(title)) {
                    tv_recruitpartner_info.setText(title);
                }
                String details = ir.getDetails();
                if (!TextUtils.isEmpty(details)) {
                    // The HTML is loaded as utf-8 text/html, with empty base and history URLs.
                    wb_info.loadDataWithBaseURL("", details, "text/html", "utf-8", "");
                }
            }
        }
    }

    /**
     * Reads the member id when the view is created, so a later change in Config is not seen until
     * the view is created again.
     */
    private void initViews(View root) {
        memberId = Config.memberId;
        btn_now_invite.setOnClickListener(this);
        btn_now_consumption.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_now_invite:
                openActivity(InviteActivity.class, false, true);
                break;
            case R.id.btn_now_consumption:
                // Returns to MainActivity with the extra index set to IndianaFragment, rather than
                // opening a shop screen directly.
                Intent intent2 = new Intent(AppContext.getContext(), MainActivity.class);
                intent2.putExtra("index", "IndianaFragment");
                startActivity(intent2);
                break;
        }
    }
}
