/*
 * Lists the products of one order and sends the user to the review form for the product they pick.
 * The order id is read from the extras without a fixed type and sent as a string to the order
 * detail request. The response's data.products array is mapped onto the review-center item type.
 * The adapter and click handler are built around that same list and pass the chosen product's
 * details_id and image to SubmitEvaluationActivity.
 */
package com.example.maidumall.remark.controller;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.maidumall.R;
import com.example.maidumall.base.BaseActivity;
import com.example.maidumall.remark.model.EvaluationCenterAdapter;
import com.example.maidumall.remark.model.EvaluationCenterListBean;
import com.example.maidumall.utils.OkGoCallBack;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.List;

/**
 * 评价订单: 多件商品的订单逐件进入评价。传入 order_id (int 或 String)
 */
public class EvaluateOrderActivity extends BaseActivity {

    private RecyclerView recyclerView;

    @Override
    public int bindLayout() {
        return R.layout.activity_evaluate_order;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findViewById(R.id.evaluate_order_back_iv).setOnClickListener(v -> finish());
        recyclerView = findViewById(R.id.evaluate_order_rec);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // Read through get() rather than a typed getter, so either an int or a String extra works.
        Object orderId = getIntent().getExtras() == null ? null : getIntent().getExtras().get("order_id");
        // 订单详情中的商品列表 (details_id、image、pname)
        OkGo.<String>get("https://app.shop.example/api/v1/order/detail")
                .params("type", 0)
                .params("order_id", String.valueOf(orderId))
                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {
                        JSONObject data = JSON.parseObject(response.body()).getJSONObject("data");
                        // Without a data object or a products array, no adapter is set and the
                        // list shows nothing.
                        if (data == null || data.getJSONArray("products") == null) {
                            return;
                        }
                        // toJavaList maps each element of products onto the review-center item
                        // bean by field name.
                        List<EvaluationCenterListBean.DataBeanX.DataBean> products =
                                data.getJSONArray("products").toJavaList(EvaluationCenterListBean.DataBeanX.DataBean.class);
                        EvaluationCenterAdapter adapter = new EvaluationCenterAdapter(EvaluateOrderActivity.this, products);
                        // position indexes the same products list the adapter was built from.
                        adapter.setOnSubmitClickListener((view, position) -> {
                            Intent intent = new Intent(EvaluateOrderActivity.this, SubmitEvaluationActivity.class);
                            intent.putExtra("details_id", products.get(position).getDetails_id());
                            intent.putExtra("goods_img", products.get(position).getImage());
                            startActivity(intent);
                        });
                        // The adapter is created only after the response arrives, so the list
                        // stays blank until then.
                        recyclerView.setAdapter(adapter);
                    }
                });
    }
}
