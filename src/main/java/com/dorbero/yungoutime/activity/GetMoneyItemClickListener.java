/*
 * Handles taps on withdrawal account rows: it toggles the adapter's selection, flips the row's
 * checkbox and keeps activity.selectedAccount in step with the checkbox.
 */
package com.dorbero.yungoutime.activity;

import android.view.View;
import android.widget.CheckBox;

import com.dorbero.yungoutime.R;
import com.dorbero.yungoutime.adapter.BaseRecyclerAdapter;
import com.dorbero.yungoutime.model.GetMoneyListModel;

class GetMoneyItemClickListener implements BaseRecyclerAdapter.ItemClickListener
{
    final GetMoneyActivity activity;

    GetMoneyItemClickListener(GetMoneyActivity zc){
        this.activity =zc;
    }

    @Override
    public void onItemClick(int position, Object data, View  view) {
        activity.adapter.toggleSelection(position);
        CheckBox checkBox = view.findViewById(R.id.item_pay_cb);
        // The state is read before it is flipped, so isChecked holds the state the row had before
        // this tap.
        boolean isChecked = checkBox.isChecked();//当前状态
        checkBox.setChecked(!isChecked);//刷新设置相反的状态
        if(activity.selectedAccount==null){
            activity.selectedAccount =new GetMoneyListModel.ListDataBean();
        } if (isChecked) {//如果当前选择是选中状态
            activity.selectedAccount =null;//置为null,表示用户不点选任何账号
        } else {
            if (data instanceof GetMoneyListModel.ListDataBean) {
                GetMoneyListModel.ListDataBean  model = (GetMoneyListModel.ListDataBean) data;
                activity.selectedAccount = model;//把选中的账号保存
            }
        }
    }
}
