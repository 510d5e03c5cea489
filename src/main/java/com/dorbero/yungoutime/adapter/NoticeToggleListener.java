package com.dorbero.yungoutime.adapter;

import android.view.View;

class NoticeToggleListener implements View.OnClickListener {

    final NoticeAdapter adapter ;
    final NoticeAdapter.NoticeViewHolder holder;

    NoticeToggleListener(NoticeAdapter adapter, NoticeAdapter.NoticeViewHolder viewHolder){
        this.adapter = adapter;
        this.holder = viewHolder;
    }

    @Override
    public void onClick(View view) {
        // Reads this row's own state and sets the adapter-wide flag. Collapsed shows the down icon and hides the
        // content; expanded shows the up icon and the content. Only this holder's views change.
        if (holder.contentLayout.getVisibility() == View.VISIBLE){
            //合上
            adapter.expanded=false;
            holder.downIcon.setVisibility(View.VISIBLE);
            holder.upIcon.setVisibility(View.GONE);
            holder.contentLayout.setVisibility(View.GONE);
        }else {
            //展开
           adapter.expanded=true;
            holder.downIcon.setVisibility(View.GONE);
            holder.upIcon.setVisibility(View.VISIBLE);
            holder.contentLayout.setVisibility(View.VISIBLE);
        }
    }
}
