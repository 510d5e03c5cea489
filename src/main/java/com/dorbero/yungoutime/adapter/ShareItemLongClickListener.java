package com.dorbero.yungoutime.adapter;

import android.view.View;

import com.dorbero.yungoutime.event.ShareImageEvent;

import org.greenrobot.eventbus.EventBus;

class ShareItemLongClickListener implements View.OnLongClickListener{

    final PublishShareAdapter adapter ;
    final int position;

    ShareItemLongClickListener(PublishShareAdapter adapter,int position){
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View v) {
        // A long press always builds code 3 with the position captured at bind.
        EventBus.getDefault().post(new ShareImageEvent(position,3));
        // Returning true consumes the press, so the click listener does not also run when the
        // finger lifts.
        return true;
    }
}
