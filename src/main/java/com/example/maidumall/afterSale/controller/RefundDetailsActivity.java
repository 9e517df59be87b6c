/*
 * Shows a refund's status, amount, return-shipment line and goods, taken either from a passed
 * goodsBean or from the order loaded by its orderId extra. A button opens ExpressNumberActivity
 * when the refund is still in progress for an order of state 3 or higher with no return tracking
 * number yet. A successful return from that screen reloads the order, so the new number appears
 * and the button hides.
 */
package com.example.maidumall.afterSale.controller;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.example.maidumall.R;
import com.example.maidumall.base.BaseActivity;
import com.example.maidumall.express.controller.ExpressNumberActivity;
import com.example.maidumall.order.model.OrderDetailsBean;
import com.example.maidumall.order.model.OrderDetailsGoodsAdapter;
import com.example.maidumall.utils.OkGoCallBack;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

/*
 * 退款详情: 退款状态、金额与商品; 没带 goodsBean 时按 orderId 读取订单
 */
public class RefundDetailsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((TextView) findViewById(R.id.head_title)).setText("退款详情");
        findViewById(R.id.head_back).setOnClickListener(v -> finish());
        OrderDetailsBean goodsBean = (OrderDetailsBean) getIntent().getSerializableExtra("goodsBean");
        if (goodsBean != null) {
            showRefund(goodsBean);
            // A passed bean is shown without any request.
            return;
        }
        getRefund();
    }

    private void getRefund() {
        OkGo.<String>get("https://app.shop.example/api/v1/order/detail")
                .params("type", 0)
                .params("order_id", getIntent().getIntExtra("orderId", 0))
                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {
                        OrderDetailsBean bean = JSON.parseObject(response.body(), OrderDetailsBean.class);
                        if (bean.isStatus()) {
                            showRefund(bean);
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 退货物流已提交, 重新读取
        if (requestCode == 1 && resultCode == RESULT_OK) {
            // Reloads only for request code 1 with RESULT_OK, which is the express entry's
            // successful return. A cancelled entry leaves the page as it is.
            getRefund();
        }
    }

    private void showRefund(OrderDetailsBean bean) {
        OrderDetailsBean.DataBean data = bean.getData();
        // 状态文字与订单详情的退款按钮一致
        String state = "退款中";
        if (data.getReturn_info() != null) {
            if (data.getReturn_info().getStatus_supplier() == 2) {
                state = "退款完成";
            } else if (data.getReturn_info().getStatus_supplier() == 3) {
                state = "退款失败";
            }
        }
        String info = state + "\n退款金额：¥" + data.getRalemoney();
        OrderDetailsBean.DataBean.ReturnInfoBean returnInfo = data.getReturn_info();
        // The shipping line appears only once a tracking number exists.
        if (returnInfo != null && returnInfo.express_number != null) {
            info += "\n退货物流：" + returnInfo.express_company + " " + returnInfo.express_number;
        }
        ((TextView) findViewById(R.id.after_sale_info_tv)).setText(info);
        // 已发货的订单退款要寄回商品: 填写退货物流
        View expressBtn = findViewById(R.id.after_sale_express_btn);
        // Example: order_state 3, status_supplier 1 and no tracking number show the button. Once a
        // number is saved, the reload hides it.
        expressBtn.setVisibility(data.getOrder_state() >= 3 && state.equals("退款中") && returnInfo != null && returnInfo.express_number == null ? View.VISIBLE : View.GONE);
        expressBtn.setOnClickListener(v -> {
            // Products must be non-empty, since the first one is taken before the search for the
            // item flagged is_return 1.
            OrderDetailsBean.DataBean.ProductsBean goods = data.getProducts().get(0);
            for (OrderDetailsBean.DataBean.ProductsBean product : data.getProducts()) {
                if (product.getIs_return() == 1) {
                    goods = product;
                    break;
                }
            }
            Intent intent = new Intent(this, ExpressNumberActivity.class);
            intent.putExtra("orderId", data.getOrder_id());
            intent.putExtra("after_number", data.getOrder_number());
            // returnInfo is non-null here, because the button is visible only when return_info
            // exists.
            intent.putExtra("apply_time", returnInfo.apply_time);
            intent.putExtra("goods_name", goods.getPname());
            intent.putExtra("goods_attr", goods.getAttr());
            intent.putExtra("goods_num", goods.getNum());
            intent.putExtra("goods_img", goods.getImage());
            // Request code 1 ties this launch to the reload in onActivityResult.
            startActivityForResult(intent, 1);
        });
        RecyclerView rec = findViewById(R.id.after_sale_rec);
        rec.setLayoutManager(new LinearLayoutManager(this));
        // Each reload installs a fresh adapter and click listener, replacing the earlier ones.
        rec.setAdapter(new OrderDetailsGoodsAdapter(this, data.getProducts()));
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_after_sale;
    }
}
