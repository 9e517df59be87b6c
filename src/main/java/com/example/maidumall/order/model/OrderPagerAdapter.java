/*
 * Supplies a ViewPager with fragments and tab titles from two caller-owned lists kept by
 * reference. The page count follows the fragment list alone, so titles needs at least as many
 * entries, or getPageTitle throws for the extra positions.
 */
package com.example.maidumall.order.model;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 标签页 ViewPager 适配器，titles 与 fragments 一一对应
 */
public class OrderPagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments;
    private final List<String> titles;

    public OrderPagerAdapter(@NonNull FragmentManager fm, int behavior, List<Fragment> fragments, List<String> titles) {
        // behavior goes straight to FragmentPagerAdapter, which uses it for the lifecycle of pages
        // that are not current.
        super(fm, behavior);
        this.fragments = fragments;
        this.titles = titles;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
