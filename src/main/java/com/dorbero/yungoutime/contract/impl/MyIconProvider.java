/*
 * Supplies the ordered icon resource ids for the personal page grid as a list, with an extra -1
 * entry at the end.
 */
package com.dorbero.yungoutime.contract.impl;

import com.dorbero.yungoutime.R;
import com.dorbero.yungoutime.contract.SelectedIdsProvider;

import java.util.ArrayList;
import java.util.List;

public class MyIconProvider implements SelectedIdsProvider {
    private int[] iconIds = new int[]{R.mipmap.my_icon_top,
            R.mipmap.my_icon_indiana, R.mipmap.my_icon_winning,
            R.mipmap.my_icon_sign, R.mipmap.my_icon_found,
            R.mipmap.my_icon_partner, R.mipmap.my_icon_integral,
            R.mipmap.my_icon_packet, R.mipmap.my_icon_invite,
            R.mipmap.my_icon_participation,R.mipmap.my_icon_shaidan};

    @Override
    public List<Integer> getIconIds() {
        List<Integer> ids = new ArrayList<>();

        for (int i = 0; i < iconIds.length; i++) {
            ids.add(iconIds[i]);
        }

        // Appended after the real ids; consumers must handle this value apart from drawable ids.
        ids.add(-1);

        return ids;
    }
}
