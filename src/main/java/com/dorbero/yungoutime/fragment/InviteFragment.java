/*
 * Loads the member's invite settings, shows the invite rules text and QR code image, and lets the
 * user share the invite through ShareSDK's one-key share menu. createView inflates and binds the
 * layout. initViews wraps the loading containers in a LoadingPager, wires the share button to
 * onClick and immediately calls loadInviteInfo. That posts member_id with an InviteCallback built
 * on this fragment. When a model reaches showInviteInfo, it stores the data in inviteData, fills
 * the views and shows the content. The share button does nothing until inviteData is set, because
 * shareInvite reads every share field from it. onDestroy cancels the pending request.
 */
package com.dorbero.yungoutime.fragment;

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

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.squareup.picasso.Picasso;
import com.dorbero.yungoutime.R;
import com.dorbero.yungoutime.base.BaseFragment;
import com.dorbero.yungoutime.http.HttpHelper;
import com.dorbero.yungoutime.model.CommonModel;
import com.dorbero.yungoutime.utils.ApiUrls;
import com.dorbero.yungoutime.utils.AppContext;
import com.dorbero.yungoutime.utils.Config;
import com.dorbero.yungoutime.widget.LoadingPager;
import com.zhy.http.okhttp.request.RequestCall;

import java.util.HashMap;
import java.util.Map;

public class InviteFragment extends BaseFragment implements View.OnClickListener{

    @Bind(R.id.fragment_invite_btn)
    Button fragment_invite_btn;

    @Bind(R.id.fl_loading)
    FrameLayout fl_loading;
    @Bind(R.id.ll_loading)
    LinearLayout ll_loading;

    @Bind(R.id.fragment_invite_intro_tv)
    TextView fragment_invite_intro_tv;

    @Bind(R.id.fragment_invite_intro_02_tv)
    TextView fragment_invite_intro_02_tv;

    @Bind(R.id.fragment_invite_intro_iv)
    ImageView fragment_invite_intro_iv;

    /**
     * Switches between loading and content. InviteRetryListener receives this fragment.
     */
    LoadingPager loadingHelper;

    private OnekeyShare shareMenu;

    /**
     * Kept so onDestroy can cancel the request.
     */
    private RequestCall requestCall;

    /**
     * Null until showInviteInfo receives data. onClick checks it before calling shareInvite.
     */
    private CommonModel.DataBean inviteData;

    private void initViews(View view) {
        loadingHelper = new LoadingPager(AppContext.getContext(), fl_loading, ll_loading, new InviteRetryListener(this));
        fragment_invite_btn.setOnClickListener(this);
        // The fetch starts as soon as the views exist, so the loading state appears on first
        // display.
        loadInviteInfo();
    }

    /**
     * Lets InviteCallback, a separate class, reach showInviteInfo.
     */
    static void showInviteInfoOn(InviteFragment fragment, CommonModel commonModel) {
        fragment.showInviteInfo(commonModel);
    }

    /**
     * 显示活动规则
     */
    void showInviteInfo(CommonModel commonModel) {
        // A null model leaves the pager in the loading state.
        if (commonModel != null) {
            inviteData = commonModel.getData();
            // When the model holds no data, the views keep their layout defaults, but showContent
            // still runs below.
            if (inviteData != null) {
                /*活动规则*/
                String actInvite = inviteData.getInvite_friend_intro();
                // An empty rules string leaves whatever text the layout already shows.
                if (!TextUtils.isEmpty(actInvite)) {
                    fragment_invite_intro_tv.setText(actInvite);
                }
                /*二维码*/
                Picasso.with(AppContext.getContext()).load(ApiUrls.commonSettingUrl + inviteData.getInvite_qrcode()).placeholder(R.mipmap.pubian_sg_image).into(fragment_invite_intro_iv);
            }
            // Runs for any non-null model, whether or not it carried data.
            loadingHelper.showContent();
        }
    }

    /*获取资料*/
    final void loadInviteInfo() {
        loadingHelper.showLoading();
        Map<String, String> mapParams = new HashMap<>();
        // Config.memberId is sent as it is, even when empty, unlike IntegrationComeFragment,
        // which leaves it out.
        mapParams.put("member_id", Config.memberId);
         // The callback holds this fragment. The call is stored so onDestroy can cancel it.
         requestCall = HttpHelper.getInstance(AppContext.getContext()).postCached(ApiUrls.commonSettingInfoUrl, mapParams, new InviteCallback(this));
    }

    /**
     * 分享活动
     */
    private void shareInvite() {
        //ShareSDK快速分享
        ShareSDK.initSDK(AppContext.getContext());
        // A new menu is built on every share, replacing the previous one.
        shareMenu = new OnekeyShare();
        shareMenu.disableSSOWhenAuthorize();
        //分享标题
        shareMenu.setTitle(inviteData.getShare_title());
        //URL标题
        shareMenu.setTitleUrl(inviteData.getShare_url());
        // The share intro serves as both the body text and the comment, and the share URL is used
        // for the title link, the link and the site link.
        shareMenu.setText(inviteData.getShare_intro());
        shareMenu.setUrl(inviteData.getShare_url());
        //评论
        shareMenu.setComment(inviteData.getShare_intro());
        shareMenu.setSite(inviteData.getShare_title());
        shareMenu.setSiteUrl(inviteData.getShare_url());
        // The image path, like the QR code path, is appended to ApiUrls.commonSettingUrl.
        shareMenu.setImageUrl(ApiUrls.commonSettingUrl + inviteData.getShare_img());
        // InviteShareListener receives this fragment and gets the share callbacks.
        shareMenu.setCallback(new InviteShareListener(this));
        //启动分享
        shareMenu.show(AppContext.getContext());
    }


    /**
     * 加载抽象布局
     */
    @Override
    public View createView(LayoutInflater mInflater) {
        View view = mInflater.inflate(R.layout.fragment_invite, null);
        ButterKnife.bind(this, view);
        initViews(view);
        return view;

    }

    @Override
    public void onClick(View view) {
        // Only the share button is registered with this listener. Any other id falls to the
        // default branch.
        switch (view.getId()) {
            case R.id.fragment_invite_btn:
                // nothing to share until the invite data has been loaded
                if (inviteData == null) {
                    break;
                }
                shareInvite();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Unlike IntegrationComeFragment, this fragment cancels its request after the superclass
        // call, in onDestroy rather than onDestroyView.
        super.onDestroy();
        //取消网络连接
        cancelRequest(requestCall);
    }
}
