/*
 * Lists payout accounts as rows with a checkbox that allow at most one selection.
 * bindItemViewHolder sets each row's icon, name and number from the account type, then checks the
 * box only for the position held in selectedPositions. toggleSelection changes that position and
 * redraws every row. The adapter sets no click listeners itself, so the caller must call
 * toggleSelection.
 */
package com.dorbero.yungoutime.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorbero.yungoutime.R;
import com.dorbero.yungoutime.adapter.holder.PayCountViewHolder;
import com.dorbero.yungoutime.model.GetMoneyListModel;

import java.util.ArrayList;
import java.util.List;

public class GetMoneyListAdapter extends BaseRecyclerAdapter<GetMoneyListModel.ListDataBean>{

    private Context context;
    /**
     * Holds at most one position, the selected row; an empty list means no row is selected.
     */
    private List<Integer> selectedPositions;

    public GetMoneyListAdapter(Context context){
        this.context = context;
        selectedPositions = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_get_money_bank, parent, false);
        return new PayCountViewHolder(view);
    }

    /**
     * Toggling the selected row clears the selection, and toggling any other row replaces it. For
     * example, with 2 selected, toggling 2 leaves none and toggling 4 leaves only 4.
     */
    public void toggleSelection(int position){
        if(selectedPositions.contains(new Integer(position))){
            selectedPositions.clear();
        }else{
            selectedPositions.clear();
            selectedPositions.add(new Integer(position));
        }
        // Every row is rebound, so the previously selected row's box is unchecked as well.
        notifyDataSetChanged();
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position, GetMoneyListModel.ListDataBean data) {
        if(holder instanceof PayCountViewHolder){
            PayCountViewHolder h = (PayCountViewHolder) holder;
            if(data != null){
                // Types "0" and "1" each set their own icon, name and number; any other type
                // leaves those views as the recycled row had them.
                switch (data.getType()){
                    case "0": //支付宝

                        h.iconView.setBackgroundResource(R.mipmap.icon_zhifubao);
                        h.nameView.setText("我的支付宝");
                        String card_no = data.getCard_no();
                        if(!TextUtils.isEmpty(card_no))
                            h.countView.setText(card_no);
                        else
                            h.countView.setText("");
                        break;
                    case "1": //银行卡
                        h.iconView.setBackgroundResource(R.mipmap.icon_yinlian);
                        String bankName = data.getOpening_bank();
                        if(!TextUtils.isEmpty(bankName))
                            h.nameView.setText(bankName);
                        else
                            h.nameView.setText("");
                        String bankCount = data.getCard_no();
                        if(!TextUtils.isEmpty(bankCount))
                            h.countView.setText(bankCount);
                        else
                            h.countView.setText("");
                        break;
                }
            }
            // The box is set even for a null record, so it always follows selectedPositions.
            if(selectedPositions != null){
                h.checkBox.setChecked(selectedPositions.contains(new Integer(position)));
            }else
                h.checkBox.setChecked(false);
        }
    }
}
