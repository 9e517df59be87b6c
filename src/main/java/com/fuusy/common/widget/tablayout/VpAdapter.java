/*
 * FragmentPagerAdapter with a page count fixed at construction. Each page's fragment comes from
 * the listener, which has to be set before the pager asks for its first page.
 */
package com.fuusy.common.widget.tablayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.example.maidumall.widget.tablayout.TabPagerListener;

/**
 * Pager adapter of count tab pages; the listener gives the fragment of each page.
 */
public class VpAdapter extends FragmentPagerAdapter {
    private final int mCount;
    private TabPagerListener mListener;

    public VpAdapter(FragmentManager fm, int count) {
        super(fm);
        mCount = count;
    }

    public void setListener(TabPagerListener listener) {
        mListener = listener;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when the FragmentManager holds no fragment for the
        // position yet.
        return mListener.getFragment(position);
    }

    @Override
    public int getCount() {
        return mCount;
    }
}
