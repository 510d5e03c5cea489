/*
 * Shows a member's profile (avatar, nickname, grade and phone) and routes taps to the screens that
 * edit it. onCreate binds the views and calls initView, which reads member_id from the launching
 * intent, wires each row to onClick and starts loadMemberInfo behind a LoadingPager. memberId is
 * the shared key for every request and for every bundle sent to child screens. All requests store
 * their handle in the single requestCall field, which onDestroy cancels.
 */
package com.dorbero.yungoutime.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.dorbero.yungoutime.R;
import com.dorbero.yungoutime.base.BaseActivity;
import com.dorbero.yungoutime.contract.ActivityResultContract;
import com.dorbero.yungoutime.contract.InitContract;
import com.dorbero.yungoutime.event.CountHolder;
import com.dorbero.yungoutime.http.HttpHelper;
import com.dorbero.yungoutime.model.MemberInfoDataBean;
import com.dorbero.yungoutime.utils.ApiUrls;
import com.dorbero.yungoutime.utils.AppContext;
import com.dorbero.yungoutime.utils.ToastUtil;
import com.dorbero.yungoutime.widget.CircleImageView;
import com.dorbero.yungoutime.widget.ConfirmDialog;
import com.dorbero.yungoutime.widget.LoadingPager;
import com.zhy.http.okhttp.request.RequestCall;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

/**
 * Implements View.OnClickListener itself, so one onClick switch handles all seven clickable views;
 * the ViewBinder fills in those views during ButterKnife.bind.
 */
