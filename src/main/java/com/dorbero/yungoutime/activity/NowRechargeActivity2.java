/*
 * Runs one handler for three RadioGroups. rg_payway swaps the selected and unselected box images
 * between iv_wechart and iv_alipay. rg_first_line and rg_second_line behave as one amount picker:
 * checking a button in either row clears the other row and records the button id in selectedId.
 * Checking rb_other opens a dialog with a text field instead. The updating flag keeps one row's
 * clearCheck from re-running the clearing logic for the other row.
 */
package com.dorbero.yungoutime.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dorbero.yungoutime.R;
import com.dorbero.yungoutime.base.BaseActivity;
import com.dorbero.yungoutime.utils.AppContext;
import com.dorbero.yungoutime.utils.ToastUtil;
import com.dorbero.yungoutime.widget.FixedWidthDialog;

public class NowRechargeActivity2 extends BaseActivity implements View.OnClickListener,
        RadioGroup.OnCheckedChangeListener {

    @Bind(R.id.ll_cancle)
    LinearLayout ll_cancle;
    @Bind(R.id.rg_payway)
    RadioGroup rg_payway;
    @Bind(R.id.iv_wechart)
    ImageView iv_wechart;
    @Bind(R.id.iv_alipay)
    ImageView iv_alipay;
    @Bind(R.id.rg_first_line)
    RadioGroup rg_first_line;
    @Bind(R.id.rb_fifty)
    RadioButton rb_fifty;
    @Bind(R.id.rb_onehundred)
    RadioButton rb_onehundred;
    @Bind(R.id.rb_two_hundred)
    RadioButton rb_two_hundred;
    @Bind(R.id.rg_second_line)
    RadioGroup rg_second_line;
    @Bind(R.id.rb_five_hundren)
    RadioButton rb_five_hundren;
    @Bind(R.id.rb_one_thousand)
    RadioButton rb_one_thousand;
    @Bind(R.id.rb_other)
    RadioButton rb_other;
    @Bind(R.id.btn_now_recharge)
    Button btn_now_recharge;

    /**
     * Holds the dialog most recently shown, so the listeners created in showInputMoneyDialog can
     * dismiss it.
     */
    FixedWidthDialog inputDialog;

    /**
     * True only while one amount row is clearing the other, so any callback fired during that
     * clear is ignored.
     */
    boolean updating = false;
    /**
     * View id of the chosen amount button, -1 until a button other than rb_other is picked.
     */
    int selectedId = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_now_recharge2);
        // Binding must follow setContentView, because the binder looks up views in the layout just
        // set. It must also come before setListeners, which uses the bound fields.
        ButterKnife.bind(this);
        initData();
        setListeners();
    }

    private void initData(){

    }

    private void setListeners(){
        ll_cancle.setOnClickListener(this);
        // The same listener serves all three groups, and onCheckedChanged tells them apart by the
        // group's id.
        rg_payway.setOnCheckedChangeListener(this);
        rg_first_line.setOnCheckedChangeListener(this);
        rg_second_line.setOnCheckedChangeListener(this);
        btn_now_recharge.setOnClickListener(this);
    }

    private void showInputMoneyDialog() {
        View contentView = View.inflate(AppContext.getContext(),
                R.layout.nowrecharge_input_money_dialog, null);

        inputDialog = new FixedWidthDialog(this,
                contentView, R.style.MyDialogCornerStyle);
        inputDialog.show();
        final Button btn_ok = contentView.findViewById(R.id.btn_ok);
        Button btn_cancle = contentView.findViewById(R.id.btn_cancle);
        final EditText ed_input_price = contentView.findViewById(R.id.ed_input_price);
        btn_cancle.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                inputDialog.dismiss();

            }
        });
        btn_ok.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // An empty field leaves the dialog open and shows a toast, while any non-empty
                // text just closes it.
                if (TextUtils.isEmpty(ed_input_price.getText().toString())) {
                    ToastUtil.showToast(AppContext.getContext(), "输入充值金额为空");
                } else {
                    inputDialog.dismiss();
                }

            }
        });
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        RadioButton rb = null;
        switch (group.getId()) {
            case R.id.rg_payway:
                switch (checkedId) {
                    case R.id.rb_wechat:
                        iv_wechart.setImageResource(R.mipmap.recharge_icon_box_sel);
                        iv_alipay.setImageResource(R.mipmap.recharge_icon_box);
                        break;
                    case R.id.rb_alipay:
                        iv_wechart.setImageResource(R.mipmap.recharge_icon_box);
                        iv_alipay.setImageResource(R.mipmap.recharge_icon_box_sel);
                        break;
                    default:
                        break;
                }
                break;
            case R.id.rg_first_line:
                // clearCheck reports -1 for the group it clears, so checkedId > -1 skips that
                // callback and lets only a real selection through.
                if (group != null && checkedId > -1) {
                    if (!updating) {
                        updating = true;
                        // Example: with rb_five_hundren checked, tapping rb_fifty runs this
                        // branch. Clearing the second row fires its callback while updating is
                        // true and with -1, so that callback does nothing. selectedId then becomes
                        // rb_fifty's id.
                        rg_second_line.clearCheck();
                        updating = false;
                        int checkedid = group.getCheckedRadioButtonId();
                        selectedId = checkedid;
                        rb = findViewById(checkedid);
                        System.out.println("--text:" + rb.getText());

                    }
                }
                break;
            case R.id.rg_second_line:
                if (group != null && checkedId > -1) {
                    if (!updating) {
                        updating = true;
                        rg_first_line.clearCheck();
                        updating = false;

                        checkedId = group.getCheckedRadioButtonId();
                        // Picking rb_other opens the dialog and leaves selectedId at its earlier
                        // value, so a button picked before in either row stays recorded.
                        if (checkedId == R.id.rb_other) {
                            //自定义金额
                            showInputMoneyDialog();
                        } else selectedId = checkedId;

                        rb = findViewById(checkedId);
                        System.out.println("--text:" + rb.getText());
                    }
                }
                break;
            default:
                break;
        }
    }
    @Override
    public void onClick(View view) {
        // Only ll_cancle is handled here, and it closes the activity; any other view id falls
        // through with no effect.
        switch (view.getId()){
            case R.id.ll_cancle:
                closeActivity(true);
                break;
            default:
                break;
        }

    }
}
