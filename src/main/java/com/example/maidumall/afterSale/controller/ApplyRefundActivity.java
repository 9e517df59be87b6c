/*
 * Builds a refund request for one product. The optional goodsBean supplies the amount and product
 * rows, and a popup loads the allowed reasons for reasonType and goodId. Submitting posts the
 * order, product, reason and note. Submission is blocked until a reason is picked, and the screen
 * closes only when the server accepts.
 */
package com.example.maidumall.afterSale.controller;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.example.maidumall.R;
import com.example.maidumall.afterSale.view.GetServiceListPopWindow;
import com.example.maidumall.base.BaseActivity;
import com.example.maidumall.common.util.ToastUtil;
import com.example.maidumall.order.model.OrderDetailsBean;
import com.example.maidumall.order.model.OrderDetailsGoodsAdapter;
import com.example.maidumall.utils.OkGoCallBack;
import com.example.maidumall.view.CurrencyBean;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

/*
 * 申请退款: 选退款原因 (reasonType 5 未发货 / 6 已发货), 填说明后提交
 */
public class ApplyRefundActivity extends BaseActivity {

    /**
     * -1 means no reason has been chosen yet. It is set only by the popup's callback.
     */
    private int becauseId = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Defaults to 5 when absent; AfterSalesGoodsListActivity passes 6.
        int reasonType = getIntent().getIntExtra("reasonType", 5);
        int orderId = getIntent().getIntExtra("orderId", 0);
        int goodId = getIntent().getIntExtra("goodId", 0);
        // Null when the caller sends no bean, in which case the amount and goods list are left
        // unset.
        OrderDetailsBean goodsBean = (OrderDetailsBean) getIntent().getSerializableExtra("goodsBean");
        ((TextView) findViewById(R.id.head_title)).setText("申请退款");
        findViewById(R.id.head_back).setOnClickListener(v -> finish());

        if (goodsBean != null) {
            ((TextView) findViewById(R.id.after_sale_info_tv)).setText("退款金额：¥" + goodsBean.getData().getRalemoney());
            // 只显示申请售后的商品
            List<OrderDetailsBean.DataBean.ProductsBean> products = new ArrayList<>();
            for (OrderDetailsBean.DataBean.ProductsBean product : goodsBean.getData().getProducts()) {
                // Keeps each product whose productid equals goodId. If the extra is missing,
                // goodId is 0, so only products with id 0 match.
                if (product.getProductid() == goodId) {
                    products.add(product);
                }
            }
            RecyclerView rec = findViewById(R.id.after_sale_rec);
            rec.setLayoutManager(new LinearLayoutManager(this));
            rec.setAdapter(new OrderDetailsGoodsAdapter(this, products));
        }

        TextView reasonTv = findViewById(R.id.after_sale_reason_tv);
        EditText contentEt = findViewById(R.id.after_sale_content_et);
        TextView submitBtn = findViewById(R.id.after_sale_submit_btn);
        // The layout is shared with the goods list and refund detail screens, which leave these
        // controls untouched.
        reasonTv.setVisibility(View.VISIBLE);
        contentEt.setVisibility(View.VISIBLE);
        submitBtn.setVisibility(View.VISIBLE);

        // Created here so its reason list starts loading at once rather than on the first tap.
        GetServiceListPopWindow reasonPop = new GetServiceListPopWindow(this, reasonType, goodId);
        // position is ignored; only the id and display name are kept.
        reasonPop.setCheckedChangeListener((id, name, position) -> {
            becauseId = id;
            reasonTv.setText(name);
        });
        reasonTv.setOnClickListener(v -> reasonPop.popShow(reasonTv));
        submitBtn.setOnClickListener(v -> {
            if (becauseId < 0) {
                ToastUtil.showShortToast("请选择退款原因");
                return;
            }
            // The note may be empty; only the reason is required.
            OkGo.<String>post("https://app.shop.example/api/v1/order/apply_refund")
                    .params("order_id", orderId)
                    .params("product_id", goodId)
                    .params("because_id", becauseId)
                    .params("content", contentEt.getText().toString().trim())
                    .execute(new OkGoCallBack() {
                        @Override
                        public void onNesSuccess(Response<String> response) {
                            CurrencyBean bean = JSON.parseObject(response.body(), CurrencyBean.class);
                            // Shows a fixed confirmation on success, otherwise the server's msg.
                            // The screen finishes only on success, so the user can retry after a
                            // refusal.
                            ToastUtil.showShortToast(bean.isStatus() ? "退款申请已提交" : bean.getMsg());
                            if (bean.isStatus()) {
                                finish();
                            }
                        }
                    });
        });
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_after_sale;
    }
}
