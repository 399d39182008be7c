/*
 * Pages the mall's fragments and labels each tab with the game name of the title at the same
 * index. setData replaces both lists together and notifies the pager. The lists must match in
 * length and order, because getCount reads only the fragments.
 */
package com.zalsabex.mall.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.zalsabex.mall.bean.GameTitleBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The mall's pages, one per game title.
 */
public class MallFragmentPagerAdapter extends FragmentPagerAdapter {
    public List<Fragment> mFragments = new ArrayList<>();
    public List<GameTitleBean.DataBean> mTitles = new ArrayList<>();

    public MallFragmentPagerAdapter(FragmentManager fm, int behavior) {
        super(fm, behavior);
    }

    /**
     * Keeps the given lists by reference, so later edits by the caller change what the pager reads
     * without a notify.
     */
    public void setData(List<Fragment> fragments, List<GameTitleBean.DataBean> titles) {
        mFragments = fragments;
        mTitles = titles;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Throws if there are fewer titles than fragments, since the count comes from the
        // fragments alone.
        return mTitles.get(position).getGame();
    }
}
