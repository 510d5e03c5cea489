/*
 * Lists payment methods in item_pay_way rows, each with an icon loaded from
 * ApiUrls.paymentImageUrl plus the item's pic, its name and a checkbox. selectPosition toggles a
 * single selected position and rebinds every row, and each bind sets the checkbox from that
 * selection.
 */
package com.dorbero.yungoutime.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.picasso.Picasso;
import com.dorbero.yungoutime.R;
import com.dorbero.yungoutime.adapter.holder.PayViewHolder;
import com.dorbero.yungoutime.model.PaywayModel;
import com.dorbero.yungoutime.utils.ApiUrls;
import com.dorbero.yungoutime.utils.AppContext;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:支付方式适配器
 */

public class PayWayAdapter extends BaseRecyclerAdapter<PaywayModel.DataBean>{

    private Context context;
    /**
     * Holds zero or one position, since selectPosition always clears the list before adding.
     */
    private List<Integer> selectedPositions;
    public PayWayAdapter(Context context) {
        this.context = context;
        selectedPositions=new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pay_way, parent, false);
        return new PayViewHolder(view);
    }

    /**
     * Example: from an empty list, selecting 2 gives [2], selecting 2 again gives [], and
     * selecting 3 while [2] is held gives [3].
     */
    public void selectPosition(int position){
        if (selectedPositions.contains(new Integer(position))){
            selectedPositions.clear();
        }else {
            selectedPositions.clear();
            selectedPositions.add(new Integer(position));//选中
        }
        // A full refresh is needed because the previously checked row, wherever it is, must be
        // rebound as unchecked.
        notifyDataSetChanged();
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position, PaywayModel.DataBean item) {
        if (holder instanceof PayViewHolder) {
            PayViewHolder viewHolder = (PayViewHolder) holder;
            if (item!=null){
                Picasso.with(AppContext.getContext()).load(ApiUrls.paymentImageUrl+item.getPic()).placeholder(R.mipmap.pubian_sg_image).into(viewHolder.iconView);
                viewHolder.nameView.setText(item.getName());
            }
            // The checkbox is set on every bind, so a recycled row never keeps another row's
            // check.
            if (selectedPositions!=null){
                viewHolder.checkBox.setChecked(selectedPositions.contains(new Integer(position)));
            }else {
                viewHolder.checkBox.setChecked(false);
            }

        }
    }
}
