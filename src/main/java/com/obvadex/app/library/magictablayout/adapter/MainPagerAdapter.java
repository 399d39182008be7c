/*
 * Gives a ViewPager its pages from a list of fragments that can be swapped out. A position maps
 * straight to a list index, and the count is the list size.
 */
package com.obvadex.app.library.magictablayout.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of a ViewPager, one fragment each.
 */
public class MainPagerAdapter extends FragmentPagerAdapter {
    public List<Fragment> fragments = new ArrayList<>();

    public MainPagerAdapter(FragmentManager fm, int behavior) {
        super(fm, behavior);
    }

    public void setFragments(List<Fragment> fragments) {
        // The list is stored by reference, so later edits to it need another notifyDataSetChanged.
        this.fragments = fragments;
        // Makes the pager read getCount again after the list has changed.
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
