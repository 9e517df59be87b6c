/*
 * Hosts MessageCenterFragment under a fixed title, with a back button that closes the activity.
 */
package com.example.maidumall.pushMessage.controller;

import android.os.Bundle;
import android.widget.TextView;

import com.example.maidumall.R;
import com.example.maidumall.base.BaseActivity;

/**
 * 消息中心页，内容为 MessageCenterFragment
 */
public class NewMessage2Activity extends BaseActivity {

    @Override
    public int bindLayout() {
        return R.layout.activity_fragment_page;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((TextView) findViewById(R.id.page_title_tv)).setText("消息中心");
        findViewById(R.id.page_back_iv).setOnClickListener(v -> finish());
        MessageCenterFragment fragment = new MessageCenterFragment();
        // commitNow attaches the fragment synchronously, so it is already added when it is marked
        // visible below.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.page_fragment_fl, fragment)
                .commitNow();
        // 该 Fragment 在可见时加载 (setUserVisibleHint)，单独使用时需主动标记可见
        fragment.setUserVisibleHint(true);
    }
}
