package com.dorbero.yungoutime.contract;

/**
 * Reports quantity increase or decrease for the item at an adapter position.
 */
public interface ItemCountListener {

    void onIncrease(int position);

    void onDecrease(int position);
}
