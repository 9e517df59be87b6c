/*
 * Shows the order list screen as five tabs, each backed by an OrderListFragment, inside a
 * ViewPager linked to a SlidingTabLayout. The "page" extra selects the starting tab and is also
 * passed to every fragment. A page listener forwards each scroll step to the tab strip so its
 * indicator tracks the swipe.
 */
package com.example.maidumall.order.controller;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.example.maidumall.R;
import com.example.maidumall.base.BaseActivity;
import com.example.maidumall.order.model.OrderPagerAdapter;
import com.example.maidumall.order.view.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

/*
 * 我的订单: 全部/待付款/待收货/待评价/售后 五个标签, "page" 为打开时的标签
 */
public class OrderListActivity extends BaseActivity {

    /**
     * The position of each title is the filter index given to its fragment, so reordering or
     * inserting titles changes which orders each tab requests.
     */
    private static final String[] TITLES = {"全部", "待付款", "待收货", "待评价", "售后"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView backIv = findViewById(R.id.message_back_iv);
        SlidingTabLayout orderTab = findViewById(R.id.order_tab);
        ViewPager orderViewpager = findViewById(R.id.order_viewpager);
        backIv.setOnClickListener(view -> finish());

        // Defaults to 0, the first tab, when the extra is missing.
        int page = getIntent().getIntExtra("page", 0);
        List<Fragment> fragments = new ArrayList<>();
        List<String> tabTitles = new ArrayList<>();
        // 标签序号即订单筛选类型
        for (int i = 0; i < TITLES.length; i++) {
            tabTitles.add(TITLES[i]);
            // Each fragment gets its own index plus the shared starting page, so a fragment can
            // compare the two to tell whether it opens first.
            fragments.add(OrderListFragment.newInstance(i, page));
        }
        // 只有当前页 resume, 懒加载基类据此加载当前页
        orderViewpager.setAdapter(new OrderPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, fragments, tabTitles));
        // Keeps one neighbouring page on each side alive, so switching to an adjacent tab does not
        // recreate its fragment.
        orderViewpager.setOffscreenPageLimit(1);
        // false jumps to the starting tab without animating through the earlier tabs.
        orderViewpager.setCurrentItem(page, false);
        orderTab.setupWithViewPager(orderViewpager);
        orderViewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // positionOffset is the fraction between 0 and 1 of the swipe, so the indicator
                // moves continuously instead of snapping when the page settles.
                orderTab.redrawIndicator(position, positionOffset);
            }
        });
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_order_list;
    }
}
