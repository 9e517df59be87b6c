/*
 * Collects a star rating, review text and an anonymous flag for one order line and posts them as a
 * form. onCreate reads the details_id and goods_img extras, loads the product picture and wires
 * the back and submit buttons, and submit checks the text before sending the request. Only a reply
 * whose parsed status is true closes the page. Otherwise the server message is shown and the input
 * stays on screen for another try.
 */
package com.example.maidumall.remark.controller;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.example.maidumall.R;
import com.example.maidumall.base.BaseActivity;
import com.example.maidumall.common.util.ToastUtil;
import com.example.maidumall.utils.OkGoCallBack;
import com.example.maidumall.view.CurrencyBean;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

/**
 * 评价一件商品: 传入订单明细 details_id 与商品图 goods_img
 */
public class SubmitEvaluationActivity extends BaseActivity {

    /**
     * Kept as text because the extra may arrive as a number or a string. It is sent unchanged as
     * the details_id form field.
     */
    private String detailsId;
    private RatingBar ratingBar;
    private EditText contentEdit;
    private CheckBox anonymousCheck;

    @Override
    public int bindLayout() {
        return R.layout.activity_submit_evaluation;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 调用方传入 int 或 String
        Object id = getIntent().getExtras() == null ? null : getIntent().getExtras().get("details_id");
        // Bundle.get returns Object, so either extra type is accepted, and String.valueOf then
        // turns an int 1024 into "1024".
        detailsId = String.valueOf(id);
        Glide.with(this).load(getIntent().getStringExtra("goods_img")).placeholder(R.mipmap.iv_loading_icon)
                .into((ImageView) findViewById(R.id.submit_evaluation_goods_iv));
        ratingBar = findViewById(R.id.submit_evaluation_rating);
        contentEdit = findViewById(R.id.submit_evaluation_edit);
        anonymousCheck = findViewById(R.id.submit_evaluation_anonymous_cb);
        findViewById(R.id.submit_evaluation_back_iv).setOnClickListener(v -> finish());
        findViewById(R.id.submit_evaluation_submit_tv).setOnClickListener(v -> submit());
    }

    private void submit() {
        // The text is trimmed before the empty check, so input made only of spaces counts as empty
        // and no request is sent.
        String content = contentEdit.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtil.showShortToast("请输入评价内容");
            return;
        }
        // getRating returns a float, so four stars go out as "4.0" and three and a half as "3.5",
        // the same text form RemarkBean.score_product holds. anonymous goes out as 1 or 0, and 1
        // is the value the evaluated list reads back as anonymous.
        OkGo.<String>post("https://api.shop.example/api/v1/evaluate/add")
                .params("details_id", detailsId)
                .params("score_product", String.valueOf(ratingBar.getRating()))
                .params("content", content)
                .params("anonymous", anonymousCheck.isChecked() ? 1 : 0)
                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {
                        CurrencyBean bean = JSON.parseObject(response.body(), CurrencyBean.class);
                        // Finishing only on success keeps the typed review on screen when the
                        // server refuses it.
                        if (bean.isStatus()) {
                            ToastUtil.showShortToast("评价成功");
                            finish();
                        } else {
                            ToastUtil.showShortToast(bean.getMsg());
                        }
                    }
                });
    }
}
