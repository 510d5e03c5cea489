/*
 * Settings screen that opens the password, notice, FAQ and attention pages, binds a QQ or WeChat
 * account, checks for upgrades and offers a call to the service number. onCreate binds the views,
 * wires every row to onClick and sets the version label, then reads the member id and known
 * openids from the intent and requests the phone number. Binding starts in authorize, which hands
 * the login result to SettingPlatformListener. bindPlatform takes a Platform, posts its openid
 * and, on success, disables the matching row. The three RequestCall fields hold the pending
 * requests so that onDestroy can cancel them.
 */
package com.dorbero.yungoutime.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.dorbero.yungoutime.R;
import com.dorbero.yungoutime.base.BaseActivity;
import com.dorbero.yungoutime.http.HttpHelper;
import com.dorbero.yungoutime.login.ShareLoginHelper;
import com.dorbero.yungoutime.model.CommonModel;
import com.dorbero.yungoutime.net.callback.ResultCallback;
import com.dorbero.yungoutime.upgrade.UpgradeChecker;
import com.dorbero.yungoutime.utils.ApiUrls;
import com.dorbero.yungoutime.utils.AppContext;
import com.dorbero.yungoutime.utils.Config;
import com.dorbero.yungoutime.utils.ProgressUtil;
import com.dorbero.yungoutime.utils.ToastUtil;
import com.dorbero.yungoutime.widget.ConfirmDialog;
import com.zhy.http.okhttp.request.RequestCall;

import java.util.HashMap;
import java.util.Map;

public class SettingActicity extends BaseActivity implements View.OnClickListener {
	@Bind(R.id.ll_cancle)
	LinearLayout ll_cancle;
	@Bind(R.id.acticity_setting_go_set_psw_rl)
	RelativeLayout acticity_setting_go_set_psw_rl;
	@Bind(R.id.acticity_setting_go_new_not_rl)
	RelativeLayout acticity_setting_go_new_not_rl;
	@Bind(R.id.acticity_setting_go_awy_qus_rl)
	RelativeLayout acticity_setting_go_awy_qus_rl;
	@Bind(R.id.acticity_setting_go_notic_my_rl)
	RelativeLayout acticity_setting_go_notic_my_rl;
	@Bind(R.id.activity_set_qq_rl)
	RelativeLayout activity_set_qq_rl;
	@Bind(R.id.activity_set_wechat_rl)
	RelativeLayout activity_set_wechat_rl;
	@Bind(R.id.acticity_setting_call_us_rl)
	RelativeLayout acticity_setting_call_us_rl;
	@Bind(R.id.rl_update)RelativeLayout rl_update;
	@Bind(R.id.tv_update)TextView tv_update;
	@Bind(R.id.tell_num_tv)TextView tell_num_tv;
	private Bundle bundle=new Bundle();

	// 记得是否绑定
	private String wbOpenId, qqOpenId, wxOpenId;

	/**
	 * Sent with the password page and with the bind request; it stays null when the intent has no
	 * extras.
	 */
	private String memberId;
	/**
	 * Kept as a field because the bind response callback reads it to pick which row to disable.
	 */
	private String openidType;

