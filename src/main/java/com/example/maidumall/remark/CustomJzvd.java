/*
 * Video player view that adds nothing to JzvdStd. Its two constructors pass straight through, so
 * it can be created in code or from layout XML.
 */
package com.example.maidumall.remark;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JzvdStd;

/**
 * 商品视频播放器，沿用 JzvdStd 的界面与状态
 */
public class CustomJzvd extends JzvdStd {

    public CustomJzvd(Context context) {
        super(context);
    }

    public CustomJzvd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
