package com.dorbero.yungoutime.contract;

/**
 * Highlights a bottom tab, chosen by its view id or by its pager position.
 */
public interface ItemCountListener {

    void selectTabById(int id);

    void selectTabAt(int position);
}
