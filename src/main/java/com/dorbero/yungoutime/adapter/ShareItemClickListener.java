/*
 * Posts a ShareImageEvent on the default EventBus for a tapped share slot: kind 1 when the slot is
 * the last one and its path is "1", kind 2 otherwise.
 */
package com.dorbero.yungoutime.adapter;

import android.view.View;

import com.dorbero.yungoutime.event.ShareImageEvent;

import org.greenrobot.eventbus.EventBus;

class ShareItemClickListener implements View.OnClickListener{


    final PublishShareAdapter adapter ;
    final int position;

    ShareItemClickListener(PublishShareAdapter adapter,int position){
        this.adapter = adapter;
        this.position = position;
    }
    @Override
    public void onClick(View v) {

        // Example with paths [a, "1"]: tapping position 1 posts (1, 1) and tapping position 0
        // posts (0, 2). The size is read at click time, while the position was fixed at bind.
        if (position==adapter.imagePaths.size()-1){
            if (adapter.imagePaths.get(adapter.imagePaths.size()-1).equals("1")){
                EventBus.getDefault().post(new ShareImageEvent(position,1));
            }else {
                EventBus.getDefault().post(new ShareImageEvent(position,2));
            }
        }else {
            EventBus.getDefault().post(new ShareImageEvent(position,2));
        }
    }
}
