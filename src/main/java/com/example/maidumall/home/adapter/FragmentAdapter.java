/*
 * Backs the old home page's category pager. Each page is the fragment at the same index in the
 * fragment list, and its tab title is the name of the category at that index. Only the current
 * page is resumed; the others stay no higher than started.
 */
package com.example.maidumall.home.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.example.maidumall.classify.model.CategoryDateBean;

import java.util.List;

/**
 * 旧首页分类页，标题为分类名
 */
public class FragmentAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments;
    private final List<CategoryDateBean.DataBean.CategoryBean> titles;

    /**
     * titles must hold at least as many entries as fragments, because getPageTitle indexes it with
     * every position below getCount.
     */
    public FragmentAdapter(FragmentManager fm, List<Fragment> fragments, List<CategoryDateBean.DataBean.CategoryBean> titles) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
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
        return titles.get(position).getName();
    }
}
