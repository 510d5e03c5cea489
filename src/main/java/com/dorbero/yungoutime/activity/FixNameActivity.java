/*
 * Screen for changing a member's nickname. onCreate binds the views, fills the field from the
 * Intent extras and then wires the cancel and save buttons. Save runs length and character checks
 * and opens a confirmation dialog. saveName posts the new name together with the member id, and
 * the last request is held so onDestroy can cancel it.
 */
package com.dorbero.yungoutime.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dorbero.yungoutime.R;
import com.dorbero.yungoutime.base.BaseActivity;
import com.dorbero.yungoutime.http.HttpHelper;
import com.dorbero.yungoutime.utils.ApiUrls;
import com.dorbero.yungoutime.utils.AppContext;
import com.dorbero.yungoutime.utils.ToastUtil;
import com.dorbero.yungoutime.widget.ConfirmDialog;
import com.zhy.http.okhttp.request.RequestCall;

import java.util.HashMap;
import java.util.Map;

public class FixNameActivity extends BaseActivity implements View.OnClickListener{

    @Bind(R.id.ll_cancle)
    LinearLayout ll_cancle;//取消

    @Bind(R.id.activity_set_name_et)
    EditText activity_set_name_et;//昵称

    @Bind(R.id.save_btn)
    Button save_btn;//保存按钮

    private String memberId;

    private RequestCall pendingRequest;

    private String chineseNamePattern = "[\\u4e00-\\u9fa5]+";
    private String alnumNamePattern = "[a-zA-Z0-9 /]+";
    private void initListeners() {
        ll_cancle.setOnClickListener(this);
        save_btn.setOnClickListener(this);
    }

    /**
     * 保存昵称
     */
    void saveName(String newName) {
        // The name is sent under the key nickename alongside member_id. memberId is null if the
        // screen was opened without extras.
        Map<String, String> params = new HashMap<>();
        params.put("member_id",memberId);
        params.put("nickename",newName);
        // FixNameRequestCallback receives this activity to handle the reply, and the call is
        // stored for cancellation in onDestroy.
        pendingRequest = HttpHelper.getInstance(AppContext.getContext()).postCached(ApiUrls.updateMemberInfoUrl, params, new FixNameRequestCallback(this));
    }

    /**
     * 加载昵称
     */
    private void loadName() {
        Bundle extras = getIntent().getExtras();
        //不为空时获取值
        if (extras != null) {
            String nickname = extras.getString("name");
            memberId = extras.getString("member_id");
            activity_set_name_et.setText(nickname.equals("0") ? "" : nickname);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.save_btn:
                String newName = activity_set_name_et.getText().toString();
                // Checks stop at the first failure: empty, then longer than 15 characters, then
                // any character other than ideographs U+4E00 to U+9FA5, ASCII letters, digits,
                // space or slash. For example "Tom 1/2" passes, while "Tom_1" fails on the
                // underscore.
                if (TextUtils.isEmpty(newName)) {
                    ToastUtil.showToast(AppContext.getContext(), "请输入昵称!");
                } else if (newName.length() > 15) {
                    ToastUtil.showToast(AppContext.getContext(), "超过15个字符!");
                }else if (!newName.matches("[\\u4e00-\\u9fa5a-zA-Z0-9 /]+")) {
                    ToastUtil.showToast(AppContext.getContext(), "请不要输入特殊字符!");
                } else {
                    new ConfirmDialog(FixNameActivity.this, R.string.sure_delete_02, R.string.sure_fix_name,R.string.sure_delete_04,R.string.sure_delete_03,new FixNameSaveListener(this)).show();
                }
                break;
            case R.id.ll_cancle://取消
                closeActivity(true);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_name);
        // Binding must run before loadName and initListeners, because both use the injected
        // fields.
        ButterKnife.bind(this);
        //加载昵称
        loadName();
        //初始化监听器
        initListeners();
    }

    @Override
    protected void onDestroy() {
        cancelRequest(pendingRequest);
        super.onDestroy();
    }
}
