package com.dorbero.yungoutime.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.dorbero.yungoutime.R;
import com.dorbero.yungoutime.base.BaseActivity;
import com.dorbero.yungoutime.fragment.WinRecordFragment;

/**
 * 中奖记录: hosts WinRecordFragment in R.id.contain. The extras become the fragment's arguments;
 * without a jumpBeforePage (opened from the mine page) the fragment is told "WinRecordActivity",
 * while ShareOrderActicity passes its own name so a tapped record opens the share editor.
 */
public class WinRecordActivity extends BaseActivity implements View.OnClickListener {

    private void showWinRecordFragment() {
        Bundle arguments = getIntent().getExtras();
        if (arguments == null) {
            arguments = new Bundle();
        }
        // The fragment compares jumpBeforePage with equals, so it must never be null.
        if (arguments.getString("jumpBeforePage") == null) {
            arguments.putString("jumpBeforePage", "WinRecordActivity");
        }
        WinRecordFragment fragment = new WinRecordFragment();
        fragment.setArguments(arguments);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.contain, fragment);
        fragmentTransaction.commit();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_cancle:
                closeActivity(true);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_win_record);
        findViewById(R.id.ll_cancle).setOnClickListener(this);
        showWinRecordFragment();
    }
}
