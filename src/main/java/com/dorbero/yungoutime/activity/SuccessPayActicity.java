/*
 * Shows the result screen after a payment, with texts and button targets chosen by the "lastPage"
 * extra. The value "BalanceActivity" selects the participation variant, and any other or missing
 * value selects the top-up variant. onCreate inflates the layout and binds the views, then
 * initViews reads the extra before setting listeners and texts. Each click first zeroes the shared
 * Config.cartCount and posts it together with a CountHolder over EventBus. The cancel area and the
 * participation branches also post a CartActionEvent before closing or opening the next screen.
 */
package com.dorbero.yungoutime.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dorbero.yungoutime.R;
import com.dorbero.yungoutime.base.BaseActivity;
import com.dorbero.yungoutime.event.CartActionEvent;
import com.dorbero.yungoutime.event.CountHolder;
import com.dorbero.yungoutime.event.IndexHolder;
import com.dorbero.yungoutime.utils.Config;

import org.greenrobot.eventbus.EventBus;

public class SuccessPayActicity extends BaseActivity implements View.OnClickListener {

   
    @Bind(R.id.ll_cancle)
    LinearLayout ll_cancle;

    @Bind(R.id.btn_backt_to_main_bt)
    Button btn_backt_to_main_bt;
    @Bind(R.id.btn_backt_to_list_bt)
    Button btn_backt_to_list_bt;

    @Bind(R.id.tv_1)
    TextView tv_1;

    @Bind(R.id.tv_2)
    TextView tv_2;

    /**
     * Null when there are no extras or no such key. The comparisons are written as
     * constant.equals(lastPage), so null takes the top-up branch in both initViews and onClick.
     */
    private String lastPage;


    private void initViews(){
        Bundle bundle = getIntent().getExtras();
        if(bundle!=null){
            lastPage = bundle.getString("lastPage");
        }

        ll_cancle.setOnClickListener(this);
        btn_backt_to_main_bt.setOnClickListener(this);
        btn_backt_to_list_bt.setOnClickListener(this);

        if("BalanceActivity".equals(lastPage)){
            tv_1.setText("恭喜您,参与成功!");
            btn_backt_to_main_bt.setText("继续夺宝");
            btn_backt_to_list_bt.setText("查看夺宝记录");
            tv_2.setVisibility(View.VISIBLE);
        }else{
            tv_1.setText("恭喜你,充值成功!");
            btn_backt_to_main_bt.setText("继续充值");
            btn_backt_to_list_bt.setText("返回我的");
            tv_2.setVisibility(View.GONE);
        }

    }


    @Override
    public void onClick(View view) {
        // Filled only on the two paths that open MainActivity, where the "index" key names the
        // fragment to show.
        Bundle bundle = new Bundle();
        // Runs for every click before the switch, so the count reset and both posts happen
        // whichever view was tapped.
        Config.cartCount=0;
        EventBus.getDefault().post(new IndexHolder(Config.cartCount));
        EventBus.getDefault().post(new CountHolder(3));
        switch (view.getId()) {
            case R.id.ll_cancle: {
                // The event differs from the one the participation paths post only in its last
                // argument, 1 here and 2 there.
                EventBus.getDefault().post(new CartActionEvent(0, false, 0, false, 1));
                closeActivity(false);
            }
            break;

            case R.id.btn_backt_to_main_bt: {
                if("BalanceActivity".equals(lastPage)){
                    EventBus.getDefault().post(new CartActionEvent(0, false, 0, false, 2));

                    bundle.putString("index","IndianaFragment");
                    openActivity(MainActivity.class, bundle, true, true);
                }else{
                    openActivity(NowRechargeActivity.class, true, true);
                }
            }
                break;
            case R.id.btn_backt_to_list_bt: {
                if("BalanceActivity".equals(lastPage)){
                    EventBus.getDefault().post(new CartActionEvent(0, false, 0, false, 2));
                    openActivity(IndianaRecordActivity.class, true, true);
                }else{
                    bundle.putString("index","MineFragment");
                    openActivity(MainActivity.class, bundle, true, true);
                }
            }
            break;


        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acticity_success_pay);
        ButterKnife.bind(this);
        // initViews must follow bind, since it sets listeners and texts on the bound fields.
        initViews();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
