/*
 * Shows either a server-configured page or an external address in a WebView, with optional bottom
 * bars for inviting, commenting or a strategy shortcut. Launch extras supply a page key, a title,
 * optional ids and a fallback address. onCreate binds the views, creates the loading pager,
 * applies the extras, sets up the WebView and posts a page-settings request answered through
 * WebDataCallback. loadWebPage turns a WebDataBean of paths into the address it loads. The back
 * key and the cancel control step back through WebView history before closing, and onDestroy
 * cancels both stored requests.
 */
package com.dorbero.yungoutime.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dorbero.yungoutime.R;
import com.dorbero.yungoutime.base.BaseActivity;
import com.dorbero.yungoutime.http.HttpHelper;
import com.dorbero.yungoutime.model.WebDataBean;
import com.dorbero.yungoutime.utils.ApiUrls;
import com.dorbero.yungoutime.utils.AppContext;
import com.dorbero.yungoutime.utils.Config;
import com.dorbero.yungoutime.utils.ProgressUtil;
import com.dorbero.yungoutime.utils.ToastUtil;
import com.dorbero.yungoutime.widget.EmptyLoadingPager;
import com.zhy.http.okhttp.request.RequestCall;

import java.util.HashMap;
import java.util.Map;

public class WebActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.ll_cancle)
    LinearLayout ll_cancle;
    @Bind(R.id.tv_middle)
    TextView tv_middle;
    @Bind(R.id.wv_web)
    WebView wv_web;
    @Bind(R.id.pb_load_web)
    ProgressBar pb_load_web;
    @Bind(R.id.fl_loading)
    FrameLayout fl_loading;
    @Bind(R.id.ll_loading)
    LinearLayout ll_loading;
    private String pageSettingUrl;//网页标识
    /**
     * -1 means no title came from the extras; initViews sets a title and a bottom bar only when
     * the value is above -1.
     */
    int middleTitle = -1;//中间标题栏的文本资源id
    private String pageTitle;
    private String threeUrl;//外接网页地址
    private String jumpBeforePage;//上一页面的标记
    private String goodsId;
    private String issueId;
    private String shareId;
    /**
     * Stays empty unless loadWebPage matches the page key and its required ids; while it is empty,
     * threeUrl is loaded instead.
     */
    String pageUrl = "";//获取到的页面地址
    /**
     * Kept so onDestroy can cancel the settings request.
     */
    private RequestCall pageRequest;
    /**
     * Created in initLoadingView before initViews, which puts it into its loading state; retries
     * go through WebRetryListener.
     */
    EmptyLoadingPager loadingDialog;
    @Bind(R.id.ll_web_bottom)
    LinearLayout ll_web_bottom;
    @Bind(R.id.btn_now_invite)
    Button btn_now_invite;
    @Bind(R.id.btn_chance_onehundren)
    Button btn_chance_onehundren;
    @Bind(R.id.ll_web_bottom_comment)
    LinearLayout ll_web_bottom_comment;
    @Bind(R.id.et_comment)
    EditText et_comment;
    @Bind(R.id.btn_comment)
    Button btn_comment;
    /**
     * Kept so onDestroy can cancel a pending comment submission.
     */
    RequestCall commentRequest;
    @Bind(R.id.ll_web_bottom_indianastrategy)
    LinearLayout ll_web_bottom_indianastrategy;
    @Bind(R.id.btn_try_luck)
    Button btn_try_luck;
    @Bind(R.id.btn_now_share)
    Button btn_now_share;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        ButterKnife.bind(this);
        // Order matters: initViews calls showLoading on loadingDialog, so the pager must exist
        // first.
        initLoadingView();
        initViews();
    }

    private void initLoadingView() {
        // Uses fl_loading and ll_loading, so ButterKnife.bind must already have run.
        loadingDialog = new EmptyLoadingPager(AppContext.getContext(), fl_loading, ll_loading, null, new WebRetryListener(this));
    }

    /**
     * 根据网页标识拼接页面地址并加载，没有地址时加载外接网页
     *
     * @param bean
     */
    void loadWebPage(WebDataBean bean) {
        // A null bean loads nothing, not even threeUrl.
        if (bean == null) {
            return;
        }
        // The key picks one path from the bean; an unknown key leaves pageUrl unchanged.
        if (!TextUtils.isEmpty(pageSettingUrl)) {
            switch (pageSettingUrl) {
                case "faq_page":
                    pageUrl = bean.getFaq_page();
                    break;
                case "share_page":
                    pageUrl = bean.getShare_page();
                    break;
                case "attention_page":
                    pageUrl = bean.getAttention_page();
                    break;
                case "calculate_page":
                    // This page needs both ids, or pageUrl keeps its earlier value; for example,
                    // goodsId 12 and issueId 3 give the calculate path plus
                    // ?goods_id=12&issue_id=3.
                    if (!TextUtils.isEmpty(goodsId) && !TextUtils.isEmpty(issueId)) {
                        pageUrl = bean.getCalculate_page() + "?goods_id=" + goodsId + "&issue_id=" + issueId;
                    }
                    break;
                case "video_page":
                    pageUrl = bean.getVideo_page();
                    break;
                case "recruit_page":
                    pageUrl = bean.getRecruit_page();
                    break;
                case "free_page":
                    pageUrl = bean.getFree_page();
                    break;
                case "order_page":
                    // Without a shareId, pageUrl is left unchanged, so with no earlier value the
                    // threeUrl fallback is used.
                    if (!TextUtils.isEmpty(shareId)) {
                        pageUrl = bean.getOrder_page() + "?share_id=" + shareId;
                    }
                    break;
                case "goods_page":
                    // goodsId 12 gives the goods path plus ?id=12; with no goodsId, pageUrl is
                    // left unchanged.
                    if (!TextUtils.isEmpty(goodsId)) {
                        pageUrl = bean.getGoods_page() + "?id=" + goodsId;
                    }
                    break;
                case "notice_page":
                    pageUrl = bean.getNotice_page();
                    break;
                case "service_agreement_page":
                    pageUrl = bean.getService_agreement_page();
                    break;
                case "privacy_page":
                    pageUrl = bean.getPrivacy_page();
                    break;
                case "user_agreement_page":
                    pageUrl = bean.getUser_agreement_page();
                    break;
                case "indiana_strategy_page":
                    pageUrl = bean.getIndiana_strategy_page();
                    break;
            }
        }
        // Bean paths are appended to ApiUrls.baseUrl, so they must be relative to it; threeUrl is
        // passed as it is, as a full address.
        if (!TextUtils.isEmpty(pageUrl)) {
            wv_web.loadUrl(ApiUrls.baseUrl + pageUrl);
        } else {
            wv_web.loadUrl(threeUrl);
        }
    }

    private void initViews() {
        // Without extras, every key stays null, middleTitle stays -1, and no title or bottom bar
        // is set.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            pageSettingUrl = bundle.getString("pageSettingUrl");
            threeUrl = bundle.getString("threeUrl");
            jumpBeforePage = bundle.getString("jumpBeforePage");
            middleTitle = bundle.getInt("middleTitle");
            pageTitle = bundle.getString("title");
            goodsId = bundle.getString("goods_id");
            issueId = bundle.getString("issue_id");
            shareId = bundle.getString("share_id");
        }
        // A non-empty title extra takes priority over the string resource; the resource id also
        // picks which bottom bar to show, and at most one bar is shown.
        if (middleTitle > -1) {
            if (!TextUtils.isEmpty(pageTitle)) {
                tv_middle.setText(pageTitle);
            } else {
                tv_middle.setText(middleTitle);
            }
            switch (middleTitle) {
                case R.string.free_indiana_activity_title_middle_text:
                    ll_web_bottom.setVisibility(View.VISIBLE);
                    break;
                case R.string.share_order_activity_title_middle_text:
                    ll_web_bottom_comment.setVisibility(View.VISIBLE);
                    break;
                case R.string.indiana_fragment_fuc_strategy_text:
                    ll_web_bottom_indianastrategy.setVisibility(View.VISIBLE);
                    break;
            }
        }
        // Listeners are attached to every bottom button even when its bar stays hidden.
        btn_comment.setOnClickListener(this);
        ll_cancle.setOnClickListener(this);
        btn_now_invite.setOnClickListener(this);
        btn_chance_onehundren.setOnClickListener(this);
        btn_try_luck.setOnClickListener(this);
        btn_now_share.setOnClickListener(this);
        WebSettings settings = wv_web.getSettings();
        // JavaScript and built-in zoom are on for the loaded pages.
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setUseWideViewPort(true);//将图片调整到适合webview的大小
        settings.setLoadWithOverviewMode(true);// 缩放至屏幕的大小
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);//不使用缓存
        wv_web.setWebChromeClient(new WebActivityChromeClient(this));
        wv_web.setWebViewClient(new WebActivityViewClient(this));
        // The pager enters its loading state before the settings request is posted.
        loadingDialog.showLoading();
        requestWebData();
    }

    /**
     * 访问页面数据并组装拼接路径
     */
    final void requestWebData() {
        // Each call replaces pageRequest, so only the latest settings request is cancelled in
        // onDestroy.
        pageRequest = HttpHelper.getInstance(AppContext.getContext()).post(ApiUrls.pageSettingUrl, null, new WebDataCallback(this));
    }

    /**
     * 提交评论
     *
     * @param member_id
     * @param share_id
     * @param comment_content
     */
    public void submitComment(String member_id, String share_id, String comment_content) {
        // Empty arguments are left out of the map rather than sent as empty values; onClick only
        // calls this with all three non-empty.
        Map<String, String> maps = new HashMap<>();
        if (!TextUtils.isEmpty(member_id))
            maps.put("member_id", member_id);
        if (!TextUtils.isEmpty(share_id))
            maps.put("share_id", share_id);
        if (!TextUtils.isEmpty(comment_content))
            maps.put("comment_content", comment_content);
        // Like pageRequest, this handle is overwritten on each submit, so only the latest one is
        // cancelled on destroy.
        commentRequest = HttpHelper.getInstance(AppContext.getContext()).post(ApiUrls.shareCommentUrl, maps, new WebCommentCallback(this));
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_cancle:
                // The cancel control first moves back through page history, and closes the
                // activity only when no history is left.
                if (wv_web.canGoBack()) {
                    wv_web.goBack();
                } else
                    closeActivity(true);
                break;
            case R.id.btn_comment://评论
                String comment = et_comment.getText().toString().trim();
                // The trimmed text must have at least 5 characters; for example, "  abcd " trims
                // to 4 and shows the too-short toast.
                if (!TextUtils.isEmpty(comment) && comment.length() >= 5) {
                    // If Config.memberId or shareId is empty, the tap does nothing and shows no
                    // message.
                    if ((!(TextUtils.isEmpty(Config.memberId))) && (!(TextUtils.isEmpty(shareId)))) {
                        // The progress dialog is shown before the submit starts, so it is up while
                        // the request runs.
                        ProgressUtil.showDialog(this, R.string.data_is_uploading, new WebLoadListener(this));
                        submitComment(Config.memberId, shareId, comment);
                    }
                } else {
                    ToastUtil.showToast(AppContext.getContext(), R.string.share_order_activity_title_comment_enencouth);
                }
                break;
            case R.id.btn_now_invite:
                // The invite and share buttons both open InviteActivity with the same flags.
                openActivity(InviteActivity.class, false, true);
                break;
            case R.id.btn_now_share:
                openActivity(InviteActivity.class, false, true);
                break;
            case R.id.btn_chance_onehundren:
                openActivity(RecruitPartnerActivity.class, false, true);
                break;
            case R.id.btn_try_luck:
                // Opens MainActivity with an index extra naming ProductCategoryFragment; this
                // activity is not closed.
                Intent intent = new Intent(AppContext.getContext(), MainActivity.class);
                intent.putExtra("index", "ProductCategoryFragment");
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Requests are cancelled before the base teardown; commentRequest can still be null here
        // if no comment was ever submitted.
        cancelRequest(pageRequest);
        cancelRequest(commentRequest);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While WebView history remains, back steps through it and returns true to consume the
        // key; otherwise the base class handles it.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && wv_web.canGoBack()) {
            wv_web.goBack();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
