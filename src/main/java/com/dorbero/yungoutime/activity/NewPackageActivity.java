/*
 * Screen that inflates its layout, binds the get_btn button through ButterKnife and gives it a
 * click listener built around this activity. loadPackageData posts a cached request to the novice
 * gift URL and hands the reply to NewPackageCallback. showNumberDialog takes a parsed
 * NewPackModel, turns its data number into text and shows it in a NewPackDialog whose retry
 * listener also points back at this activity. The request handle is kept in requestCall.
 */
package com.dorbero.yungoutime.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dorbero.yungoutime.R;
import com.dorbero.yungoutime.base.BaseActivity;
import com.dorbero.yungoutime.http.HttpHelper;
import com.dorbero.yungoutime.model.NewPackModel;
import com.dorbero.yungoutime.utils.ApiUrls;
import com.dorbero.yungoutime.utils.AppContext;
import com.dorbero.yungoutime.utils.Config;
import com.dorbero.yungoutime.widget.NewPackDialog;
import com.zhy.http.okhttp.request.RequestCall;

import java.util.HashMap;
import java.util.Map;

public class NewPackageActivity extends BaseActivity {

	@Bind(R.id.get_btn)
	Button get_btn;

	private RequestCall requestCall;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_new_package);
		// Binding must come after setContentView so get_btn is found in the inflated layout, and
		// before bindListeners, which dereferences get_btn.
		ButterKnife.bind(this);
		bindListeners();
	}

	private void bindListeners() {
		get_btn.setOnClickListener(new NewPackageClickListener(this));
	}

	void showNumberDialog(NewPackModel numberModel) {
		if (null != numberModel) {
			NewPackModel.DataBean data = numberModel.getData();
			// Concatenating with an empty string turns the number into its text form.
			String result = data.getNumber()+"";
			NewPackDialog myDialog = new NewPackDialog(this, result,
					new NewPackageRetryListener(this));
			// A tap outside the dialog will not dismiss it.
			myDialog.setCanceledOnTouchOutside(false);
			myDialog.show();
		}

	}
	/**
	 * 获取新人礼包数据
	 */
	final void loadPackageData() {
		Map<String, String> params = new HashMap<>();
		// member_id is sent only when Config.memberId is non-empty; otherwise the request goes
		// out with no parameters.
		if (!TextUtils.isEmpty(Config.memberId)) {
			params.put("member_id", Config.memberId);
		}
		requestCall  = HttpHelper.getInstance(AppContext.getContext()).postCached(ApiUrls.noviceGiftUrl, params, new NewPackageCallback(this));
	}

}
