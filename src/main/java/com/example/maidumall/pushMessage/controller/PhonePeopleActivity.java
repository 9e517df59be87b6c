/*
 * Shows a titled page that hosts a PhoneFriendFragment inside the shared fragment-page layout,
 * with a back arrow that closes the activity.
 */
package com.example.maidumall.pushMessage.controller;

import android.os.Bundle;
import android.widget.TextView;

import com.example.maidumall.R;
import com.example.maidumall.base.BaseActivity;
import com.example.maidumall.redBagMessage.PhoneFriendFragment;

/**
 * 添加手机通讯录好友
 */
public class PhonePeopleActivity extends BaseActivity {

    @Override
    public int bindLayout() {
        return R.layout.activity_fragment_page;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((TextView) findViewById(R.id.page_title_tv)).setText("手机通讯录");
        findViewById(R.id.page_back_iv).setOnClickListener(v -> finish());
        // The fragment is added only on a fresh start, because after recreation the fragment
        // manager restores the existing one from saved state and a second add would stack a
        // duplicate.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.page_fragment_fl, new PhoneFriendFragment())
                    .commit();
        }
    }
}
