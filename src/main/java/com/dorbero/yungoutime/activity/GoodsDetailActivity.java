/*
 * Shows one goods issue: a header with a banner, a title and a status block, above a paged list of
 * participation records, plus cart and navigation actions. The status block is for the ongoing,
 * announcing or announced state. onCreate binds views; initData reads the intent extras and builds
 * the RecyclerView with an inflated header; initListeners wires clicks and sends the detail and
 * record requests together. Response callbacks receive the activity, while showGoodsDetail and
 * showJoinRecords turn results into views, and page and loadMode decide whether records replace or
 * extend the list. Pull-to-refresh restarts at page 1 and repeats both requests, and memberId is
 * re-read from Config on create and on every resume.
 */
package com.dorbero.yungoutime.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.dorbero.yungoutime.R;
import com.dorbero.yungoutime.adapter.BaseRecyclerAdapter;
import com.dorbero.yungoutime.adapter.GoodsDetailJoinRecordAdapter;
import com.dorbero.yungoutime.adapter.ImagePagerAdapter;
import com.dorbero.yungoutime.base.BaseActivity;
import com.dorbero.yungoutime.contract.CartContract;
import com.dorbero.yungoutime.contract.impl.CartPresenter;
import com.dorbero.yungoutime.event.TextCountdownTimer;
import com.dorbero.yungoutime.http.HttpHelper;
import com.dorbero.yungoutime.model.GoodsDetailJoinRecordModel;
import com.dorbero.yungoutime.model.GoodsDetailModel;
import com.dorbero.yungoutime.utils.ApiUrls;
import com.dorbero.yungoutime.utils.AppContext;
import com.dorbero.yungoutime.utils.Config;
import com.dorbero.yungoutime.utils.SpanUtil;
import com.dorbero.yungoutime.utils.ToastUtil;
import com.dorbero.yungoutime.view.PagerContainer;
import com.dorbero.yungoutime.view.impl.DotPagerView;
import com.dorbero.yungoutime.widget.EmptyLoadingPager;
import com.dorbero.yungoutime.widget.LoadingDialog;
import com.zhy.http.okhttp.request.RequestCall;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoodsDetailActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener,
        View.OnClickListener, BaseRecyclerAdapter.ItemClickListener {

    /**
     * Created from the first detail result that has an album and then reused, so a refresh never
     * adds a second pager to goodsImageContainer.
     */
    private PagerContainer goodsBanner;

    private TextView tvTitle;

    private LinearLayout llPassAnnounce;
    private LinearLayout llOngoing;
    private RelativeLayout rlCountdown;
    private CardView cvAnnounced;
    private ProgressBar pdJoinProgress;

    private TextView tvActualNum;
    private TextView tvLeftNum;
    private Button btnCalculate;

    TextView tvCountdown;
    TextView tvCountdownLeft;

    @Bind(R.id.btn_go_indiana)
    Button btn_go_indiana;
    @Bind(R.id.ll_now_join)
    RelativeLayout ll_now_join;
    @Bind(R.id.btn_now_join)
    Button btn_now_join;
    @Bind(R.id.btn_add_card)
    Button btn_add_card;
    @Bind(R.id.fl_go_cart)
    FrameLayout fl_go_cart;
    @Bind(R.id.tv_cart_count)
    TextView tv_cart_count;
    @Bind(R.id.ll_go_indiana)
    LinearLayout ll_go_indiana;

    private LinearLayout llWinner;
    private TextView tvWinnerName;
    private TextView tvWinnerId;
    private TextView tvWinnerJoinCount;
    private TextView tvAnnounceTime;
    private ImageView ivWinnerHeader;
    private TextView tvLuckNo;
    private Button btnHasAnnounceCalculate;

    private TextView tvMiddleNoJoin;
    private RelativeLayout rlHasJoin;
    private TextView tvLeftJoinCount;
    private LinearLayout llCheckDetail;

    private LinearLayout llGraphicDetail;
    private LinearLayout llOrderShare;
    private LinearLayout llLoading;
    private FrameLayout flLoading;
    private TextView tvAllHistoryBeginTime;

    // 让页面可以下滑刷新
    @Bind(R.id.srl_refresh)
    SwipeRefreshLayout srl_refresh;
    @Bind(R.id.rv_product)
    RecyclerView rv_product;

    LinearLayoutManager layoutManager;
    GoodsDetailJoinRecordAdapter productAdapter;
    private RecyclerView.OnScrollListener scrollListener;

    /**
     * Records page sent by the next loadJoinRecords call. onRefresh puts it back to 1, and
     * showJoinRecords steps it down by one when a load-more page comes back empty.
     */
    int page = 1;
    /**
     * Holds the page number in use just before onRefresh resets page to 1.
     */
    int lastPage;
    /**
     * 0 marks a refresh, so showJoinRecords clears the list before appending. 1 marks a load-more,
     * which shows the no-more-data toast on a short page. The starting -1 gets neither the clear
     * nor the toast.
     */
    int loadMode = -1;
    boolean isBusy = false;
    /**
     * checkLoadComplete leaves the loading state only when both flags are true; resetAndReload
     * sets both back to false.
     */
    boolean detailLoaded = false;
    boolean recordsLoaded = false;

    EmptyLoadingPager loadingHelper;

    /**
     * Kept so that onDestroy and resetAndReload can cancel whichever request is still in flight.
     */
    private RequestCall detailCall;
    private RequestCall joinRecordCall;

    private FrameLayout goodsImageContainer;
    private String goodsId;
    private String memberId;
    private String issueId;
    private String jumpBeforePage;
    private String titleText;
    /**
     * Issue number plus title, without the status label or sub title. showGoodsDetail rebuilds it
     * on each result, and the luck-number click passes it to IndianaNumActivity as a title.
     */
    private String issueTitle = "";
    private String luckNo;
    /**
     * The "" defaults mean the winner bundle always carries strings. Only an announced result
     * fills these fields, and the ll_winner click reads them.
     */
    private String winnerNickname = "";
    private String winnerHeadImg = "";
    private String winnerMemberId = "";
    private int memberCount;
    private TextCountdownTimer countDownTimer;
    /**
     * The first records result's list becomes this list itself. Later pages are appended into it,
     * and a refresh result clears it first.
     */
    private List<GoodsDetailJoinRecordModel.DataBean> joinRecords;

    private CartContract actionPresenter;
    @Bind(R.id.tv_right)
    TextView tv_right;
    LoadingDialog dialog;
    @Bind(R.id.ll_cancle)
    LinearLayout ll_cancle;

    /**
     * A non-empty Config.memberId counts as logged in, and it is also used as the member id. It
     * is re-read on every call so the id is current before any request is built. Config.cartCount is
     * used as the cart count.
     */
    private void refreshCartCount() {
        memberId = Config.memberId;
        if (!TextUtils.isEmpty(memberId)) {
            // A count of 0 or less hides the badge but still writes the number into it, so the
            // text is current when the badge is shown again.
            if (Config.cartCount > 0) {
                tv_cart_count.setVisibility(View.VISIBLE);
            } else {
                tv_cart_count.setVisibility(View.INVISIBLE);
            }
            tv_cart_count.setText(String.valueOf(Config.cartCount));
        } else {
            // While logged out, the badge stays hidden whatever Config.cartCount holds, and its
            // text is left unchanged.
            tv_cart_count.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Every lookup runs on the inflated header, not on the activity's content view, because these
     * views live inside the RecyclerView header. initListeners sets click listeners on several of
     * them, so this must run before it.
     */
    private void bindViews(View headerView) {
        goodsImageContainer = headerView.findViewById(R.id.fl_goods_image);
        llCheckDetail = headerView.findViewById(R.id.ll_check_detail);
        llPassAnnounce = headerView.findViewById(R.id.ll_pass_announce);
        tvTitle = headerView.findViewById(R.id.tv_title);
        llOngoing = headerView.findViewById(R.id.ll_pd_doing);
        rlCountdown = headerView.findViewById(R.id.rl_countdown);
        cvAnnounced = headerView.findViewById(R.id.cv_has_announce);
        pdJoinProgress = headerView.findViewById(R.id.pd_join_progress);
        tvActualNum = headerView.findViewById(R.id.tv_actual_num);
        tvLeftNum = headerView.findViewById(R.id.tv_left_num);
        btnCalculate = headerView.findViewById(R.id.btn_calculate_detail);
        tvCountdown = headerView.findViewById(R.id.tv_countdown);
        tvWinnerName = headerView.findViewById(R.id.tv_winner_name);
        tvWinnerId = headerView.findViewById(R.id.tv_winner_id);
        tvWinnerJoinCount = headerView.findViewById(R.id.tv_winner_join_count);
        tvAnnounceTime = headerView.findViewById(R.id.tv_announce_time);
        ivWinnerHeader = headerView.findViewById(R.id.iv_winner_header);
        tvLuckNo = headerView.findViewById(R.id.tv_luck_no);
        btnHasAnnounceCalculate = headerView.findViewById(R.id.btn_hasannounce_calculate);
        tvMiddleNoJoin = headerView.findViewById(R.id.tv_middle_nojoin);
        rlHasJoin = headerView.findViewById(R.id.rl_has_join);
        tvLeftJoinCount = headerView.findViewById(R.id.tv_left_join_count);
        llGraphicDetail = headerView.findViewById(R.id.ll_graphic_detail);
        llOrderShare = headerView.findViewById(R.id.ll_order_share);
        tvCountdownLeft = headerView.findViewById(R.id.tv_countdown_left);
        tvAllHistoryBeginTime = headerView.findViewById(R.id.tv_all_history_begin_time);
        llWinner = headerView.findViewById(R.id.ll_winner);
    }

    /**
     * Decides from the page size whether more pages can follow, then merges the rows into
     * joinRecords and gives the adapter the whole list. Ten or more rows keep load-more scrolling
     * armed; fewer rows end it.
     */
    void showJoinRecords(GoodsDetailJoinRecordModel result) {
        // A null result leaves the list, page and scroll listener untouched.
        if (result != null) {
            List<GoodsDetailJoinRecordModel.DataBean> list = result.getData();
            // Example: a load-more (loadMode 1) on page 3 that returns 0 rows sets page back to 2,
            // unhooks the scroll listener and shows the no-more-data toast. With 4 rows it does
            // the same but keeps page at 3.
            if (list.size() < 10) {
                if (loadMode == 1) {
                    if (list.size() == 0) {
                        page--;
                    }
                    rv_product.removeOnScrollListener(scrollListener);
                    ToastUtil.showToast(AppContext.getContext(), "没有更多数据");
                } else {
                    // A short first or refresh page also unhooks the scroll listener, but shows no
                    // toast.
                    rv_product.removeOnScrollListener(scrollListener);
                }
            } else {
                // Removing before adding keeps a single registration of the listener across
                // repeated full pages.
                rv_product.removeOnScrollListener(scrollListener);
                rv_product.addOnScrollListener(scrollListener);
            }

            if (joinRecords != null) {
                if (loadMode == 0) {
                    joinRecords.clear();
                }
                joinRecords.addAll(list);
            } else {
                joinRecords = list;
            }

            // After the first result, setData receives the same list object every time.
            productAdapter.setData(joinRecords);
        }
    }

    /**
     * Renders one detail result into the header: banner, status block chosen by issue_status,
     * title spans, the member's own participation, and the issue start time. Each state case sets
     * the other states' blocks GONE, so a refresh that lands in a different state leaves no stale
     * block.
     */
    void showGoodsDetail(GoodsDetailModel result) {
        if (result != null) {
            String photos = result.getAlbum();
            // The album is a comma-separated image list: "a.jpg,b.jpg" gives two pages. It is only
            // used when goodsBanner is still null.
            if (!TextUtils.isEmpty(photos)) {
                String[] images = photos.split(",");
                if (images != null) {
                    if (goodsBanner == null) {
                        goodsBanner = new DotPagerView<ImagePagerAdapter>(GoodsDetailActivity.this,
                                images,
                                new ImagePagerAdapter(images, GoodsDetailActivity.this),
                                R.layout.goodsdetail_viewpager,
                                R.dimen.goodsdetail_activity_banner_tips_distance,
                                R.dimen.goodsdetail_activity_banner_tips_height,
                                R.mipmap.details_point_sel,
                                R.mipmap.details_point);
                        goodsBanner.setup();
                        // The pager's root view goes into the header's image frame once. Later
                        // results with a different album leave it as it is.
                        goodsImageContainer.addView(goodsBanner.getRootView());
                    }
                }
            }

            String issue_status = result.getIssue_status();
            String person_time = result.getPerson_time();
            GoodsDetailModel.GoodsStatusInfoBean statusInfo = result.getGoodsStatusInfo();
            titleText = "";
            // "0" shows the progress block and the join buttons. "1" shows the countdown and "2"
            // the winner card, both with the go-indiana bar instead of the join buttons. Any other
            // value changes no visibility and leaves titleText without a status label.
            switch (issue_status) {
                case "0":// 进行中
                    titleText = " 进行中 ";
                    cvAnnounced.setVisibility(View.GONE);
                    rlCountdown.setVisibility(View.GONE);
                    llOngoing.setVisibility(View.VISIBLE);
                    ll_go_indiana.setVisibility(View.GONE);
                    ll_now_join.setVisibility(View.VISIBLE);
                    if (statusInfo != null) {
                        int progress = statusInfo.getProgress();
                        int surplus = statusInfo.getSurplus();
                        pdJoinProgress.setProgress(progress);

                        // An empty person_time shows as "0" in the progress text.
                        String actualString = TextUtils.isEmpty(person_time) ? "0" : person_time;
                        String actualText = SpanUtil.formatString(R.string.goodsdetail_activity_join_progressbar_actual_text, actualString);
                        tvActualNum.setText(actualText);

                        String leftText = SpanUtil.formatString(R.string.goodsdetail_activity_join_progressbar_left_text, String.valueOf(surplus));
                        tvLeftNum.setText(leftText);
                    }
                    break;
                case "1":// 揭晓中
                    titleText = " 揭晓中 ";
                    cvAnnounced.setVisibility(View.GONE);
                    rlCountdown.setVisibility(View.VISIBLE);
                    llOngoing.setVisibility(View.GONE);
                    tvCountdownLeft.setText(R.string.goodsdetail_activity_countdown_time_text);
                    tvCountdown.setVisibility(View.VISIBLE);
                    ll_go_indiana.setVisibility(View.VISIBLE);
                    ll_now_join.setVisibility(View.GONE);
                    if (statusInfo != null) {
                        GoodsDetailModel.GoodsStatusInfoBean.SurplusTimeBean surplusTime = statusInfo.getSurplusTime();
                        if (surplusTime != null) {
                            int minute = surplusTime.getMinute();
                            int second = surplusTime.getSecond();
                            // Cancelling the earlier timer first keeps two timers from writing
                            // tvCountdown when a refresh lands in this state again.
                            if (countDownTimer != null) {
                                countDownTimer.cancel();
                            }
                            // Example: 2 minutes 30 seconds gives (2*60+30)*1000 = 150000 ms,
                            // ticking every 10 ms into tvCountdown.
                            countDownTimer = new TextCountdownTimer((minute * 60 + second) * 1000, 10L, tvCountdown, new GoodsDetailCountdownListener(this));
                            countDownTimer.start();
                        }
                    }
                    break;
                case "2":// 已揭晓
                    titleText = " 已揭晓 ";
                    cvAnnounced.setVisibility(View.VISIBLE);
                    rlCountdown.setVisibility(View.GONE);
                    llOngoing.setVisibility(View.GONE);
                    ll_go_indiana.setVisibility(View.VISIBLE);
                    ll_now_join.setVisibility(View.GONE);
                    if (statusInfo != null) {
                        int count = statusInfo.getCount();
                        String win_no = statusInfo.getWin_no();
                        String announce_time = statusInfo.getAnnounce_time();
                        String joinText = SpanUtil.formatString(R.string.goodsdetail_activity_win_msg_join_count, String.valueOf(count));
                        if (!TextUtils.isEmpty(joinText)) {
                            // The color span runs from index 6 to two characters before the end of
                            // the formatted text.
                            SpannableString jointString = SpanUtil.colorText(joinText, R.color.item_new_bird_bg,
                                    6, joinText.length() - 2);
                            if (!TextUtils.isEmpty(jointString)) {
                                tvWinnerJoinCount.setText(jointString);
                            }
                        }

                        if (!TextUtils.isEmpty(announce_time)) {
                            String announceText = SpanUtil.formatString(R.string.goodsdetail_activity_win_msg_announce_time, announce_time);
                            if (!TextUtils.isEmpty(announceText)) {
                                tvAnnounceTime.setText(announceText);
                            }
                        }

                        if (!TextUtils.isEmpty(win_no)) {
                            String winNo = SpanUtil.formatString(R.string.goodsdetail_activity_win_num, win_no);
                            if (!TextUtils.isEmpty(winNo)) {
                                tvLuckNo.setText(winNo);
                            }
                        }

                        GoodsDetailModel.GoodsStatusInfoBean.LuckMemberBean luckMember = statusInfo.getLuckMember();
                        if (luckMember != null) {
                            String head_img = luckMember.getHead_img();
                            String member_id = luckMember.getMember_id();
                            String nickename = luckMember.getNickename();
                            String phone = luckMember.getPhone();
                            if (!TextUtils.isEmpty(head_img)) {
                                Picasso.with(AppContext.getContext())
                                        .load(ApiUrls.memberImageUrl + head_img)
                                        .placeholder(R.mipmap.default_portrait)
                                        .into(ivWinnerHeader);
                            }
                            // winnerHeadImg and winnerMemberId are overwritten even with empty
                            // values; an empty member id makes the ll_winner click do nothing.
                            winnerHeadImg = head_img;

                            String nameString = "";
                            // The nickname is preferred and the phone is the fallback. If both are
                            // empty, nameString stays "" and no name text is set.
                            if (!TextUtils.isEmpty(nickename)) {
                                winnerNickname = nickename;
                                nameString = SpanUtil.formatString(R.string.goodsdetail_activity_win_msg_name, nickename);
                            } else if (!TextUtils.isEmpty(phone)) {
                                winnerNickname = phone;
                                nameString = SpanUtil.formatString(R.string.goodsdetail_activity_win_msg_name, phone);
                            }

                            if (!TextUtils.isEmpty(nameString)) {
                                // Colors from index 5 to the end of the formatted name text.
                                SpannableString nameSpanString = SpanUtil.colorText(nameString, R.color.cmomon_auxiliary_color,
                                        5, nameString.length());
                                if (!TextUtils.isEmpty(nameSpanString)) {
                                    tvWinnerName.setText(nameSpanString);
                                }
                            }
                            if (!TextUtils.isEmpty(member_id)) {
                                String idString = SpanUtil.formatString(R.string.goodsdetail_activity_win_msg_id, member_id);
                                if (!TextUtils.isEmpty(idString)) {
                                    tvWinnerId.setText(idString);
                                }
                            }
                            winnerMemberId = member_id;
                        }
                    }
                    break;
            }

            String issue_no = result.getIssue_no();
            // Cleared here so repeated results don't pile up; titleText was already reset before
            // the switch.
            issueTitle = "";
            if (!TextUtils.isEmpty(issue_no)) {
                titleText += "  [第" + issue_no + "期]";
                issueTitle += "[第" + issue_no + "期]";
            }
            String title = result.getTitle();
            if (!TextUtils.isEmpty(title)) {
                titleText += " " + title;
                issueTitle += title;
            }
            String sub_title = result.getSub_title();
            if (!TextUtils.isEmpty(sub_title)) {
                titleText += " " + sub_title;
            }
            // Indexes 0 to 5 cover the status label, which is five characters in each case (" 进行中
            // ", " 揭晓中 ", " 已揭晓 "). That range gets a background color.
            SpannableString span = SpanUtil.colorTextWithBackground(titleText, R.color.transparent,
                    R.color.item_new_bird_bg, 0, 5);
            // a missing sub title leaves an empty colored range
            int subTitleLength = sub_title == null ? 0 : sub_title.length();
            // Example: status "0", issue_no "12", title "T" and sub_title "S" give titleText " 进行中
            // [第12期] T S", which is 17 characters. The sub title span then covers 16 to 17, and
            // issueTitle becomes "[第12期]T".
            SpanUtil.setColorSpan(span, R.color.item_new_bird_bg, titleText.length() - subTitleLength, titleText.length());
            tvTitle.setText(span);

            memberCount = result.getMemberCount();
            luckNo = result.getMemberLuckno();
            // The joined block shows only for a logged-in member with at least one participation
            // in this issue. Otherwise the not-joined text shows.
            if (!TextUtils.isEmpty(memberId) && memberCount > 0) {
                tvMiddleNoJoin.setVisibility(View.GONE);
                rlHasJoin.setVisibility(View.VISIBLE);
                String countText = SpanUtil.formatString(R.string.goodsdetail_activity_isjoin_count_text, String.valueOf(memberCount));
                if (!TextUtils.isEmpty(countText)) {
                    // Colors from index 5 to two characters before the end of the formatted count
                    // text.
                    SpannableString countSpan = SpanUtil.colorText(countText, R.color.item_new_bird_bg,
                            5, countText.length() - 2);
                    tvLeftJoinCount.setText(countSpan);
                }
            } else {
                tvMiddleNoJoin.setVisibility(View.VISIBLE);
                rlHasJoin.setVisibility(View.GONE);
            }

            String issue_start_time = result.getIssue_start_time();
            if (!TextUtils.isEmpty(issue_start_time)) {
                tvAllHistoryBeginTime.setVisibility(View.VISIBLE);
                String helfText = SpanUtil.formatString(R.string.goodsdetail_activity_all_history_time,
                        issue_start_time);
                tvAllHistoryBeginTime.setText(helfText);
            } else {
                // INVISIBLE rather than GONE keeps the row's space in the header.
                tvAllHistoryBeginTime.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Reads the ids and the origin page first. It then sets memberId through refreshCartCount, so
     * both are ready before initListeners builds any request. The adapter is attached before the
     * header is added, and bindViews fills the header fields that initListeners uses next.
     */
    private void initData() {
        Bundle bundle = getIntent().getExtras();
        // Without extras, goodsId and issueId stay null, and both requests omit those parameters.
        if (bundle != null) {
            issueId = bundle.getString("issue_id");
            goodsId = bundle.getString("id");
            jumpBeforePage = bundle.getString("jumpBeforePage");
        }

        refreshCartCount();

        flLoading = findViewById(R.id.fl_loading);
        llLoading = findViewById(R.id.ll_loading);

        loadingHelper = new EmptyLoadingPager(AppContext.getContext(), flLoading, llLoading,
                null, new GoodsDetailClickListener(this));
        tv_right.setVisibility(View.VISIBLE);

        layoutManager = new LinearLayoutManager(AppContext.getContext());
        rv_product.setLayoutManager(layoutManager);
        productAdapter = new GoodsDetailJoinRecordAdapter();
        rv_product.setAdapter(productAdapter);

        // Passing rv_product as parent with attachToRoot false gives the header RecyclerView
        // layout params without attaching it; addHeaderView then hands it to the adapter.
        View headerView = LayoutInflater.from(AppContext.getContext()).inflate(R.layout.goods_detail_header, rv_product, false);
        bindViews(headerView);
        productAdapter.addHeaderView(headerView);
    }

    /**
     * Must run after initData, since it uses the header views from bindViews and productAdapter.
     * It creates actionPresenter, which the cart buttons and resetAndReload rely on. It then shows
     * the loading view and sends both requests without waiting for either.
     */
    private void initListeners() {
        actionPresenter = new CartPresenter(this);
        ll_cancle.setOnClickListener(this);
        tv_right.setOnClickListener(this);
        llCheckDetail.setOnClickListener(this);
        llPassAnnounce.setOnClickListener(this);
        btnCalculate.setOnClickListener(this);
        btnHasAnnounceCalculate.setOnClickListener(this);
        llGraphicDetail.setOnClickListener(this);
        llOrderShare.setOnClickListener(this);
        srl_refresh.setOnRefreshListener(this);
        btn_go_indiana.setOnClickListener(this);
        btn_now_join.setOnClickListener(this);
        btn_add_card.setOnClickListener(this);
        fl_go_cart.setOnClickListener(this);
        llWinner.setOnClickListener(this);

        productAdapter.setOnItemClickListener(this);
        scrollListener = new GoodsDetailScrollListener(this);
        rv_product.addOnScrollListener(scrollListener);

        loadingHelper.showLoading();
        loadGoodsDetail();
        loadJoinRecords();
    }

    /**
     * Each parameter is sent only when non-empty. The goods id goes under "id" here but under
     * "goods_id" in loadJoinRecords. Example: a screen opened from btn_go_indiana has a null
     * issueId, so its request carries only "id", plus "member_id" when logged in.
     */
    final void loadGoodsDetail() {
        Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(goodsId)) {
            params.put("id", goodsId);
        }
        if (!TextUtils.isEmpty(issueId)) {
            params.put("issue_id", issueId);
        }
        if (!TextUtils.isEmpty(memberId)) {
            params.put("member_id", memberId);
        }
        detailCall = HttpHelper.getInstance(AppContext.getContext())
                .post(ApiUrls.goodsDetailsUrl, params, new GoodsDetailCallback(this));
    }

    /**
     * Sends the current page field; onRefresh sets page to 1 first, so a refresh always asks for
     * the first page. The returned call replaces joinRecordCall, so only the latest records
     * request can be cancelled.
     */
    final void loadJoinRecords() {
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        if (!TextUtils.isEmpty(goodsId)) {
            params.put("goods_id", goodsId);
        }
        if (!TextUtils.isEmpty(issueId)) {
            params.put("issue_id", issueId);
        }
        joinRecordCall = HttpHelper.getInstance(AppContext.getContext())
                .post(ApiUrls.issueOrderInfoUrl, params, new GoodsDetailJoinRecordCallback(this));
    }

    /**
     * Requiring both flags means content appears only once the detail and the records have both
     * arrived, whichever returns last.
     */
    final void checkLoadComplete() {
        if (detailLoaded && recordsLoaded) {
            loadingHelper.showContentOrEmpty(1);
        }
    }

    /**
     * Clears both completion flags, cancels the two requests and the presenter's requests, then
     * shows the error state; it sends no new request itself. It needs actionPresenter, which
     * initListeners creates.
     */
    final void resetAndReload() {
        detailLoaded = false;
        recordsLoaded = false;

        cancelRequest(detailCall);
        cancelRequest(joinRecordCall);
        actionPresenter.cancelRequests();
        loadingHelper.showError();
    }

    /**
     * Opens the tapped participant's member page with their id, nickname and head image; items
     * that are not records are ignored. The nickname falls back to the phone and then to "". Only
     * a non-empty member id leads to navigation.
     */
    @Override
    public void onItemClick(int position, Object t, View view) {
        if (t != null) {
            if (t instanceof GoodsDetailJoinRecordModel.DataBean) {
                GoodsDetailJoinRecordModel.DataBean record = (GoodsDetailJoinRecordModel.DataBean) t;
                if (record != null) {
                    String member_id = record.getMember_id();
                    String nickename = "";
                    String head_img = "";
                    GoodsDetailJoinRecordModel.DataBean.MemberInfoBean memberInfo = record.getMemberInfo();
                    if (memberInfo != null) {
                        head_img = memberInfo.getHead_img();
                        nickename = memberInfo.getNickename();
                        String phone = memberInfo.getPhone();
                        if (TextUtils.isEmpty(nickename)) {
                            if (!TextUtils.isEmpty(phone)) {
                                nickename = phone;
                            } else {
                                nickename = "";
                            }
                        }
                    }
                    if (!TextUtils.isEmpty(member_id)) {
                        Bundle bundle = new Bundle();
                        bundle.putString("member_id", member_id);
                        bundle.putString("nickename", nickename);
                        bundle.putString("head_img", head_img);
                        bundle.putString("jumpBeforePage", "GoodsDetailActivity");
                        openActivity(MineCenterActivity.class, bundle, false, true);
                    }
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The new detail screen gets a null issue_id, so its requests identify the goods by id
            // alone rather than by this issue.
            case R.id.btn_go_indiana:// 马上去夺宝
                Bundle bundle = new Bundle();
                String id = null;
                bundle.putString("issue_id",id);
                bundle.putString("id",goodsId);
                bundle.putString("jumpBeforePage", "GoodsDetailActivity");
                openActivity(GoodsDetailActivity.class, bundle, false, true);
                break;
            // This call and the add-to-list call differ only in the third argument:
            // "ShoppingCartFragment" here, null there.
            case R.id.btn_now_join:// 立即参与
                actionPresenter.addToCart(goodsId, memberId, "ShoppingCartFragment", tv_cart_count, 0);
                break;
            case R.id.btn_add_card:// 加入清单
                actionPresenter.addToCart(goodsId, memberId, null, tv_cart_count, 0);
                break;
            case R.id.fl_go_cart:// 去购物车
                // Reads Config.memberId directly, so a login made since the last refreshCartCount
                // already counts here.
                if (!TextUtils.isEmpty(Config.memberId)) {// 表示已经登录
                    Intent intent = new Intent(AppContext.getContext(), MainActivity.class);
                    intent.putExtra("index", "ShoppingCartFragment");
                    startActivity(intent);
                } else {
                    openActivity(LoginActivity.class, false, true);
                }
                break;
            case R.id.ll_graphic_detail:// 图文详情
                Bundle details = new Bundle();
                details.putString("pageSettingUrl", "goods_page");
                details.putString("jumpBeforePage", "GoodsDetailActivity");
                details.putInt("middleTitle", R.string.goodsdetail_activity_fun_item1_text01);
                details.putString("goods_id", goodsId);
                openActivity(WebActivity.class, details, false, true);
                break;
            case R.id.ll_pass_announce:// 往期揭晓
                // When this screen was opened from AnnounceBeforeActivity, it closes back to it
                // instead of stacking another copy on top.
                if ("AnnounceBeforeActivity".equals(jumpBeforePage)) {
                    closeActivity(true);
                } else {
                    Bundle passBundle = new Bundle();
                    passBundle.putString("id", goodsId);
                    passBundle.putString("jumpBeforePage", "GoodsDetailActivity");
                    openActivity(AnnounceBeforeActivity.class, passBundle, false, true);
                }
                break;
            case R.id.ll_order_share:// 晒单分享
                Bundle shareBundle = new Bundle();
                shareBundle.putString("goods_id", goodsId);
                shareBundle.putString("jumpBeforePage", "GoodsDetailActivity");
                openActivity(ShareOrderActicity.class, shareBundle, false, true);
                break;
            case R.id.ll_check_detail:// 查看夺宝号码
                // Needs a logged-in member and a luck number from the last detail result;
                // otherwise the tap does nothing.
                if (!TextUtils.isEmpty(memberId) && !TextUtils.isEmpty(luckNo)) {
                    Bundle indianaBundle = new Bundle();
                    indianaBundle.putString("memberLuckno", luckNo);
                    indianaBundle.putInt("memberCount", memberCount);
                    indianaBundle.putString("toIndianaNumTitle", issueTitle);
                    indianaBundle.putString("jumpBeforePage", "GoodsDetailActivity");
                    openActivity(IndianaNumActivity.class, indianaBundle, false, true);
                }
                break;
            // Both calculate buttons open the same web page with the goods id and the issue id.
            case R.id.btn_calculate_detail:
            case R.id.btn_hasannounce_calculate:
                Bundle calculateBundle = new Bundle();
                calculateBundle.putString("pageSettingUrl", "calculate_page");
                calculateBundle.putString("jumpBeforePage", "GoodsDetailActivity");
                calculateBundle.putInt("middleTitle", R.string.goodsdetail_activity_countdown_btn_text);
                calculateBundle.putString("goods_id", goodsId);
                calculateBundle.putString("issue_id", issueId);
                openActivity(WebActivity.class, calculateBundle, false, true);
                break;
            case R.id.ll_winner:
                // Only an announced result fills winnerMemberId, so without one this tap does
                // nothing.
                if (!TextUtils.isEmpty(winnerMemberId)) {
                    Bundle winnerBundle = new Bundle();
                    winnerBundle.putString("member_id", winnerMemberId);
                    winnerBundle.putString("nickename", winnerNickname);
                    winnerBundle.putString("head_img", winnerHeadImg);
                    winnerBundle.putString("jumpBeforePage", "GoodsDetailActivity");
                    openActivity(MineCenterActivity.class, winnerBundle, false, true);
                }
                break;
            case R.id.ll_cancle:// 返回Activity
                closeActivity(true);
                break;
            case R.id.tv_right:
                Intent allIntent = new Intent(AppContext.getContext(), MainActivity.class);
                allIntent.putExtra("index", "IndianaFragment");
                startActivity(allIntent);
                break;
        }
    }

    /**
     * ButterKnife.bind must follow setContentView and come before initData, because initData and
     * initListeners use the bound fields at once.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_detail);

        ButterKnife.bind(this);

        initData();
        initListeners();
    }

    /**
     * Cancels both requests and the countdown, so neither writes to views after the activity is
     * gone.
     */
    @Override
    protected void onDestroy() {
        cancelRequest(detailCall);
        cancelRequest(joinRecordCall);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = null;
        super.onDestroy();
    }

    /**
     * Keeps the old page in lastPage and restarts at page 1 in refresh mode, so showJoinRecords
     * replaces the list. It then repeats both requests, and the new detail result rebuilds the
     * title and status block.
     */
    @Override
    public void onRefresh() {
        lastPage = page;
        page = 1;
        loadMode = 0;
        issueTitle = "";
        loadGoodsDetail();
        loadJoinRecords();
    }

    /**
     * Re-reads Config each time the screen returns, so a login or cart change made elsewhere
     * updates memberId and the badge. No request is resent here.
     */
    @Override
    protected void onResume() {
        super.onResume();
        refreshCartCount();
    }
}
