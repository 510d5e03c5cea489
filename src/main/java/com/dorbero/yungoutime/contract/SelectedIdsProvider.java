package com.dorbero.yungoutime.contract;

import java.util.List;

/**
 * Supplies the integer ids of the currently selected items.
 */
public interface SelectedIdsProvider {

    List<Integer> getSelectedIds();
}
