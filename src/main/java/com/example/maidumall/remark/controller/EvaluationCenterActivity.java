/*
 * Hosts two review tabs, pending and done, each an EvaluationCenterFragment created with its page
 * position as its type. Fragments report the pending count back through setTitleNum, which
 * rewrites the first tab's title. The tabs are bound to the pager, so they take their initial
 * titles from getPageTitle.
 */
package com.example.maidumall.remark.controller;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.example.maidumall.R;
import com.example.maidumall.base.BaseActivity;
import com.google.android.material.tabs.TabLayout;

/**
 * 评价中心: 待评价 (type 0) 与已评价 (type 1) 两页
 */
public class EvaluationCenterActivity extends BaseActivity implements EvaluationCenterFragment.EvaluationCenterListener {

    private final String[] titles = {"待评价", "已评价"};
    private TabLayout tabLayout;

    @Override
    public int bindLayout() {
        return R.layout.activity_evaluation_center;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findViewById(R.id.evaluation_center_back_iv).setOnClickListener(v -> finish());
        tabLayout = findViewById(R.id.evaluation_center_tab);
        ViewPager viewPager = findViewById(R.id.evaluation_center_vp);
        // Only the visible page is resumed, and the other page stops at STARTED.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                EvaluationCenterFragment fragment = EvaluationCenterFragment.newInstance(position);
                // getItem runs only when the pager creates a page's fragment, so this is where the
                // listener is attached.
                fragment.setEvaluationCenterListener(EvaluationCenterActivity.this);
                return fragment;
            }

            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * 待评价数量显示在第一页标题上
     */
    @Override
    public void setTitleNum(String num) {
        TabLayout.Tab tab = tabLayout.getTabAt(0);
        if (tab != null) {
            // The count is appended in parentheses unless it is already wrapped. Both "3" and
            // "(3)" give "待评价(3)", and because the title is rebuilt from titles[0] each time,
            // counts never stack.
            tab.setText(titles[0] + (num.startsWith("(") ? num : "(" + num + ")"));
        }
    }
}
