/*
 * Pager adapter that serves a fixed list of fragments and their tab titles, looked up by the same
 * index.
 */
package com.dorbero.yungoutime.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.dorbero.yungoutime.base.BaseFragment;

import java.util.ArrayList;

public class HomePagerAdapter2 extends FragmentPagerAdapter {

    private ArrayList<BaseFragment> fragments;
    /**
     * Titles are read by the same index as the fragments, so there must be at least as many titles
     * as fragments.
     */
    private String[] titles;

    public HomePagerAdapter2(FragmentManager fm, ArrayList<BaseFragment> fragments, String[] titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;

    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        // The existing instance from the list is returned rather than a new one being created.
        return fragments.get(position);

    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

}
