/*
 * Lets a member post a share for an order: a title, a text whose length is counted against a limit
 * of 300, and a horizontal strip of images. The screen reads order_id from its intent.
 * ShareImageEvent posts of types 1 to 3 drive picking, previewing and deleting images. The submit
 * button checks the title, the content and the chosen images in turn, then publishShare sends
 * everything with the base64 images as a JSON array. The activity stays registered on EventBus
 * from onCreate to onDestroy, and its single requestCall is cancelled on destroy.
 */
package com.dorbero.yungoutime.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONArray;
import com.dorbero.yungoutime.R;
import com.dorbero.yungoutime.adapter.PublishShareAdapter;
import com.dorbero.yungoutime.base.BaseActivity;
import com.dorbero.yungoutime.contract.ActivityResultContract;
import com.dorbero.yungoutime.event.ShareImageEvent;
import com.dorbero.yungoutime.http.HttpHelper;
import com.dorbero.yungoutime.utils.ApiUrls;
import com.dorbero.yungoutime.utils.AppContext;
import com.dorbero.yungoutime.utils.Config;
import com.dorbero.yungoutime.utils.KeyboardUtil;
import com.dorbero.yungoutime.utils.ProgressUtil;
import com.dorbero.yungoutime.utils.ToastUtil;
import com.dorbero.yungoutime.widget.ConfirmDialog;
import com.zhy.http.okhttp.request.RequestCall;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 发布晒单
 */
public class PublishShareActivity extends BaseActivity implements TextWatcher, View.OnClickListener, View.OnTouchListener {


    @Bind(R.id.ll_cancle) LinearLayout ll_cancle;//左边返回按钮
    @Bind(R.id.ll_parent) RelativeLayout ll_parent;
    @Bind(R.id.publish_share_go_to_share_bt) Button publish_share_go_to_share_bt;//去晒单
    @Bind(R.id.activity_publish_share_rv) RecyclerView activity_publish_share_rv;//图片列表
    @Bind(R.id.activity_publish_share_title_et) EditText activity_publish_share_title_et;//标题
    @Bind(R.id.activity_publish_share_content_et) EditText activity_publish_share_content_et;//内容
    @Bind(R.id.activity_publish_share_num_tv) TextView activity_publish_share_num_tv;//字数显示
    /**
     * Read once in initViews and sent as order_id; it is null if the intent had no extras.
     */
    private String orderId;
    private ActivityResultContract imagePicker;
    private RequestCall requestCall;

    /**
     * 相册选择相关变量
     */
    PublishShareAdapter adapter;
    Bitmap avatarBitmap;
    /**
     * Backs the adapter and starts with the one entry added in initViews, so the strip has an item
     * before any photo is chosen.
     */
    List<String> adapterItems = new ArrayList<String>();
    List<String> selectedPaths = new ArrayList<String>();
    /**
     * Passed to the image viewer for event type 2, which opens at the event's position within this
     * list. Submit also requires this list to be non-empty.
     */
    ArrayList<String> selectedImages = new ArrayList<>();
    /**
     * Holds the base64 bodies that publishShare uploads, one array entry per element. Submit
     * checks selectedImages, not this list.
     */
    List<String> albumImages = new ArrayList<String>();

    private GridLayoutManager layoutManager;


    /*************************************** 事件处理 ****************************************/
    private void initListeners() {
        ll_cancle.setOnClickListener(this);
        publish_share_go_to_share_bt.setOnClickListener(this);
        imagePicker = new PublishPhotoPicker(this, this, AppContext.getContext());
    }


