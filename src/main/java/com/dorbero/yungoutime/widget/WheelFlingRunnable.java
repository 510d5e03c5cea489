/*
 * Animates a fling: every 5 ms passes a growing offset i, signed by distance, to moveBy, then
 * settles on the last offset and finishes the scroll.
 */
package com.dorbero.yungoutime.widget;

/**
 * Runnable for scrolling smoothly
 */
class WheelFlingRunnable implements Runnable {

	final WheelView wheelView;
	final int distance;

	WheelFlingRunnable(final WheelView wheelView, final int distance) {
		this.wheelView = wheelView;
		this.distance = distance;
	}

	@Override
	public void run() {
		int i;
		for (i = 0; i < wheelView.itemHeight * 5; i += 10) {
			try {
				Thread.sleep(5);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			WheelView.moveBy(wheelView, distance > 0 ? i : i * -1);
		}
		// E.g. itemHeight 40: i runs 0 to 190, the loop exits at 200, and settle gets 190 or -190.
		wheelView.settle(distance > 0 ? i - 10 : i * -1 + 10);
		wheelView.finishScroll();
	}

}
