/*
 * Shows a titled list screen whose title depends on an int "state" extra. onCreate inflates the
 * layout, binds the views and reads the extra. It then fills the RecyclerView through
 * NoticeAdapter and wires the back row, whose click goes to closeActivity.
 */
package com.dorbero.yungoutime.activity;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dorbero.yungoutime.R;
import com.dorbero.yungoutime.adapter.NoticeAdapter;
import com.dorbero.yungoutime.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class RecentNoticeActivity extends BaseActivity implements View.OnClickListener{

    @Bind(R.id.ll_cancle)
    LinearLayout ll_cancle;
    @Bind(R.id.acticity_recent_notice_rv)
    RecyclerView acticity_recent_notice_rv;
    @Bind(R.id.tv_middle)
    TextView tv_middle;
    private List<String> items=new ArrayList<String>();
    private NoticeAdapter adapter;
    /**
     * Holds the "state" extra: 1 selects the first title, and any other value selects the second.
     */
    private int noticeState;

    private void setListeners(){
        ll_cancle.setOnClickListener(this);
    }

    private void initViews(){
        acticity_recent_notice_rv.setLayoutManager(new LinearLayoutManager(this));
        // Builds one-character strings from char codes 65 through 121, since the loop stops before
        // 122. That gives 57 items of list content for the adapter.
        for(int i=65;i<122;i++){
            items.add((char) i+"");
        }
        adapter=new NoticeAdapter(this);
        acticity_recent_notice_rv.setAdapter(adapter);
        adapter.setData(items);
        acticity_recent_notice_rv.setItemAnimator(new DefaultItemAnimator());
        if (noticeState==1)
            tv_middle.setText("最新公告");
        else{
            tv_middle.setText("常见问题");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recent_notice);
        ButterKnife.bind(this);
        // Read before initViews, because the title choice there depends on it. Bundle.getInt gives
        // 0 when the key is absent, which falls to the else branch.
        noticeState=getIntent().getExtras().getInt("state");
        initViews();
        setListeners();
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
