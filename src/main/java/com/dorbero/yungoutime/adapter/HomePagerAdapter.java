/*
 * Serves a fixed list of fragments to a view pager, one page per list entry in list order.
 */
package com.dorbero.yungoutime.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.dorbero.yungoutime.base.BaseFragment;

import java.util.ArrayList;

public class HomePagerAdapter extends FragmentPagerAdapter {

    private ArrayList<BaseFragment> fragments;

    public HomePagerAdapter(FragmentManager fm, ArrayList<BaseFragment> fragmentArrayList) {
        super(fm);
        // The caller's list is kept by reference, so the page count follows its current size.
        fragments = fragmentArrayList;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }
}
