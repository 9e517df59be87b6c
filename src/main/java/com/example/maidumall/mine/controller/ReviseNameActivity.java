/*
 * Nickname editor prefilled from the nickName extra. Saving trims the input, rejects an empty
 * value, and posts it to update_nickname. The server message is toasted on every parsed response,
 * and the screen closes only when the response status is true.
 */
package com.example.maidumall.mine.controller;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.example.maidumall.R;
import com.example.maidumall.base.BaseActivity;
import com.example.maidumall.common.util.ToastUtil;
import com.example.maidumall.utils.OkGoCallBack;
import com.example.maidumall.view.CurrencyBean;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

/**
 * 修改昵称，传入当前昵称 nickName
 */
public class ReviseNameActivity extends BaseActivity {

    private EditText nameEdit;

    @Override
    public int bindLayout() {
        return R.layout.activity_revise_name;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        nameEdit = findViewById(R.id.revise_name_edit);
        // A missing extra gives null, which an EditText shows as empty text.
        nameEdit.setText(getIntent().getStringExtra("nickName"));
        findViewById(R.id.revise_name_back_iv).setOnClickListener(v -> finish());
        findViewById(R.id.revise_name_save_tv).setOnClickListener(v -> save());
    }

    private void save() {
        // Trimming first means input made only of spaces counts as empty and is rejected without a
        // request.
        String nickname = nameEdit.getText().toString().trim();
        if (TextUtils.isEmpty(nickname)) {
            ToastUtil.showShortToast("昵称不能为空");
            return;
        }
        OkGo.<String>post("https://app.mall.example/api/v1/user/update_nickname")
                .params("nickname", nickname)
                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {
                        // Parsed with fastjson into CurrencyBean; on a failed update the screen
                        // stays open so the user can edit and save again.
                        CurrencyBean bean = JSON.parseObject(response.body(), CurrencyBean.class);
                        ToastUtil.showShortToast(bean.getMsg());
                        if (bean.isStatus()) {
                            finish();
                        }
                    }
                });
    }
}
