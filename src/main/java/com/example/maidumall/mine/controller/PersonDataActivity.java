/*
 * Profile page filled from a UserInfoBean passed as a serializable extra, showing the avatar
 * through Glide, the nickname and the phone. Tapping the nickname row opens ReviseNameActivity
 * with the current nickname.
 */
package com.example.maidumall.mine.controller;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.maidumall.R;
import com.example.maidumall.base.BaseActivity;
import com.example.maidumall.mine.model.UserInfoBean;

/**
 * 个人信息: 头像、昵称、账号，点击昵称可修改
 */
public class PersonDataActivity extends BaseActivity {

    @Override
    public int bindLayout() {
        return R.layout.activity_person_data;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findViewById(R.id.person_back_iv).setOnClickListener(v -> finish());
        UserInfoBean userInfoBean = (UserInfoBean) getIntent().getSerializableExtra("UserInfoBean");
        // Without a bean or its data, only the back button is wired; the views keep their layout
        // defaults and the nickname row does nothing.
        if (userInfoBean == null || userInfoBean.getData() == null) {
            return;
        }
        UserInfoBean.Data data = userInfoBean.getData();
        // The placeholder image shows until the avatar loads.
        Glide.with(this).load(data.getImgpath()).placeholder(R.mipmap.user_image).into((ImageView) findViewById(R.id.person_head_iv));
        ((TextView) findViewById(R.id.person_name_tv)).setText(data.getNickname());
        ((TextView) findViewById(R.id.person_phone_tv)).setText(data.getPhone());
        findViewById(R.id.person_name_ll).setOnClickListener(v -> {
            Intent intent = new Intent(this, ReviseNameActivity.class);
            // Sends the nickname this page was launched with.
            intent.putExtra("nickName", data.getNickname());
            startActivity(intent);
        });
    }
}
