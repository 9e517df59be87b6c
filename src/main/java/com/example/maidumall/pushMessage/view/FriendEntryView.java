/*
 * A LinearLayout that opens FriendListActivity when tapped, with its click listener set in the
 * constructor. Only the two-argument constructor exists, so the view can be inflated from layout
 * XML but has no code-only constructor.
 */
package com.example.maidumall.pushMessage.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.example.maidumall.pushMessage.controller.FriendListActivity;

/**
 * 消息页的「我的好友」入口，点击打开好友列表
 */
public class FriendEntryView extends LinearLayout {

    public FriendEntryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> getContext().startActivity(new Intent(getContext(), FriendListActivity.class)));
    }
}
