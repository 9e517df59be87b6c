/*
 * Serves a fixed, caller-built list of fragments to a ViewPager, one page per entry in list order.
 * behavior goes straight to FragmentPagerAdapter.
 */
package com.example.maidumall.goods.model;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 商品详情顶部的视频与图片页
 */
public class DetailsPagerAdapter extends FragmentPagerAdapter {
    private final List<Fragment> list;

    public DetailsPagerAdapter(@NonNull FragmentManager fm, int behavior, List<Fragment> list) {
        super(fm, behavior);
        this.list = list;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Returns the caller's own instance. FragmentPagerAdapter calls this only when no fragment
        // is attached yet for the position.
        return list.get(position);
    }

    @Override
    public int getCount() {
        return list.size();
    }
}
