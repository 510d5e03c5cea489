/*
 * Builds the personal center: a three-column grid of menu icons with a member-details header and a
 * footer grid of third-party links. createView binds the views and registers the fragment with
 * EventBus. It then builds both grids, starts the third-party link request and sets the listeners.
 * loadData, onRefresh and some CountHolder events request member info for Config.memberId through
 * MineMemberInfoCallback; showMemberInfo fills the header and showThreeUrls fills the footer.
 * Clicks are routed by menu position, data type or view id to other activities, with the member id
 * carried in a Bundle. onDestroy cancels both requests and unregisters from EventBus.
 */
package com.dorbero.yungoutime.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.dorbero.yungoutime.R;
import com.dorbero.yungoutime.activity.AvailableCommissionActivity;
import com.dorbero.yungoutime.activity.DiscoverActivity;
import com.dorbero.yungoutime.activity.IndianaRecordActivity;
import com.dorbero.yungoutime.activity.InviteActivity;
import com.dorbero.yungoutime.activity.MoreJoinActivity;
import com.dorbero.yungoutime.activity.MyIntegrationActivity;
import com.dorbero.yungoutime.activity.NowRechargeActivity;
import com.dorbero.yungoutime.activity.PersonSetCenterActivity;
import com.dorbero.yungoutime.activity.RechargeRecordActivity;
import com.dorbero.yungoutime.activity.RecruitPartnerActivity;
import com.dorbero.yungoutime.activity.RedPacketActivity;
import com.dorbero.yungoutime.activity.SettingActicity;
import com.dorbero.yungoutime.activity.ShareOrderActicity;
import com.dorbero.yungoutime.activity.SignEveryDayActivity;
import com.dorbero.yungoutime.activity.WebActivity;
import com.dorbero.yungoutime.activity.WinRecordActivity;
import com.dorbero.yungoutime.adapter.BaseRecyclerAdapter;
import com.dorbero.yungoutime.adapter.FunctionIconAdapter;
import com.dorbero.yungoutime.adapter.MineFunctionAdapter;
import com.dorbero.yungoutime.base.BaseFragment;
import com.dorbero.yungoutime.contract.SelectedIdsProvider;
import com.dorbero.yungoutime.contract.impl.MyIconProvider;
import com.dorbero.yungoutime.event.CountHolder;
import com.dorbero.yungoutime.http.HttpHelper;
import com.dorbero.yungoutime.model.MemberInfoDataBean;
import com.dorbero.yungoutime.model.ThreeInfoModel;
import com.dorbero.yungoutime.utils.ApiUrls;
import com.dorbero.yungoutime.utils.AppContext;
import com.dorbero.yungoutime.utils.Config;
import com.dorbero.yungoutime.utils.RoundUtil;
import com.dorbero.yungoutime.utils.SpanUtil;
import com.dorbero.yungoutime.view.ViewMarker;
import com.dorbero.yungoutime.view.impl.EmptyViewMarker;
import com.dorbero.yungoutime.widget.EmptyLoadingPager;
import com.dorbero.yungoutime.widget.GridDividerDecoration;
import com.zhy.http.okhttp.request.RequestCall;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MineFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener, BaseRecyclerAdapter.ItemClickListener {

    /**
     * Icon ids from MyIconProvider, given to the menu adapter. Their order sets the positions that
     * onItemClick switches on, so reordering them changes which screen each icon opens.
     */
    private List<Integer> menuItems;
    private SelectedIdsProvider menuProvider;
    /**
     * 个人中心
     */
    @Bind(R.id.rv_mine)
    RecyclerView rv_mine;
    @Bind(R.id.iv_set)
    ImageView iv_set;
    @Bind(R.id.iv_prompt)
    ImageView iv_prompt;
    @Bind(R.id.srl_refresh)
    SwipeRefreshLayout srl_refresh;

    /**
     * Built with no empty view, with a MineRetryListener that holds this fragment.
     */
    EmptyLoadingPager loadingHelper;
    private LinearLayout loadingLayout;

    private FrameLayout loadingFrame;

    private MineFunctionAdapter menuAdapter;

    /**
     * 个人信息
     */
    private ImageView headerImage;
    private TextView nickNameText;
    private TextView gradeNameText;
    private TextView integralText;
    private TextView shoppingCardText;
    private TextView availableCommissionText;
    private LinearLayout availableCommissionLayout;//点击可用佣金，跳转到可用佣金页面
    private TextView totalMoneyText;
    private Button rechargeButton;

    private ViewMarker pageView;
    /**
     * Rebuilt at the start of every click, so nothing carries over from an earlier click.
     */
    private Bundle extras;
    /**
     * Read when the settings icon is clicked. While it is null, SettingActicity gets only
     * member_id.
     */
    MemberInfoDataBean memberInfo;
    /**
     * Cancelled in onDestroy. Each loadMemberInfo overwrites it, so only the latest call is
     * cancelled.
     */
    private RequestCall memberInfoCall;
    private RequestCall threeUrlsCall;

    /**
     * 三方链接
     */
    private View threeUrlView;
    private FunctionIconAdapter threeUrlAdapter;
    /**
     * While true, loadData does nothing. A CountHolder event with count 2 clears it.
     */
    boolean isLoading = false;

    /**
     * 初始化view
     *
     * @param rootView
     */
    private void initViews(View rootView) {
        loadingFrame = rootView.findViewById(R.id.fl_loading);
        loadingLayout = rootView.findViewById(R.id.ll_loading);
        // Passing null leaves this pager with no empty view.
        loadingHelper = new EmptyLoadingPager(AppContext.getContext(), loadingFrame, loadingLayout, null, new MineRetryListener(this));

        // The icon ids must be fetched before setData below hands them to the adapter.
        menuProvider = new MyIconProvider();
        menuItems = menuProvider.getIconIds();

        pageView = new EmptyViewMarker();
        // Three columns, scrolling vertically.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        rv_mine.setLayoutManager(layoutManager);

        GridDividerDecoration dividerDecoration = new GridDividerDecoration(getActivity(), true);
        rv_mine.addItemDecoration(dividerDecoration);
        menuAdapter = new MineFunctionAdapter();
        rv_mine.setAdapter(menuAdapter);
        menuAdapter.setData(menuItems);

        // The header is inflated against rv_mine but not attached, so it gets RecyclerView layout
        // params. It is then added as the adapter's header.
        View mine_header = LayoutInflater.from(getContext()).inflate(R.layout.mine_detail, rv_mine, false);
        menuAdapter.addHeaderView(mine_header);

        //三方连接
        threeUrlView = LayoutInflater.from(getContext()).inflate(R.layout.mine_three_url, rv_mine, false);
        // A nested grid of third-party links with its own adapter. It lives inside the footer
        // view, not in rv_mine directly.
        RecyclerView threeUrlRecycler = threeUrlView.findViewById(R.id.rv_three_url);
        GridLayoutManager layoutManager2 = new GridLayoutManager(getContext(), 3);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        threeUrlRecycler.setLayoutManager(layoutManager2);

        GridDividerDecoration dividerDecoration2 = new GridDividerDecoration(getActivity(), true);
        threeUrlRecycler.addItemDecoration(dividerDecoration2);
        threeUrlAdapter = new FunctionIconAdapter();
        threeUrlRecycler.setAdapter(threeUrlAdapter);

        // The footer starts visible. showThreeUrls hides it for an empty link list.
        menuAdapter.addFooterView(threeUrlView);

        // bindViews searches the header, not rootView, because the member widgets live in
        // mine_detail. It must run before setListeners, which uses those widgets.
        bindViews(mine_header);
        // The link request starts when the views are built. loadData and onRefresh do not repeat
        // it.
        loadThreeUrls();
    }

    /**
     * 展示三方链接
     *
     * @param model
     */
    void showThreeUrls(ThreeInfoModel model) {
        // A null model or null list leaves the footer as it was. An empty list hides the footer,
        // and a non-empty one shows it and refreshes the adapter.
        if (model != null) {
            List<ThreeInfoModel.DataBean> infoData = model.getData();
            if (infoData != null) {
                if (infoData.size() > 0) {
                    threeUrlView.setVisibility(View.VISIBLE);
                    threeUrlAdapter.setData(infoData);
                    threeUrlAdapter.notifyDataSetChanged();
                } else {
                    threeUrlView.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * 展示会员数据
     *
     * @param memberInfo
     */
    void showMemberInfo(MemberInfoDataBean memberInfo) {
        if (memberInfo != null) {
            String phone = memberInfo.getPhone();
            String head_img = memberInfo.getHead_img();
            // A missing image name becomes empty, so the URL is memberImageUrl alone rather than
            // having "null" appended. The default portrait shows while loading.
            if (head_img == null) {
                head_img = "";
            }
            Picasso.with(AppContext.getContext()).load(ApiUrls.memberImageUrl + head_img).placeholder(R.mipmap.default_portrait).into(headerImage);

            String nickename = memberInfo.getNickename();
            // The name falls back from nickname to phone to empty text.
            if (!TextUtils.isEmpty(nickename)) {
                nickNameText.setText(nickename);
            } else {
                if (!TextUtils.isEmpty(phone)) {
                    nickNameText.setText(phone);
                } else {
                    nickNameText.setText("");
                }
            }
            String grade_name = memberInfo.getGrade_name();
            if (!TextUtils.isEmpty(grade_name)) {
                // A grade is shown in brackets; for example "gold" becomes "(gold)".
                gradeNameText.setText("(" + grade_name + ")");
            } else {
                gradeNameText.setText("");
            }

            String integral = memberInfo.getIntegral();
            // Points are shown as text, with empty replaced by "0".
            if (TextUtils.isEmpty(integral)) {
                integral = "0";
            }
            integralText.setText(integral);

            String shoppingCard = memberInfo.getCard_money();
            // Empty amounts are turned into "0" before parsing, so Float.valueOf always gets some
            // text.
            if (TextUtils.isEmpty(shoppingCard)) {
                shoppingCard = "0";
            }
            Float shoppingCardFloat = Float.valueOf(shoppingCard);
            shoppingCardText.setText(String.valueOf(RoundUtil.round2(shoppingCardFloat)));

            String rechargeMoney = memberInfo.getRecharge_money();
            if (TextUtils.isEmpty(rechargeMoney)) {
                rechargeMoney = "0";
            }
            Float rechargeMoneyFloat = Float.valueOf(rechargeMoney);
            // The balance adds card money, recharge money and commission. Example: card "10.5",
            // recharge "20", money "3.25" gives total 30.5 and a formatted value of 33.75 after
            // RoundUtil.round2.
            float totalMoney = 0 + shoppingCardFloat + rechargeMoneyFloat;

            String money = memberInfo.getMoney();
            if (TextUtils.isEmpty(money)) {
                money = "0";
            }
            Float commission = Float.valueOf(money);
            availableCommissionText.setText(String.valueOf(RoundUtil.round2(commission)));
            String totalText = SpanUtil.formatString(R.string.mine_fragment_detail_top_balance_text, String.valueOf(RoundUtil.round2(commission + totalMoney)));
            // The color span runs from offset 5 to one character before the end of the formatted
            // string. Changing mine_fragment_detail_top_balance_text moves what gets colored.
            SpannableString totalKindText = SpanUtil.colorText(totalText, R.color.item_new_bird_bg, 5, totalText.length() - 1);
            totalMoneyText.setText(totalKindText);
        }
    }

    /**
     * 加载个人数据
     *
     * @param member_id
     */
    void loadMemberInfo(String member_id) {
        Map<String, String> params = new HashMap<>();
        // The member id is sent under "id".
        params.put("id", member_id);
        // Stored so onDestroy can cancel it. loadThreeUrls keeps its call in its own field,
        // which onDestroy cancels as well.
        memberInfoCall = HttpHelper.getInstance(AppContext.getContext()).post(ApiUrls.memberInfoByIdUrl, params, new MineMemberInfoCallback(this));
    }

    /**
     * 三方连接
     */
    private void loadThreeUrls() {
        HashMap<String, String> params = new HashMap<>();
        // Posts with no parameters. The reply goes to MineThreeInfoCallback, which holds this
        // fragment.
        threeUrlsCall = HttpHelper.getInstance(AppContext.getContext()).post(ApiUrls.thirdPartyUrl, params, new MineThreeInfoCallback(this));
    }

    /**
     * findviewById
     *
     * @param rootView
     */
    private void bindViews(View rootView) {
        // All lookups are inside the view passed in, which initViews passes as the inflated
        // header.
        availableCommissionLayout = rootView.findViewById(R.id.ll_available_commission);
        headerImage = rootView.findViewById(R.id.iv_header_image);
        nickNameText = rootView.findViewById(R.id.tv_nickName);
        gradeNameText = rootView.findViewById(R.id.tv_GradeName);
        integralText = rootView.findViewById(R.id.tv_integral);
        shoppingCardText = rootView.findViewById(R.id.tv_shopping_card);
        availableCommissionText = rootView.findViewById(R.id.tv_available_commission);
        rechargeButton = rootView.findViewById(R.id.btn_recharge);
        totalMoneyText = rootView.findViewById(R.id.tv_total_money);
    }

    /**
     * 设置监听事件
     *
     * @param rootView
     */
    private void setListeners(View rootView) {
        // Both adapters report clicks here, and onItemClick tells them apart by the type of the
        // data item.
        menuAdapter.setOnItemClickListener(this);
        threeUrlAdapter.setOnItemClickListener(this);
        // These views share onClick, which switches on the clicked view's id.
        availableCommissionLayout.setOnClickListener(this);//可用佣金点击跳转事件
        iv_set.setOnClickListener(this);
        headerImage.setOnClickListener(this);
        rechargeButton.setOnClickListener(this);
        iv_prompt.setOnClickListener(this);
        srl_refresh.setOnRefreshListener(this);
    }

    @Override
    public View createView(LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.fragment_mine, null);
        ButterKnife.bind(this, rootView);
        // Registration happens before initViews. It is paired with unregister in onDestroy, and
        // the @Subscribe method below is what EventBus delivers to.
        EventBus.getDefault().register(this);
        initViews(rootView);
        setListeners(rootView);
        return rootView;
    }

    @Override
    public void loadData() {
        // Every non-empty member id reaches loadMemberInfo, which reports its result through
        // MineMemberInfoCallback.
        if (!isLoading) {
            loadingHelper.showLoading();
            // The member id is taken from Config.memberId. When it is empty the loading state
            // is shown but no request is sent.
            if (!TextUtils.isEmpty(Config.memberId)) {
                loadMemberInfo(Config.memberId);
            }
        }
    }

    @Override
    public void onItemClick(int position, Object data, View itemView) {
        extras = new Bundle();
        // Menu items carry Integer data. The switch goes by position, not by icon id, and
        // positions outside 0 to 10 do nothing. Some targets get member_id in extras and others
        // get no extras.
        if (data instanceof Integer) {//菜单
            extras.putString("member_id", Config.memberId);
            switch (position) {
                case 0:
                    openActivity(RechargeRecordActivity.class, false, true);
                    break;
                case 1:
                    openActivity(IndianaRecordActivity.class, false, true);
                    break;
                case 2:
                    openActivity(WinRecordActivity.class, extras, false, true);
                    break;
                case 3:
                    openActivity(SignEveryDayActivity.class, extras, false, true);
                    break;
                case 4:
                    openActivity(DiscoverActivity.class, false, true);
                    break;
                case 5:
                    openActivity(RecruitPartnerActivity.class, false, true);
                    break;
                case 6:
                    openActivity(MyIntegrationActivity.class, extras, false, true);
                    break;
                case 7:
                    openActivity(RedPacketActivity.class, extras, false, true);
                    break;
                case 8:
                    openActivity(InviteActivity.class, extras, false, true);
                    break;
                case 9:
                    openActivity(MoreJoinActivity.class, extras, false, true);
                    break;
                case 10:
                    // Only this entry also tells the target which screen opened it.
                    extras.putString("jumpBeforePage", "ShareOrderActicity");
                    openActivity(ShareOrderActicity.class, extras, false, true);
                    break;
            }
        } else if (data instanceof ThreeInfoModel.DataBean) {//三方链接
            ThreeInfoModel.DataBean dataBean = (ThreeInfoModel.DataBean) data;
            String title = dataBean.getTitle();
            String url = dataBean.getUrl();
            extras.putString("threeUrl", url);
            extras.putString("jumpBeforePage", "MineFragment");
            extras.putString("title", title);
            openActivity(WebActivity.class, extras, false, true);
        }
    }

    @Override
    public void onClick(View v) {
        extras = new Bundle();
        // member_id is added on every click, but only the header image and settings cases pass
        // extras on.
        extras.putString("member_id", Config.memberId);
        switch (v.getId()) {
            case R.id.iv_header_image:
                openActivity(PersonSetCenterActivity.class, extras, false, true);
                break;
            case R.id.btn_recharge:
                openActivity(NowRechargeActivity.class, false, true);
                break;
            case R.id.ll_available_commission:
                openActivity(AvailableCommissionActivity.class, false, true);
                break;
            case R.id.iv_prompt:
                // The notice page uses its own Bundle without member_id. It passes a page key and
                // the title's string resource id.
                Bundle bundle = new Bundle();
                bundle.putString("pageSettingUrl", "notice_page");
                bundle.putString("jumpBeforePage", "MineFragment");
                bundle.putInt("middleTitle", R.string.setting_activity_title_middle_text_07);
                openActivity(WebActivity.class, bundle, false, true);
                break;
            case R.id.iv_set:
                // Each third-party open id is added only when memberInfo exists and the id is
                // non-empty.
                if (memberInfo != null) {
                    String wbopenid = memberInfo.getWbopenid();
                    if (!TextUtils.isEmpty(wbopenid)) {
                        extras.putString("wbopenid", wbopenid);
                    }
                    String wxopenid = memberInfo.getWxopenid();
                    if (!TextUtils.isEmpty(wxopenid)) {
                        extras.putString("wxopenid", wxopenid);
                    }
                    String qqopenid = memberInfo.getQqopenid();
                    if (!TextUtils.isEmpty(qqopenid)) {
                        extras.putString("qqopenid", qqopenid);
                    }
                }
                openActivity(SettingActicity.class, extras, false, true);
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Both pending requests are cancelled and the EventBus registration from createView is
        // undone before the base teardown.
        cancelRequest(threeUrlsCall);
        cancelRequest(memberInfoCall);
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * With no thread mode given, EventBus calls this on the thread that posted the event. Counts 1
     * and 3 reload member info without the empty-id check loadData makes. Count 2 lets the next
     * loadData run. Other counts are ignored.
     */
    @Subscribe
    public void onEventMainThread(CountHolder holder) {
        switch (holder.getCount()) {
            case 1:
                loadMemberInfo(Config.memberId);
                break;
            case 2:
                isLoading = false;
                break;
            case 3:
                loadMemberInfo(Config.memberId);
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Only member info is reloaded. The third-party links are left as they are.
        loadMemberInfo(Config.memberId);
    }
}
