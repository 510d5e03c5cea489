/*
 * Declares balance-screen helpers: resizing a RecyclerView by a row count or by a list's size,
 * toggling a CheckBox, and starting an Alipay payment from payment info and an activity.
 */
package com.dorbero.yungoutime.contract;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;

import com.dorbero.yungoutime.model.BalanceModel;

import java.util.List;

public interface BalanceContract {

    /*调整高度 根据数量*/
    void adjustHeightByCount(RecyclerView recyclerView, int count, Context context);

    /*调整高度 根据列表的大小*/
    void adjustHeightByList(RecyclerView recyclerView, List<BalanceModel.DataBean.ListBean> lists, Context context);

    void toggleCheckBox(CheckBox checkbox);

    void payWithAlipay(String payInfo, Activity activity);
}