public class PersonSetCenterActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.ll_cancle) LinearLayout ll_cancle;
    @Bind(R.id.set_name_rl) RelativeLayout set_name_rl;//昵称
    @Bind(R.id.activity_person_set_add_rl) RelativeLayout activity_person_set_add_rl;//收货地址
    @Bind(R.id.activity_person_set_bank_rl) RelativeLayout activity_person_set_bank_rl;//银行卡
    @Bind(R.id.activity_person_set_alipay_rl) RelativeLayout activity_person_set_alipay_rl;//支付宝
    @Bind(R.id.activity_person_info_photo_rl) RelativeLayout activity_person_info_photo_rl;//头像
    @Bind(R.id.fl_loading) FrameLayout fl_loading;
    @Bind(R.id.ll_loading) LinearLayout ll_loading;

    @Bind(R.id.activity_person_info_iv) CircleImageView activity_person_info_iv;//头像
    @Bind(R.id.activity_person_info__name_tv) TextView activity_person_info__name_tv;//昵称
    @Bind(R.id.activity_person_info_leve_tv) TextView activity_person_info_leve_tv;//等级
    @Bind(R.id.activity_person_info_num_tv) TextView activity_person_info_num_tv;//手机号
    @Bind(R.id.cancle_btn) Button cancle_btn;//退出账号

    /**
     * Rebuilt on every click, so extras from one tap, such as name or state, never leak into the
     * next screen.
     */
    private Bundle clickBundle;
    /**
     * Stays null when the intent has no extras; the request maps then hold null under id or
     * member_id.
     */
    private String memberId;
    /**
     * Cached by showMemberInfo so the name editor can be given the current value; it is null until
     * the first load sets it.
     */
    private String nickname;
    LoadingPager loadingHelper;
    private ActivityResultContract imagePicker;
    InitContract helper = null;
    Bitmap avatarBitmap;

    /**
     * Holds only the most recent request. loadMemberInfo, uploadHeadImage and loadBindInfo each
     * overwrite it, so onDestroy can cancel only that one.
     */
    private RequestCall requestCall;


    /**
     * 初始化
     */
    private void initView() {
        // getExtras returns null when the activity was started without extras, hence the check.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null){
            memberId = bundle.getString("member_id");
        }
        // Created before any click, so onActivityResult can always forward results to it without a
        // null check.
        imagePicker = new AvatarPhotoPicker(this, this, AppContext.getContext());
        ll_cancle.setOnClickListener(this);
        set_name_rl.setOnClickListener(this);
        activity_person_set_add_rl.setOnClickListener(this);
        activity_person_set_bank_rl.setOnClickListener(this);
        activity_person_set_alipay_rl.setOnClickListener(this);
        activity_person_info_photo_rl.setOnClickListener(this);
        cancle_btn.setOnClickListener(this);


        // LoadingPager must exist before loadMemberInfo runs, because that method calls
        // showLoading on it first.
        loadingHelper = new LoadingPager(getApplicationContext(), fl_loading, ll_loading, new PersonReloadListener(this));
        loadMemberInfo();
    }


    /**
     * 显示信息
     * @param dataBean
     */
    void showMemberInfo(MemberInfoDataBean dataBean) {
        // A null bean leaves the views unchanged but still reaches loadingHelper.showContent()
        // below.
        if (dataBean != null) {
            //头像
            String headImage = dataBean.getHead_img();
            // An empty or null head_img skips Picasso, so the view keeps whatever image it already
            // shows.
            if (!TextUtils.isEmpty(headImage)) {
                // head_img is appended to memberImageUrl; for example, a value x.png loads
                // memberImageUrl followed by x.png. The placeholder shows until the image arrives.
                Picasso.with(AppContext.getContext()).load(ApiUrls.memberImageUrl + headImage).placeholder(R.mipmap.default_portrait).into(activity_person_info_iv);
            }
            //昵称
            nickname = dataBean.getNickename();
            // The raw value goes into nickname, so the placeholder text is displayed but never
            // stored. onClick relies on this to detect an unset name.
            activity_person_info__name_tv.setText(TextUtils.isEmpty(nickname) ? "未设置昵称" : nickname);
            //会员等级
            activity_person_info_leve_tv.setText(dataBean.getGrade_name());
            //手机号码
            activity_person_info_num_tv.setText(dataBean.getPhone());

        }
        loadingHelper.showContent();
    }



    /**
     * Sends the encoded avatar. On success SaveInfoCallback hands a CountHolder(1) to the default
     * EventBus; the picker has already shown the new image.
     */
    void uploadHeadImage(String encoded) {
        Map<String, String> params = new HashMap<>();
        params.put("member_id", memberId);
        // For an encoded value abc, the server receives data:image/png;base64,abc.
        params.put("head_img", "data:image/png;base64," + encoded);
        requestCall = HttpHelper.getInstance(AppContext.getContext()).postCached(ApiUrls.updateMemberInfoUrl, params, new SaveInfoCallback(this));
    }


    /**
     * This endpoint takes the member under the key "id", not "member_id". Every failure path ends
     * in loadingHelper.showError(); success goes through showMemberInfo.
     */
    final void loadMemberInfo() {
        loadingHelper.showLoading();
        Map<String, String> params = new HashMap<>();
        params.put("id", memberId);
        requestCall = HttpHelper.getInstance(AppContext.getContext()).postCached(ApiUrls.memberInfoByIdUrl, params, new LoadMemberCallback(this));
    }


    /**
     * Sends member_id to ApiUrls.layoutUrl and passes the response to LogoutCallback. Like the
     * other requests, it replaces whatever handle requestCall held.
     */
    final void loadBindInfo() {
        Map<String, String> params = new HashMap<>();
        params.put("member_id", memberId);
        requestCall = HttpHelper.getInstance(AppContext.getContext()).postCached(ApiUrls.layoutUrl, params, new LogoutCallback(this));
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result, including the one from FixNameActivity, reaches the picker before the
        // reload check.
        imagePicker.onActivityResult(requestCode, resultCode, data);
        // This tests the result code, not the request code. Any result of 100 reloads and hands a
        // CountHolder(1) to EventBus, the same event a successful avatar upload sends.
        if (resultCode == 100) {
            loadMemberInfo();
            EventBus.getDefault().post(new CountHolder(1));

        }

    }

    @Override
    public void onClick(View v) {
        clickBundle = new Bundle();
        clickBundle.putString("member_id", memberId);
        switch (v.getId()) {
            case R.id.ll_cancle:
                closeActivity(true);
                break;
            case R.id.activity_person_info_photo_rl: //修改头像
                imagePicker.reset();
                break;
            case R.id.set_name_rl:
                //修改昵称
                clickBundle.putString("name", TextUtils.isEmpty(nickname) ? "0" : nickname);
                openActivityForResult(FixNameActivity.class, clickBundle, false, true, 100);
                break;
            case R.id.activity_person_set_add_rl: //收货地址
                // The address screen is the only target that gets an extra besides member_id.
                clickBundle.putInt("state", 0);
                openActivity(AddresActicity.class, clickBundle, false, true);
                break;
            case R.id.activity_person_set_bank_rl:
                openActivity(BankCardActicity.class, clickBundle, false, true);
                //开通银行卡
                break;
            case R.id.activity_person_set_alipay_rl:
                openActivity(BindAlipayActivity.class, clickBundle, false, true);
                //开通支付宝
                break;
            case R.id.cancle_btn:
                // The tap only opens the confirmation dialog; what follows is left to
                // PersonConfirmListener.
                new ConfirmDialog(PersonSetCenterActivity.this, R.string.sure_delete_02, R.string.sure_exit, R.string.sure_delete_04, R.string.sure_delete_03, new PersonConfirmListener(PersonSetCenterActivity.this)).show();

                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_setcenter);
        // Binding must follow setContentView, because the binder looks views up in that layout,
        // and must come before initView, which sets listeners on them.
        ButterKnife.bind(this);
        initView();
    }


    @Override
    protected void onDestroy() {
        // Cleanup runs before super.onDestroy, so the fields are still set when the last request
        // is cancelled.
        cancelRequest(requestCall);
        EventBus.getDefault().unregister(this);
        avatarBitmap = null;
        super.onDestroy();
    }
}
