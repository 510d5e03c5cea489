/*
 * Scrolls every wheel item one pixel per step in the sign of distance, sending message 1 to the
 * wheel's handler and sleeping 2 ms after each step, then reports the first selected item to the
 * listener, if one is set.
 */
package com.dorbero.yungoutime.widget;

import android.os.Message;

/**
 * Runnable for scrolling smoothly
 */
class WheelScrollRunnable implements Runnable {
	final WheelView wheelView;
	final int distance;

	WheelScrollRunnable(final WheelView wheelView, final int distance) {
		this.wheelView = wheelView;
		this.distance = distance;
	}

	@Override
	public void run() {
		int i = distance > 0 ? distance : distance * -1;
		int scale = distance > 0 ? 1 : -1;
		while (true) {
			i--;
			// E.g. distance 3: two one-pixel steps, then i reaches 0 and the final scroll moves by
			// 0.
			if (i <= 0) {
				for (WheelView.WheelItem item : wheelView.items) {
					item.scroll(i * scale);
				}
				Message msg = new Message();
				msg.what = 1;
				wheelView.handler.sendMessage(msg);
				try {
					Thread.sleep(2);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}

				for (WheelView.WheelItem item : wheelView.items) {
					if(item.isSelected()) {
						if(wheelView.listener!=null) {
							wheelView.listener.onItemSelected(item.value,item.index);
						}
						break;
					}
				}
				return;
			}
			// 每次移动一个像素
			for (WheelView.WheelItem item : wheelView.items) {
				item.scroll(1 * scale);
			}
			Message msg = new Message();
			msg.what = 1;
			wheelView.handler.sendMessage(msg);
			try {
				Thread.sleep(2);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
	}
}
