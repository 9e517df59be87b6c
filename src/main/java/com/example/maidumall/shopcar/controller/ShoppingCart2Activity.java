/*
 * Shows the shopping cart as a sub-page by placing a ShoppingCartFragment, built with the "other"
 * argument, into this activity's fragment container on first creation. The layout id is returned
 * from bindLayout, which also logs that this page is being shown.
 */
package com.example.maidumall.shopcar.controller;

import android.os.Bundle;

import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.example.maidumall.R;
import com.example.maidumall.base.BaseActivity;
import com.example.maidumall.utils.MyLogUtils;

/**
 * 购物车子页面
 */
public class ShoppingCart2Activity extends BaseActivity    {


    @Override
    public int bindLayout() {
        MyLogUtils.Log_e("ShoppingCart2Activity页面");
        return R.layout.activity_new_message2;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the inflated layout has no view with this id, the fragment is never added and the
        // screen shows only the layout itself.
        FragmentContainerView fragmentContainer = findViewById(R.id.fragment_container);
        if (fragmentContainer != null) {
            // When the activity is recreated, the fragment manager restores the fragment it
            // already holds, so adding a new one here would stack a second cart on top of it.
            if (savedInstanceState != null) {
                return;
            }
            ShoppingCartFragment firstFirstFragment = new ShoppingCartFragment("other");
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fm.beginTransaction();
            fragmentTransaction.add(R.id.fragment_container, firstFirstFragment);
            fragmentTransaction.commit();
        }
    }

}
