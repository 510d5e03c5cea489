/*
 * Recharge screen: the user picks one of five fixed amounts or types a custom one, chooses a
 * payment method loaded from the server, and submits. On creation it binds views, shows a loading
 * pager and requests the payment list; populatePayways then adds one radio button per returned
 * method, with its icon loaded by Picasso and a checked listener holding the method's id. Clicks
 * pass through selectAmountOption, which restyles the six amount fields and records the choice in
 * selectedOption; submitRecharge turns that into amount, checks amount and payType, and posts the
 * order. handlePayResult reads the order reply and, for one pay_status code, starts an Alipay
 * payment through BalancePresenter.
 */
package com.dorbero.yungoutime.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.dorbero.yungoutime.R;
import com.dorbero.yungoutime.base.BaseActivity;
import com.dorbero.yungoutime.contract.impl.BalancePresenter;
import com.dorbero.yungoutime.http.HttpHelper;
import com.dorbero.yungoutime.model.NowRechargeDataBean;
import com.dorbero.yungoutime.model.PaywayModel;
import com.dorbero.yungoutime.utils.ApiUrls;
import com.dorbero.yungoutime.utils.AppContext;
import com.dorbero.yungoutime.utils.Config;
import com.dorbero.yungoutime.utils.KeyboardUtil;
import com.dorbero.yungoutime.utils.ProgressUtil;
import com.dorbero.yungoutime.utils.ToastUtil;
import com.dorbero.yungoutime.widget.DecimalInputWatcher;
import com.dorbero.yungoutime.widget.EmptyLoadingPager;
import com.zhy.http.okhttp.request.RequestCall;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 立即充值
 */
public class NowRechargeActivity extends BaseActivity implements View.OnClickListener, View.OnTouchListener {

	@Bind(R.id.ll_cancle)
	LinearLayout ll_cancle;// 取消
	@Bind(R.id.rg_payway)
	RadioGroup rg_payway;//支付方式选择
	
	@Bind(R.id.btn_now_recharge)
	Button btn_now_recharge;//充值按钮

	@Bind(R.id.et_fifty)
	EditText et_fifty;//50元
	@Bind(R.id.et_onehundred)
	EditText et_onehundred;//100元
	@Bind(R.id.et_two_hundred)
	EditText et_two_hundred;//200元
	@Bind(R.id.et_five_hundren)
	EditText et_five_hundren;//500元
	@Bind(R.id.et_one_thousand)
	EditText et_one_thousand;//1000
	@Bind(R.id.et_other)
	EditText et_other;//自定义金额
	
	@Bind(R.id.ll_parent)
	LinearLayout ll_parent;
	@Bind(R.id.sl_parent)
	ScrollView sl_parent;
	
	@Bind(R.id.ll_shop_cart_recharge)
	LinearLayout ll_shop_cart_recharge;//购物车充值
	@Bind(R.id.fl_loading)
	FrameLayout fl_loading;
	@Bind(R.id.ll_loading)
	LinearLayout ll_loading;

	
	/**
	 * Snapshot of Config.memberId taken in initViews; requestRecharge leaves out member_id when it
	 * is empty.
	 */
	private String memberId;//当前登录用户id
	/**
	 * -1 means nothing chosen, 0 means the custom et_other field, and 50, 100, 200, 500 or 1000
	 * are the fixed amounts themselves, which resolveAmount copies straight into amount.
	 */
	private int selectedOption = -1;//选中的充值金额选项
	/**
	 * Whole units only; resolveAmount recomputes it before each submission, and a value of zero or
	 * below stops the request.
	 */
	private int amount;//充值金额
	/**
	 * This class only reads it; submitRecharge refuses to send unless it is at least 1.
	 */
	int payType;//支付方式
	
	private int checkedColor;//选中颜色
	private int uncheckedColor;//未选中颜色
	
