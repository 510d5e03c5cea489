/*
 * ListView adapter that shows each bank card's opening bank and card number in an item_bank_card
 * row. Rows are recycled through convertView, and a ViewHolder kept in the view's tag means the
 * field lookups happen once per inflated row.
 */
package com.dorbero.yungoutime.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dorbero.yungoutime.R;
import com.dorbero.yungoutime.model.BankCardModel;
import com.dorbero.yungoutime.utils.AppContext;

import java.util.List;

/**
 * 银行卡列表适配器
 */
public class BankCardAdapter extends BaseAdapter {
    private List<BankCardModel.DataBean> bankCards;
    private Context context;

    public BankCardAdapter(Context context, List<BankCardModel.DataBean> bankCards) {
        this.bankCards = bankCards;
        this.context = context;
    }

    @Override
    public int getCount() {
        // The list passed to the constructor must not be null; the count and items are read from
        // it directly.
        return bankCards.size();
    }

    @Override
    public Object getItem(int position) {
        return bankCards.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions double as item ids; no card-specific id is used.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A fresh row is inflated only when nothing is recycled. The ViewHolder constructor then
        // stores itself as that row's tag.
        if (convertView == null) {
            convertView = View.inflate(AppContext.getContext(), R.layout.item_bank_card, null);
            viewHolder = new ViewHolder(convertView);
        }
        BankCardModel.DataBean item = bankCards.get(position);
        // The holder always comes from the tag, which works for new and recycled rows alike
        // because the constructor set it.
        viewHolder = (ViewHolder) convertView.getTag();
        if (item != null) {
            viewHolder.bankNameText.setText(item.getOpening_bank());
            viewHolder.bankNumText.setText(item.getCard_no());
        }
        return convertView;
    }

    class ViewHolder {
        TextView bankNameText;
        TextView bankNumText;

        public ViewHolder(View convertView) {
            bankNameText = convertView.findViewById(R.id.item_bank_name_tv);
            bankNumText = convertView.findViewById(R.id.item_bank_num_tv);
            // Setting the tag is what lets getView recover this holder from a recycled row.
            convertView.setTag(this);
        }
    }

}
