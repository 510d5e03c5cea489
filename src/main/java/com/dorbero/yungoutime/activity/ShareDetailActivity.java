/*
 * Shows the share detail layout and closes itself when ll_cancle is tapped. The activity is its
 * own click listener, and onClick handles only that id.
 */
package com.dorbero.yungoutime.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dorbero.yungoutime.R;
import com.dorbero.yungoutime.base.BaseActivity;

public class ShareDetailActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.ll_cancle)LinearLayout ll_cancle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_detail);
        // Binding must come before init, because init sets a listener on the bound ll_cancle.
        ButterKnife.bind(this);
        init();
    }

    private void init(){
        ll_cancle.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ll_cancle:
                closeActivity(true);
                break;

        }
    }
}