	//请求绑定第三方平台
	private RequestCall bindCall;
	//请求更新
	private RequestCall updateCall;
	//获取客服电话
	private RequestCall infoCall;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_setting);
		ButterKnife.bind(this); // 初始化注解框架
		setListeners();
		readArguments();
	}
	@Override
	protected void onDestroy() {
		// Pending requests are cancelled so their callbacks do not update views of a
		// destroyed screen.
		cancelRequest(updateCall);
		if (bindCall != null) {
			// The bind callback closes the bind dialog; once it is cancelled, close it here.
			ProgressUtil.dismissDialog();
			cancelRequest(bindCall);
		}
		cancelRequest(infoCall);
		super.onDestroy();
	}

	private void readArguments() {
		//读取外部数据
		Bundle bundle = getIntent().getExtras();
		// Without extras the QQ and WeChat openids stay null, so tapping either row starts
		// authorization.
		if (bundle != null) {
			memberId=bundle.getString("member_id");
			wxOpenId=bundle.getString("wxopenid");
			wbOpenId=bundle.getString("wbopenid");
			qqOpenId=bundle.getString("qqopenid");
		}

		// The phone-number request is sent whether or not extras were present.
		loadTel();

	}

	private void setListeners() {
		ll_cancle.setOnClickListener(this);
		acticity_setting_go_set_psw_rl.setOnClickListener(this);
		acticity_setting_go_new_not_rl.setOnClickListener(this);
		acticity_setting_go_awy_qus_rl.setOnClickListener(this);
		acticity_setting_go_notic_my_rl.setOnClickListener(this);
		acticity_setting_call_us_rl.setOnClickListener(this);
		activity_set_wechat_rl.setOnClickListener(this);
		activity_set_qq_rl.setOnClickListener(this);
		rl_update.setOnClickListener(this);
		updateVersionText();
	}

	/**
	 * 更新节点文字
	 */
	final void updateVersionText() {
		// The label depends on Config.hasNewVersion and is re-evaluated after a successful upgrade
		// check.
		if (Config.hasNewVersion)
			tv_update.setText(R.string.setting_activity_text05);
		else
			tv_update.setText(R.string.setting_activity_text06);
	}
	/**
	 * The upgrade result goes to SettingToggleListener, and the call is kept in updateCall.
	 */
	private void checkUpdate() {
		//新建一个升级任务
		UpgradeChecker upgradeTask = new UpgradeChecker(this,true);
		//检查升级
		updateCall=upgradeTask.checkUpgrade(new SettingToggleListener(this));
	}
	/**
	 * 绑定平台id
	 */
	void bindPlatform(Platform platform) {

		// The progress dialog opens before the null check and is closed by the onError or
		// onSuccess callback below.
		ProgressUtil.showDialog(this, R.string.data_is_bind);
		if (platform != null) {
			String openid = platform.getDb().getUserId();
			String name = platform.getName();
			// Only the names QQ and Wechat set openidType. Any other name keeps the value left by
			// an earlier bind, or null on the first one.
			switch (name) {
				case "QQ":
					openidType = "qqopenid";
					break;
				case "Wechat":
					openidType = "wxopenid";
					break;
			}

			Map<String, String> params = new HashMap<>();
			params.put("type", openidType);
			params.put("openid", openid);
			params.put("member_id", memberId);

			bindCall = HttpHelper.getInstance(AppContext.getContext()).postCached(ApiUrls.boundThirdpartyUrl, params, new ResultCallback<String>() {
				@Override
				public void onError(int code, String msg) {
					ProgressUtil.dismissDialog();
					ToastUtil.showToast(AppContext.getContext(), msg);
				}

				@Override
				public void onSuccess(String response) {
					ProgressUtil.dismissDialog();
					// Disabling the matching row stops it from handling further taps.
					if ("qqopenid".equals(openidType)) {
						activity_set_qq_rl.setEnabled(false);
						ToastUtil.showToast(AppContext.getContext(), getString(R.string.data_is_bind_success));
					} else if ("wxopenid".equals(openidType)) {
						activity_set_wechat_rl.setEnabled(false);
						ToastUtil.showToast(AppContext.getContext(), getString(R.string.data_is_bind_success));
					}
				}
			});
		}

	}

	/**
	 * 显示电话
	 */
	void showTel(CommonModel t){
		// Each level of the response is checked, and the text changes only for a non-empty number;
		// otherwise the layout's own text stays.
		if(t!=null){
			CommonModel.DataBean data=t.getData();
			if(data!=null){
				String tel=data.getTel();
				if(!TextUtils.isEmpty(tel)){
					tell_num_tv.setText(tel);
				}
			}
		}
	}
	/**
	 * 授权平台
	 */
	private void authorize(String platformName) {
		ProgressUtil.showDialog(this, R.string.data_is_bind);
		// The SDK is initialised before getPlatform looks up the platform by name.
		ShareSDK.initSDK(this);
		final Platform platform = ShareSDK.getPlatform(platformName);

		ShareLoginHelper loginManager = new ShareLoginHelper();
		loginManager.setPlatformName(platform.getName());
		// The dialog is shown only while the login helper is set up and is closed before login
		// starts.
		ProgressUtil.dismissDialog();
		loginManager.setCallback(new SettingPlatformListener(this));
		loginManager.login(SettingActicity.this);
	}
	@Override
	public void onClick(View v) {
		// Only the password page receives this member_id bundle; each web page gets its own
		// bundle.
		Bundle bundle=new Bundle();
			bundle.putString("member_id", memberId);

		switch (v.getId()) {
			case R.id.ll_cancle:
				closeActivity(true);
				break;
			case R.id.acticity_setting_go_set_psw_rl:
				openActivity(FixPasswordActivity.class, bundle, false,true);
				break;
			case R.id.acticity_setting_go_new_not_rl: // 系统通知
				Bundle bundle1=new Bundle();
				// Each web page is chosen by a pageSettingUrl key, together with this screen's
				// name and a title resource id.
				bundle1.putString("pageSettingUrl", "notice_page");
				bundle1.putString("jumpBeforePage", "SettingActicity");
				bundle1.putInt("middleTitle", R.string.setting_activity_title_middle_text_07);//设置标题
				openActivity(WebActivity.class,bundle1,false,true);
				break;
			case R.id.acticity_setting_go_awy_qus_rl:

				Bundle bundle2=new Bundle();
				bundle2.putString("pageSettingUrl", "faq_page");
				bundle2.putString("jumpBeforePage", "SettingActicity");
				bundle2.putInt("middleTitle", R.string.setting_activity_title_middle_text_08);//设置标题
				openActivity(WebActivity.class,bundle2,false,true);
				break;
			case R.id.activity_set_qq_rl:

				// A null or empty openid means the account is not bound yet, so authorization
				// starts; otherwise only a toast appears.
				if (TextUtils.isEmpty(qqOpenId)) {
					authorize(QQ.NAME);
				} else {
					ToastUtil.showToast(AppContext.getContext(), "已绑定!");
				}
				break;
			case R.id.activity_set_wechat_rl:
				if (TextUtils.isEmpty(wxOpenId)) {
					authorize(Wechat.NAME);
				} else {
					ToastUtil.showToast(AppContext.getContext(), "已绑定!");
				}
				break;
			case R.id.acticity_setting_go_notic_my_rl:

				Bundle bundle3=new Bundle();
				bundle3.putString("pageSettingUrl", "attention_page");
				bundle3.putString("jumpBeforePage", "SettingActicity");
				bundle3.putInt("middleTitle", R.string.setting_activity_title_middle_text_11);//设置标题
				openActivity(WebActivity.class,bundle3,false,true);
				break;
			// The confirm dialog passes the user's choice to SettingCallPhoneListener.
			case R.id.acticity_setting_call_us_rl:
				// 拨打电话
				new ConfirmDialog(this, R.string.sure_delete_02,
						R.string.sure_call,
						R.string.sure_delete_04,
						R.string.sure_delete_03, new SettingCallPhoneListener(this)).show();
				break;
			case R.id.rl_update:
				checkUpdate();
				break;
		}
	}

	/**
	 * 加载客服电话
	 */
	private void loadTel(){
		// The settings-info request sends no parameters, and its response reaches this activity
		// through SettingCallback.
		HashMap<String, String> params=new HashMap<>();
		infoCall=HttpHelper.getInstance(AppContext.getContext()).postCached(ApiUrls.commonSettingInfoUrl, params, new SettingCallback(this));
	}
}
