package com.dorbero.yungoutime.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.dorbero.yungoutime.R;

/**
 * Description:最近中奖
 */
public class NoticeAdapter extends BaseRecyclerAdapter<String> {
    private Context context;
    /**
     * One flag for the whole adapter, set to the state of the row last toggled. The toggle reads
     * each row's own content visibility.
     */
    boolean expanded =false;
    public NoticeAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recent_notice, parent, false);
        return new NoticeViewHolder(view);
    }

    /**
     * Binding resets icon and content visibility to the collapsed state and attaches the toggle
     * listener, so a recycled row does not keep the state it last had.
     */
    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position, String item) {
        if (holder instanceof NoticeViewHolder) {
            NoticeViewHolder viewHolder = (NoticeViewHolder)holder;
            viewHolder.downIcon.setVisibility(View.VISIBLE);
            viewHolder.upIcon.setVisibility(View.GONE);
            viewHolder.contentLayout.setVisibility(View.GONE);

            if (item!=null){
                viewHolder.titleLayout.setOnClickListener(new NoticeToggleListener(this,viewHolder));
            }

        }
    }

    /**
     * The icons and content layout are package-visible so NoticeToggleListener can switch them.
     */
    public static class NoticeViewHolder extends HeaderFooterViewHolder{
        private final RelativeLayout titleLayout;
        final ImageView downIcon;
        final ImageView upIcon;
        final LinearLayout contentLayout;

        public NoticeViewHolder(View itemView) {
            super(itemView);
            titleLayout= itemView.findViewById(R.id.item_recent_notice_top_title_rl);
            downIcon = itemView.findViewById(R.id.item_recent_notice_down_iv);
            upIcon = itemView.findViewById(R.id.item_recent_notice_up_iv);
            contentLayout= itemView.findViewById(R.id.item_recent_notice_cotext_ll);
        }
    }
}