    /*************************************** 变量初始化 ****************************************/
    private void initViews() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            orderId = bundle.getString("order_id");
        }
        // Touches on the outer layout go to onTouch, which calls KeyboardUtil.focusView on it.
        ll_parent.setOnTouchListener(this);
        activity_publish_share_content_et.addTextChangedListener(this);
        // This single item is the initial entry the adapter shows; the adapter is given this same
        // list object.
        adapterItems.add("1");
        // A span count of 1 with horizontal orientation lays the items out in one row that scrolls
        // sideways.
        layoutManager = new GridLayoutManager(AppContext.getContext(), 1);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        activity_publish_share_rv.setLayoutManager(layoutManager);
        //添加按钮
        adapter = new PublishShareAdapter(PublishShareActivity.this, adapterItems);
        activity_publish_share_rv.setAdapter(adapter);

    }


    /*************************************** 发布 ****************************************/

    private void publishShare() {
        // The progress dialog opens before the request is sent; this method does not close it.
        ProgressUtil.showDialog(PublishShareActivity.this, R.string.redpacket_acticity_top_title_text_01);
        //参数装备
        Map<String, String> params = new HashMap<>();
        // member_id is left out entirely when Config.memberId is empty, whereas order_id is always
        // put, even when it is null.
        if (!TextUtils.isEmpty(Config.memberId)) {
            params.put("member_id", Config.memberId);
        }
        params.put("order_id", orderId);
        params.put("title", activity_publish_share_title_et.getText().toString());
        params.put("content", activity_publish_share_content_et.getText().toString());
        StringBuffer buffer = new StringBuffer();
        // The array is sized to albumImages, so with no album images the album parameter is an
        // empty JSON array.
        String[] paramsData = new String[albumImages.size()];
        //填充数据
        for (int i = 0; i < albumImages.size(); i++) {
            paramsData[i] = "data:image/png;base64," + albumImages.get(i);
        }
        // fastjson turns the String array into a JSONArray. For example, entries a and b give
        // ["data:image/png;base64,a","data:image/png;base64,b"].
        JSONArray jsonArray = (JSONArray) JSONArray.toJSON(paramsData);
        params.put("album", jsonArray.toString());
        // Overwrites requestCall, which onDestroy cancels if it is still set.
        requestCall = HttpHelper.getInstance(AppContext.getContext()).postCached(ApiUrls.addShareOrderUrl, params, new PublishCallback(this));
    }


    /*************************************** 父类初始化 ****************************************/

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish_share);
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so this activity receives ShareImageEvent
        // posts for its whole lifetime.
        EventBus.getDefault().register(this);
        initViews();
        initListeners();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (requestCall != null) {
            requestCall.cancel();
        }
        avatarBitmap = null;
    }

    /*************************************** 获取值 ****************************************/
    @Subscribe
    public void onEventMainThread(ShareImageEvent event) {
        //接收位置
        int position = event.getPosition();
        //接收点击类型
        int type = event.getType();
        // Every event, whatever its type, first calls KeyboardUtil.focusView on ll_parent, just as
        // onTouch does.
        KeyboardUtil.focusView(AppContext.getContext(), ll_parent);
        // Types other than 1, 2 and 3 do nothing beyond that focus call.
        switch (type) {
            case 1:
                imagePicker.reset();
                break;
            case 2:
                Bundle bundle = new Bundle();
                bundle.putInt("position", event.getPosition());
                bundle.putStringArrayList("urlImage", selectedImages);
                openActivity(WPhotoByViewPagerActivity.class, bundle, false, true);
                break;
            case 3:
                //进行删除操作
                new ConfirmDialog(PublishShareActivity.this, R.string.sure_delete_02, R.string.sure_delete_img, R.string.sure_delete_04, R.string.sure_delete_03, new RemoveImageConfirmListener(PublishShareActivity.this, position)).show();
                break;
        }
    }


    /**
     * 监听栏里面的字数小于300
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The counter updates only while the length is 300 or less. Typing from 299 to 300 shows
        // 300, but a paste that jumps from 10 to 400 leaves the counter at 10 and shows the toast.
        // Longer text is not cut here.
        if (s.length() <= 300) {
            activity_publish_share_content_et.setEnabled(true);
            activity_publish_share_num_tv.setText(s.length() + "");
        }
        // The toast fires on every change while the text stays above 300.
        if (s.length() > 300) {
            ToastUtil.showToast(AppContext.getContext(), "超过字数限制");
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_cancle:
                closeActivity(true);
                break;
            case R.id.publish_share_go_to_share_bt:
                // The checks run in order (title, content, images) and stop at the first one that
                // fails, so each tap shows at most one toast. Text made only of spaces counts as
                // filled, because isEmpty does not trim.
                if (TextUtils.isEmpty(activity_publish_share_title_et.getText().toString())) {
                    ToastUtil.showToast(AppContext.getContext(), "请输入标题");
                } else if (TextUtils.isEmpty(activity_publish_share_content_et.getText().toString())) {
                    ToastUtil.showToast(AppContext.getContext(), "请输入内容");
                } else if (selectedImages.size() == 0) {
                    ToastUtil.showToast(AppContext.getContext(), "请选择照片");
                } else {
                    publishShare();
                }
                break;
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        KeyboardUtil.focusView(AppContext.getContext(), ll_parent);
        // Returning false leaves the touch unconsumed, so normal handling of the event continues.
        return false;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // All results go straight to the picker; this override does nothing else with them.
        imagePicker.onActivityResult(requestCode, resultCode, data);
    }

}
