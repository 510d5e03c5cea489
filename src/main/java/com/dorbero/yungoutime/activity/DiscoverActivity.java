/*
 * Acts as a menu: onCreate binds five rows and makes this activity their click listener, and
 * onClick routes each row to a web page, to another activity or to closing this one.
 */
package com.dorbero.yungoutime.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dorbero.yungoutime.R;
import com.dorbero.yungoutime.base.BaseActivity;

public class DiscoverActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.ll_cancle)
    LinearLayout ll_cancle;
    @Bind(R.id.ll_past_indiana)
    LinearLayout ll_past_indiana;
    @Bind(R.id.ll_video)
    LinearLayout ll_video;
    @Bind(R.id.ll_parter)
    LinearLayout ll_parter;
    @Bind(R.id.ll_invite)
    LinearLayout ll_invite;

    private void initViews() {
    }

    private void bindClickListeners()
    {
        // Every row shares this one listener, so onClick tells them apart by view id.
        ll_cancle.setOnClickListener(this);
        ll_past_indiana.setOnClickListener(this);
        ll_video.setOnClickListener(this);
        ll_parter.setOnClickListener(this);
        ll_invite.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId())
        {
            // Both web rows open WebActivity with a page key, the name of this screen as the
            // previous page, and a title given as a string resource id rather than as text.
            case R.id.ll_past_indiana:
                Bundle pastIndianaBundle = new Bundle();
                pastIndianaBundle.putString("pageSettingUrl","free_page");
                pastIndianaBundle.putString("jumpBeforePage","DiscoverActivity");
                pastIndianaBundle.putInt("middleTitle",R.string.free_indiana_activity_title_middle_text);
                openActivity(WebActivity.class,pastIndianaBundle,false,true);
                break;

            case R.id.ll_video:
                Bundle videoBundle = new Bundle();
                videoBundle.putString("pageSettingUrl","video_page");
                videoBundle.putString("jumpBeforePage","DiscoverActivity");
                videoBundle.putInt("middleTitle",R.string.discover_activity_item_next_text02);
                openActivity(WebActivity.class,videoBundle,false,true);
                break;

            // The partner and invite rows open their activities without a bundle.
            case R.id.ll_parter:
                openActivity(RecruitPartnerActivity.class,false,true);
                break;

            case R.id.ll_invite:
                openActivity(InviteActivity.class,false,true);
                break;

            case R.id.ll_cancle:
                closeActivity(true);
                break;
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_discover);
        ButterKnife.bind(this);
        // The rows only get listeners after ButterKnife.bind has filled the fields; calling
        // bindClickListeners first would hit null fields.
        initViews();
        bindClickListeners();
    }
}
