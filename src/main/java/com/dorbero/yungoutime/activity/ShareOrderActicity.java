/*
 * Hosts the share-order screen. onCreate inflates the layout, binds the views, places a
 * ShareOrderFragment in the container and then attaches click handling. Launch extras supply the
 * goods id and the previous page, and these go on to the fragment along with the member id. The
 * cancel view closes the screen, and the share button opens the win-record screen.
 */
package com.dorbero.yungoutime.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dorbero.yungoutime.R;
import com.dorbero.yungoutime.base.BaseActivity;
import com.dorbero.yungoutime.fragment.ShareOrderFragment;
import com.dorbero.yungoutime.utils.Config;

public class ShareOrderActicity extends BaseActivity implements View.OnClickListener {

    private String memberId;
    private String goodsId;
    private String jumpBeforePage;

    @Bind(R.id.ll_cancle)
    LinearLayout ll_cancle;
    @Bind(R.id.share_order_go_to_share_bt)
    Button share_order_go_to_share_bt;

    private void showShareFragment() {
        Bundle bundle = getIntent().getExtras();
        // Without extras all three fields stay null, and those nulls still go into the fragment
        // arguments. The member id comes from Config, not from the intent.
        if (bundle != null) {
            memberId = Config.memberId;
            goodsId = bundle.getString("goods_id");
            jumpBeforePage = bundle.getString("jumpBeforePage");
        }

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        ShareOrderFragment fragment = new ShareOrderFragment();
        Bundle arguments = new Bundle();
        arguments.putString("member_id", memberId);
        arguments.putString("goods_id", goodsId);
        arguments.putString("jumpBeforePage", jumpBeforePage);
        fragment.setArguments(arguments);
        // replace swaps out whatever fragment is in the container, so repeated calls do not stack
        // fragments.
        fragmentTransaction.replace(R.id.contain, fragment);
        fragmentTransaction.commit();
    }

    private void bindListeners() {
        ll_cancle.setOnClickListener(this);
        share_order_go_to_share_bt.setOnClickListener(this);
    }

    public void setShareButtonVisible(boolean b) {
        // GONE also removes the button from layout, so surrounding views close the gap, unlike
        // INVISIBLE.
        share_order_go_to_share_bt.setVisibility(b ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_cancle:
                closeActivity(true);
                break;
            case R.id.share_order_go_to_share_bt:
                Bundle extras = new Bundle();
                extras.putString("jumpBeforePage", "ShareOrderActicity");
                extras.putString("member_id",memberId);
                openActivity(WinRecordActivity.class, extras,false,true);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_order);
        ButterKnife.bind(this);

        showShareFragment();

        // Must run after ButterKnife.bind, because the listener fields stay null until binding.
        bindListeners();
    }
}
