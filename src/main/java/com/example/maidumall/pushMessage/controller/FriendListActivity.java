/*
 * Hosts a two-tab pager of friend lists, mall friends and phone contacts, with a back button.
 * setFragment adds titles and fragments in matching order so tab i labels fragment i. It then
 * opens the tab named by the page intent extra and keeps the custom tab strip's indicator
 * following the swipe.
 */
package com.example.maidumall.pushMessage.controller;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.example.maidumall.R;
import com.example.maidumall.base.BaseActivity;
import com.example.maidumall.order.model.OrderPagerAdapter;
import com.example.maidumall.order.view.SlidingTabLayout;
import com.example.maidumall.redBagMessage.MaiDuFriendFragment;
import com.example.maidumall.redBagMessage.PhoneFriendFragment;

import java.util.ArrayList;
import java.util.List;

/*
 * 好友列表
 */
public class FriendListActivity extends BaseActivity {

    private SlidingTabLayout orderTab;
    private ViewPager orderViewpager;
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> tabTitles = new ArrayList<>();
    private ImageView backIv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initListener();
        // Needs the tab strip and pager found in initView.
        setFragment();
    }

    private void initView() {
        backIv = findViewById(R.id.message_back_iv);
        orderTab = (SlidingTabLayout) findViewById(R.id.order_tab);
        orderViewpager = (ViewPager) findViewById(R.id.order_viewpager);
    }

    private void initListener() {
        backIv.setOnClickListener(view -> finish());
    }


    private void setFragment() {
        // Titles and fragments are added in the same order; changing one without the other
        // mislabels the tabs.
        tabTitles.add("商城好友");
        tabTitles.add("手机通讯录");

        fragments.add(new MaiDuFriendFragment());
        fragments.add(new PhoneFriendFragment());

        OrderPagerAdapter orderPagerAdapter = new OrderPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT, fragments, tabTitles);

        orderViewpager.setAdapter(orderPagerAdapter);
        // The page extra picks the starting tab; when absent it defaults to 0, the mall-friends
        // tab.
        int index = getIntent().getIntExtra("page", 0);
        orderViewpager.setCurrentItem(index, true);
        // With only two pages a limit of 1 keeps both fragments alive.
        orderViewpager.setOffscreenPageLimit(1);
        orderTab.setupWithViewPager(orderViewpager);

        orderViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Moves the indicator with the swipe: halfway from tab 0 to tab 1 gives position 0
                // and offset 0.5.
                orderTab.redrawIndicator(position, positionOffset);
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }


    @Override
    public int bindLayout() {
        return R.layout.activity_friend_list;
    }
}
