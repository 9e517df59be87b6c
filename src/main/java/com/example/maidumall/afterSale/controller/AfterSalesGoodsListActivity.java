/*
 * Runs in one of two modes chosen by the orderId extra. With an id, it loads that order's details
 * and lists its goods, and tapping one opens ApplyRefundActivity for that product and closes this
 * picker. Without an id, it loads the after-sales order list and shows every order's goods in one
 * scrolling list, each row opening RefundDetailsActivity by order id.
 */
package com.example.maidumall.afterSale.controller;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.example.maidumall.R;
import com.example.maidumall.base.BaseActivity;
import com.example.maidumall.common.util.IntentUtil;
import com.example.maidumall.order.model.OrderDetailsBean;
import com.example.maidumall.order.model.OrderDetailsGoodsAdapter;
import com.example.maidumall.order.model.OrderListBean;
import com.example.maidumall.utils.OkGoCallBack;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

/*
 * 售后: 列出订单 orderId 的商品, 点选商品申请售后; 没带 orderId 时列出售后中订单的商品, 点选查看退款详情
 */
public class AfterSalesGoodsListActivity extends BaseActivity {

    /**
     * 0 when the extra is missing, which selects the after-sales list mode.
     */
    private int orderId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        orderId = getIntent().getIntExtra("orderId", 0);
        ((TextView) findViewById(R.id.head_title)).setText("选择售后商品");
        findViewById(R.id.head_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.after_sale_info_tv)).setText("请选择需要售后的商品");
        if (orderId == 0) {
            showAfterSalesOrders();
            return;
        }
        OkGo.<String>get("https://app.shop.example/api/v1/order/detail")
                .params("type", 0)
                .params("order_id", orderId)
                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {
                        OrderDetailsBean bean = JSON.parseObject(response.body(), OrderDetailsBean.class);
                        // A refused reply leaves the list empty, with the placeholder hint still
                        // showing.
                        if (bean.isStatus()) {
                            showGoods(bean);
                        }
                    }
                });
    }

    /** The goods of the orders that the order list's 售后 tab shows, each opening its order's refund details. */
    private void showAfterSalesOrders() {
        // Only the first page of up to 100 orders is requested, so orders beyond that are not
        // listed.
        OkGo.<String>get("https://app.mall.example/api/v1/order/list")
                .params("type", 4)
                .params("page", 1)
                .params("page_size", 100)
                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {
                        OrderListBean bean = JSON.parseObject(response.body(), OrderListBean.class);
                        if (!bean.isStatus()) {
                            return;
                        }
                        // One goods adapter per order, chained so each order's rows stay together
                        // and each click listener captures its own order. The chained item count
                        // is summed over all children and picks the hint text, so an empty order
                        // list, or orders without products, show the empty message.
                        ConcatAdapter goods = new ConcatAdapter();
                        for (OrderListBean.DataBeanX.DataBean order : bean.getData().getData()) {
                            // The order list's product objects are turned into JSON and parsed
                            // back as detail ProductsBean, matching fields by name, so the detail
                            // adapter can show them.
                            OrderDetailsGoodsAdapter adapter = new OrderDetailsGoodsAdapter(AfterSalesGoodsListActivity.this,
                                    JSON.parseArray(JSON.toJSONString(order.getProducts()), OrderDetailsBean.DataBean.ProductsBean.class));
                            adapter.setOnItemClickListener((shopcode, extendid) -> IntentUtil.get().goActivityPut(
                                    AfterSalesGoodsListActivity.this, RefundDetailsActivity.class, "orderId", order.getOrder_id()));
                            goods.addAdapter(adapter);
                        }
                        ((TextView) findViewById(R.id.after_sale_info_tv))
                                .setText(goods.getItemCount() > 0 ? "售后中的商品" : "～暂无售后订单");
                        RecyclerView rec = findViewById(R.id.after_sale_rec);
                        rec.setLayoutManager(new LinearLayoutManager(AfterSalesGoodsListActivity.this));
                        rec.setAdapter(goods);
                    }
                });
    }

    private void showGoods(OrderDetailsBean bean) {
        RecyclerView rec = findViewById(R.id.after_sale_rec);
        rec.setLayoutManager(new LinearLayoutManager(this));
        OrderDetailsGoodsAdapter adapter = new OrderDetailsGoodsAdapter(this, bean.getData().getProducts());
        adapter.setOnItemClickListener((shopcode, extendid) -> {
            for (OrderDetailsBean.DataBean.ProductsBean product : bean.getData().getProducts()) {
                // The tapped row is matched by extendid, but the refund form receives the
                // product's productid as goodId.
                if (product.getExtendid() == extendid) {
                    Bundle bundle = new Bundle();
                    // The whole order bean is handed over so the refund form can show the amount
                    // and filter the goods itself.
                    bundle.putSerializable("goodsBean", bean);
                    Intent intent = new Intent(this, ApplyRefundActivity.class);
                    intent.putExtras(bundle);
                    // 已发货订单的退款原因
                    intent.putExtra("reasonType", 6);
                    intent.putExtra("orderId", orderId);
                    intent.putExtra("goodId", product.getProductid());
                    startActivity(intent);
                    // Closes the picker so going back from the refund form skips it. A tap that
                    // matches no product does nothing.
                    finish();
                    return;
                }
            }
        });
        rec.setAdapter(adapter);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_after_sale;
    }
}
