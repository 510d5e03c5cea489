/*
 * Lists withdrawal records, each row showing the amount, the time it was added and a status label,
 * in a DateStateViewHolder inflated from item_getmonty. bindItemViewHolder is the only place the
 * row content is set. The context and the selectedPositions list are stored but not read by any
 * method shown.
 */
package com.dorbero.yungoutime.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorbero.yungoutime.R;
import com.dorbero.yungoutime.adapter.holder.DateStateViewHolder;
import com.dorbero.yungoutime.model.GetMoneyBankModel;

import java.util.ArrayList;
import java.util.List;

public class GetMoneyBankAdapter extends BaseRecyclerAdapter<GetMoneyBankModel.DataBean> implements View.OnClickListener{

    private Context context;
    private List<Integer> selectedPositions = new ArrayList<>();

    public GetMoneyBankAdapter(Context context){
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_getmonty, parent, false);
        return  new DateStateViewHolder(view);
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position, GetMoneyBankModel.DataBean data) {
        // A holder of another type, or a null record, is left unchanged.
        if (holder instanceof DateStateViewHolder) {
            DateStateViewHolder h = (DateStateViewHolder) holder;
            if (data != null) {
                String amount = data.getAmount();
                // An empty amount clears the old text. Otherwise "100" is shown as
                // "100元".
                if(!TextUtils.isEmpty(amount))
                    h.moneyView.setText(amount+"元");
                else
                    h.moneyView.setText("");
                // An empty time clears the date view in the same way.
                String add_time = data.getAdd_time();
                if(!TextUtils.isEmpty(add_time))
                    h.dateView.setText(add_time);
                else
                    h.dateView.setText("");
                // Only status 0 shows "申请中"; every other value, not just 1, shows "成功".
                int status = data.getStatus();
                h.stateView.setText(status == 0 ? "申请中" : "成功");
            }
        }
    }

    @Override
    public void onClick(View v) {


    }
}
