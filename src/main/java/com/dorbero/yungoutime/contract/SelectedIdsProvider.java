package com.dorbero.yungoutime.contract;

import java.util.List;

/**
 * Supplies the icon ids of the mine menu's items, in menu order.
 */
public interface SelectedIdsProvider {

    List<Integer> getIconIds();
}
