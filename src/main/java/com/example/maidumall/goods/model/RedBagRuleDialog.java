/*
 * Dialog in the CustomDialog style that shows rule text rendered as HTML and closes on the OK
 * button. The constructor only stores the content, and onCreate applies it after the layout is
 * inflated.
 */
package com.example.maidumall.goods.model;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.example.maidumall.R;

/**
 * 红包规则说明
 */
public class RedBagRuleDialog extends Dialog {
    private final String content;

    public RedBagRuleDialog(@NonNull Context context, String content) {
        super(context, R.style.CustomDialog);
        this.content = content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_red_bag_rule);
        // 规则内容可能带 HTML 标签
        ((TextView) findViewById(R.id.rule_content_tv)).setText(Html.fromHtml(content == null ? "" : content));
        findViewById(R.id.rule_ok_btn).setOnClickListener(v -> dismiss());
    }
}