	/**
	 * 充值请求
	 */
	RequestCall rechargeCall;
	/**
	 * Both request handles are kept so onDestroy can hand them to cancelRequest.
	 */
	private RequestCall configCall;
	/**
	 * Created in initLoadingView, which must run before initViews because initViews calls
	 * showLoading on it.
	 */
	EmptyLoadingPager loadingView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_now_recharge);
		ButterKnife.bind(this);
		// Order matters: initViews uses loadingView, so the pager has to exist first.
		initLoadingView();
		initViews();
	}

	//初始化loading视图
	private void initLoadingView() {
		loadingView = new EmptyLoadingPager(AppContext.getContext(), fl_loading, ll_loading, null, new NowRechargeRetryListener(this));
	}

	private void initViews() {
		// Read once when the screen is created, so a later change to Config.memberId does not
		// reach requests from this screen.
		memberId = Config.memberId;//获取当前登录用户id
		
		ll_cancle.setOnClickListener(this);
		btn_now_recharge.setOnClickListener(this);
		
		// The amount fields take clicks like buttons; onClick routes each one to
		// selectAmountOption.
		et_fifty.setOnClickListener(this);
		et_onehundred.setOnClickListener(this);
		et_two_hundred.setOnClickListener(this);
		et_five_hundren.setOnClickListener(this);
		et_one_thousand.setOnClickListener(this);
		et_other.setOnClickListener(this);
		
		// Touches on these containers go to onTouch, which moves focus to the touched view without
		// consuming the event.
		ll_parent.setOnTouchListener(this);
		sl_parent.setOnTouchListener(this);
		rg_payway.setOnTouchListener(this);
		
		et_other.addTextChangedListener(new DecimalInputWatcher(et_other));

		ll_shop_cart_recharge.setOnClickListener(this);
		
		// Read before selectAmountOption below, which paints the options with these colors.
		checkedColor = getResources().getColor(R.color.color_DB2234);
		uncheckedColor = getResources().getColor(R.color.cmomon_rb_unchecked);
		
		// 默认选中50元选项
		selectAmountOption(R.id.et_fifty);
		// The pager is shown before requestConfig sends the payment-list request.
		loadingView.showLoading();
		requestConfig();
		//点击键盘完成按钮监听
		et_other.setOnEditorActionListener(new NowRechargeEditorActionListener(this));
	}
	
	/**
	 * 获取支付方式配置
	 */
	final void requestConfig() {
		Map<String, String> params = new HashMap<String, String>();
		params.put("version", "1.2");
		configCall = HttpHelper.getInstance(AppContext.getContext()).post(ApiUrls.paymentListUrl, params, new NowRechargePaywayCallback(this));
	}

	/**
	 * 填充支付方式
	 * 
	 * @param paywayModel
	 */
	void populatePayways(PaywayModel paywayModel) {
		// A null model or null list adds nothing, leaving the radio group as it was.
		if (paywayModel != null) {
			List<PaywayModel.DataBean> list = paywayModel.getData();
			if (null != list) {
				for (int i = 0; i < list.size(); i++) {
					PaywayModel.DataBean data = list.get(i);
					String name = data.getName();
					String id = data.getId();
					Object img = data.getPic();
					// The icon URL is the paymentImageUrl base with the pic value appended as
					// text.
					addPayWay(name, ApiUrls.paymentImageUrl+img, id, i);
				}
			}
		}
	}

	/**
	 * 添加支付方式
	 * 
	 * @param payway
	 * @param imageUrl
	 */
	private void addPayWay(String payway, String imageUrl, String paywayId, int position) {
		// Each method is inflated as its own RadioButton and appended to rg_payway, so the group
		// lets only one method be checked at a time.
		RadioButton button = (RadioButton) getLayoutInflater().inflate(R.layout.select_paytype_item, null);
		button.setText(payway);

		// setBounds is required because setCompoundDrawables draws each drawable at the bounds
		// given; the left icon is 20dp square and the right one 15dp square.
		Drawable leftDrawable = getResources().getDrawable(R.mipmap.recharge_icon_alipay);
		leftDrawable.setBounds(0, 0, AppContext.getDimensionPixelSize(AppContext.getContext(), R.dimen.cmomon_20dp),
				AppContext.getDimensionPixelSize(AppContext.getContext(), R.dimen.cmomon_20dp));
		Drawable rightDrawable = getResources().getDrawable(R.drawable.select_paytype);
		rightDrawable.setBounds(0, 0, AppContext.getDimensionPixelSize(AppContext.getContext(), R.dimen.cmomon_btn_ml_15dp),
				AppContext.getDimensionPixelSize(AppContext.getContext(), R.dimen.cmomon_btn_ml_15dp));
		button.setCompoundDrawables(leftDrawable, null, rightDrawable, null);

		// Added at full width with a fixed row height taken from dimens.
		rg_payway.addView(button, LayoutParams.MATCH_PARENT,
				AppContext.getDimensionPixelSize(AppContext.getContext(), R.dimen.nowrecharge_activity_select_payway_height));
		// Picasso loads the method's image asynchronously and delivers it to
		// NowRechargeBankIconLoader, which is given the button and the right drawable.
		Picasso.with(AppContext.getContext()).load(imageUrl).into(new NowRechargeBankIconLoader(this, button, rightDrawable));
		// The listener keeps this method's id so a check on this button can be tied back to it.
		button.setOnCheckedChangeListener(new NowRechargeCheckedListener(this, paywayId));
	}

	@Override
	public void onClick(View v) {
		// Runs for every click before the switch; ids that are not amount options reach
		// selectAmountOption's default branch and change nothing.
		selectAmountOption(v.getId());	
		switch (v.getId()) {
		case R.id.ll_cancle:
			closeActivity(true);
			break;
		case R.id.btn_now_recharge:
			submitRecharge();
			break;
		case R.id.ll_shop_cart_recharge:
			openActivity(ShoppingCartRechargeActivity.class, false, true);
			break;
		default:
			break;
		}
	}

	/**
	 * 提交充值
	 */
	private void submitRecharge() {
		// Example: with the 200 option selected amount becomes 200; with the custom field holding
		// text that does not parse as an integer it becomes 0 and the amount error toast is shown.
		resolveAmount();
		if (amount <= 0) {
			ToastUtil.showToast(AppContext.getContext(), R.string.nowrecharge_activity_money_error_text);
		} else if (payType < 1) {
			ToastUtil.showToast(AppContext.getContext(), R.string.nowrecharge_activity_pay_type_error_text);
		} else {
			// The progress dialog goes up before the request is sent, with a reload listener bound
			// to this activity.
			ProgressUtil.showDialog(this, R.string.rechargeing_loading, new NowRechargeReloadListener(this));
			requestRecharge();
		}
	}

	/**
	 * 充值
	 */
	private void requestRecharge() {
		Map<String, String> params = new HashMap<>();
		// Called only from submitRecharge, which has already checked amount > 0 and payType >= 1,
		// so bonus_money and pay_type are always present on this path; only member_id can be
		// missing.
		if (!TextUtils.isEmpty(memberId)) {
			params.put("member_id", memberId);
		}
		if (amount > 0) {
			params.put("bonus_money", String.valueOf(amount));
		}
		if (payType > 0) {
			params.put("pay_type", String.valueOf(payType));
		}
		rechargeCall = HttpHelper.getInstance(AppContext.getContext()).post(ApiUrls.saveOrderRechargeUrl, params, new NowRechargeDataCallback(this));
	}

	/**
	 * 解析金额
	 */
	private void resolveAmount() {
		// With -1 amount keeps whatever value it already had.
		if (selectedOption > -1) {
			switch (selectedOption) {
			case 50:
				amount = 50;
				break;
			case 100:
				amount = 100;
				break;
			case 200:
				amount = 200;
				break;
			case 500:
				amount = 500;
				break;
			case 1000:
				amount = 1000;
				break;
			// Custom amount: "120" gives 120, while an empty field or text that Integer.parseInt
			// rejects gives 0, so an earlier amount is never carried over.
			case 0:
				String value = et_other.getText().toString();
				if (!TextUtils.isEmpty(value)) {
					try {
						amount = Integer.parseInt(value);
					} catch (NumberFormatException e) {
						amount = 0;
					}
				} else {
					// 自定义金额为空时不沿用上次的金额
					amount = 0;
				}
				break;
			default:
				break;
			}
		}
	}

	@Override
	protected void onDestroy() {
		// Both stored request handles go to cancelRequest before the base class runs its own
		// teardown.
		cancelRequest(rechargeCall);
		cancelRequest(configCall);
		super.onDestroy();
	}

	/**
	 * 选择金额按钮
	 * 
	 * @param checkedID
	 */
	private void selectAmountOption(int checkedID) {
		// Each case disables the chosen field so it cannot be clicked again, re-enables the
		// others, gives the chosen field the pressed border and checked color and the rest the
		// normal border and unchecked color, then stores the option's value in selectedOption.
		switch (checkedID) {
		case R.id.et_fifty:
			et_fifty.setEnabled(false);
			et_onehundred.setEnabled(true);
			et_two_hundred.setEnabled(true);
			et_five_hundren.setEnabled(true);
			et_one_thousand.setEnabled(true);
			et_other.setEnabled(true);

			// For a fixed amount the custom field loses focusability so it cannot take typing
			// until it is chosen again.
			et_other.setFocusable(false);
			et_other.setFocusableInTouchMode(false);

			et_fifty.setBackgroundResource(R.drawable.rb_border_pressed);
			et_onehundred.setBackgroundResource(R.drawable.rb_border_nor);
			et_two_hundred.setBackgroundResource(R.drawable.rb_border_nor);
			et_five_hundren.setBackgroundResource(R.drawable.rb_border_nor);
			et_one_thousand.setBackgroundResource(R.drawable.rb_border_nor);
			et_other.setBackgroundResource(R.drawable.rb_border_nor);

			et_fifty.setTextColor(checkedColor);
			et_onehundred.setTextColor(uncheckedColor);
			et_two_hundred.setTextColor(uncheckedColor);
			et_five_hundren.setTextColor(uncheckedColor);
			et_one_thousand.setTextColor(uncheckedColor);
			et_other.setTextColor(uncheckedColor);
			selectedOption = 50;
			break;
		case R.id.et_onehundred:
			et_fifty.setEnabled(true);
			et_onehundred.setEnabled(false);
			et_two_hundred.setEnabled(true);
			et_five_hundren.setEnabled(true);
			et_one_thousand.setEnabled(true);
			et_other.setEnabled(true);

			et_other.setFocusable(false);
			et_other.setFocusableInTouchMode(false);

			et_fifty.setBackgroundResource(R.drawable.rb_border_nor);
			et_onehundred.setBackgroundResource(R.drawable.rb_border_pressed);
			et_two_hundred.setBackgroundResource(R.drawable.rb_border_nor);
			et_five_hundren.setBackgroundResource(R.drawable.rb_border_nor);
			et_one_thousand.setBackgroundResource(R.drawable.rb_border_nor);
			et_other.setBackgroundResource(R.drawable.rb_border_nor);

			et_fifty.setTextColor(uncheckedColor);
			et_onehundred.setTextColor(checkedColor);
			et_two_hundred.setTextColor(uncheckedColor);
			et_five_hundren.setTextColor(uncheckedColor);
			et_one_thousand.setTextColor(uncheckedColor);
			et_other.setTextColor(uncheckedColor);
			selectedOption = 100;
			break;
		case R.id.et_two_hundred:
			et_fifty.setEnabled(true);
			et_onehundred.setEnabled(true);
			et_two_hundred.setEnabled(false);
			et_five_hundren.setEnabled(true);
			et_one_thousand.setEnabled(true);
			et_other.setEnabled(true);

			et_other.setFocusable(false);
			et_other.setFocusableInTouchMode(false);

			et_fifty.setBackgroundResource(R.drawable.rb_border_nor);
			et_onehundred.setBackgroundResource(R.drawable.rb_border_nor);
			et_two_hundred.setBackgroundResource(R.drawable.rb_border_pressed);
			et_five_hundren.setBackgroundResource(R.drawable.rb_border_nor);
			et_one_thousand.setBackgroundResource(R.drawable.rb_border_nor);
			et_other.setBackgroundResource(R.drawable.rb_border_nor);

			et_fifty.setTextColor(uncheckedColor);
			et_onehundred.setTextColor(uncheckedColor);
			et_two_hundred.setTextColor(checkedColor);
			et_five_hundren.setTextColor(uncheckedColor);
			et_one_thousand.setTextColor(uncheckedColor);
			et_other.setTextColor(uncheckedColor);
			selectedOption = 200;
			break;
		case R.id.et_five_hundren:
			et_fifty.setEnabled(true);
			et_onehundred.setEnabled(true);
			et_two_hundred.setEnabled(true);
			et_five_hundren.setEnabled(false);
			et_one_thousand.setEnabled(true);
			et_other.setEnabled(true);

			et_other.setFocusable(false);
			et_other.setFocusableInTouchMode(false);

			et_fifty.setBackgroundResource(R.drawable.rb_border_nor);
			et_onehundred.setBackgroundResource(R.drawable.rb_border_nor);
			et_two_hundred.setBackgroundResource(R.drawable.rb_border_nor);
			et_five_hundren.setBackgroundResource(R.drawable.rb_border_pressed);
			et_one_thousand.setBackgroundResource(R.drawable.rb_border_nor);
			et_other.setBackgroundResource(R.drawable.rb_border_nor);

			et_fifty.setTextColor(uncheckedColor);
			et_onehundred.setTextColor(uncheckedColor);
			et_two_hundred.setTextColor(uncheckedColor);
			et_five_hundren.setTextColor(checkedColor);
			et_one_thousand.setTextColor(uncheckedColor);
			et_other.setTextColor(uncheckedColor);
			selectedOption = 500;
			break;
		case R.id.et_one_thousand:
			et_fifty.setEnabled(true);
			et_onehundred.setEnabled(true);
			et_two_hundred.setEnabled(true);
			et_five_hundren.setEnabled(true);
			et_one_thousand.setEnabled(false);
			et_other.setEnabled(true);

			et_other.setFocusable(false);
			et_other.setFocusableInTouchMode(false);

			et_fifty.setBackgroundResource(R.drawable.rb_border_nor);
			et_onehundred.setBackgroundResource(R.drawable.rb_border_nor);
			et_two_hundred.setBackgroundResource(R.drawable.rb_border_nor);
			et_five_hundren.setBackgroundResource(R.drawable.rb_border_nor);
			et_one_thousand.setBackgroundResource(R.drawable.rb_border_pressed);
			et_other.setBackgroundResource(R.drawable.rb_border_nor);

			et_fifty.setTextColor(uncheckedColor);
			et_onehundred.setTextColor(uncheckedColor);
			et_two_hundred.setTextColor(uncheckedColor);
			et_five_hundren.setTextColor(uncheckedColor);
			et_one_thousand.setTextColor(checkedColor);
			et_other.setTextColor(uncheckedColor);
			selectedOption = 1000;
			break;
		case R.id.et_other:
			et_fifty.setEnabled(true);
			et_onehundred.setEnabled(true);
			et_two_hundred.setEnabled(true);
			et_five_hundren.setEnabled(true);
			et_one_thousand.setEnabled(true);

			// Unlike the fixed options, the custom field is not disabled here; it is focused
			// through KeyboardUtil so the user can type an amount.
			KeyboardUtil.focusEditText(AppContext.getContext(), et_other);

			et_fifty.setBackgroundResource(R.drawable.rb_border_nor);
			et_onehundred.setBackgroundResource(R.drawable.rb_border_nor);
			et_two_hundred.setBackgroundResource(R.drawable.rb_border_nor);
			et_five_hundren.setBackgroundResource(R.drawable.rb_border_nor);
			et_one_thousand.setBackgroundResource(R.drawable.rb_border_nor);
			et_other.setBackgroundResource(R.drawable.rb_border_pressed);

			et_fifty.setTextColor(uncheckedColor);
			et_onehundred.setTextColor(uncheckedColor);
			et_two_hundred.setTextColor(uncheckedColor);
			et_five_hundren.setTextColor(uncheckedColor);
			et_one_thousand.setTextColor(uncheckedColor);
			et_other.setTextColor(checkedColor);
			selectedOption = 0;
			break;
		// Any other id, such as the cancel or submit buttons, leaves the current selection and
		// styling as they were.
		default:
			break;
		}
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Moves focus to the touched container; returning false leaves the event unconsumed so the
		// view still handles it itself, for example scrolling.
		KeyboardUtil.focusView(AppContext.getContext(), v);
		return false;
	}
	
	/**
	 * 处理支付结果
	 * 
	 * @param dataBean
	 */
	void handlePayResult(NowRechargeDataBean dataBean) {
		// Nothing happens for a null bean or when payment_parma is absent; otherwise the branch is
		// chosen by the pay_status string.
		if (dataBean != null) {
			String paystatus = dataBean.getPay_status();
			NowRechargeDataBean.PaymentParmaBean paymentParmaBean = dataBean.getPayment_parma();
			if (null != paymentParmaBean) {
				if ("1x0001".equals(paystatus)) {//微信支付
					paymentParmaBean.getAppid();
					paymentParmaBean.getNonceStr();
					paymentParmaBean.getPackageX();
					paymentParmaBean.getPartnerId();
					paymentParmaBean.getPrepayId();
					paymentParmaBean.getSign();
					paymentParmaBean.getTimeStamp();
				} else if ("1x0002".equals(paystatus)) {//支付宝支付
					// A new BalancePresenter is created for this result and given the server's
					// order string to start the Alipay payment.
					String orderSpec = paymentParmaBean.getOrderSpec();
					new BalancePresenter(NowRechargeActivity.this, "NowRechargeActivity", NowRechargeActivity.this).payWithAlipay(orderSpec, NowRechargeActivity.this);
				} else if ("1x0007".equals(paystatus)) {
					if (null != paymentParmaBean) {
						paymentParmaBean.getReqData();
					}
				}
			}
		}
	}
	
}
