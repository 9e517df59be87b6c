/*
 * Pays an order that was already submitted. onCreate reads the order id and amount from the
 * intent, wraps the id in a hand-built order bean, and opens the payment popup once automatically.
 * The pay button reopens the popup, and the popup's goOrderView callback closes this screen.
 */
package com.example.maidumall.pay.controller;

import android.os.Bundle;
import android.widget.TextView;

import com.example.maidumall.R;
import com.example.maidumall.base.BaseActivity;
import com.example.maidumall.order.model.PopPayWindow;
import com.example.maidumall.order.model.SubmitOrderBean;
import com.example.maidumall.utils.StringUtils;

import java.util.ArrayList;

/*
 * 收银台: 为已提交未付款的订单付款, 付款方式与流程同确认订单页的收银台弹窗
 */
public class PayCashierActivity extends BaseActivity implements PopPayWindow.popPayWindowListener {

    private SubmitOrderBean orderBean;
    private String orderMoney;
    private TextView payBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Defaults to 0 when the intent carries no order id.
        int orderId = getIntent().getIntExtra("order_id", 0);
        orderMoney = StringUtils.getTwoDecimal(getIntent().getStringExtra("order_money"));
        // 收银台弹窗只读取订单 id
        orderBean = new SubmitOrderBean();
        orderBean.data = new SubmitOrderBean.DataBean();
        orderBean.data.order_ids = new ArrayList<>();
        orderBean.data.order_ids.add(orderId);

        ((TextView) findViewById(R.id.head_title)).setText("收银台");
        ((TextView) findViewById(R.id.pay_cashier_price_tv)).setText("¥" + orderMoney);
        findViewById(R.id.head_back).setOnClickListener(v -> finish());
        payBtn = findViewById(R.id.pay_cashier_pay_btn);
        payBtn.setOnClickListener(v -> showPayWindow());
        // post queues the first opening after the rest of onCreate, so the popup is built once the
        // button is in place.
        payBtn.post(this::showPayWindow);
    }

    private void showPayWindow() {
        PopPayWindow popPayWindow = new PopPayWindow(this, orderBean, false, orderMoney);
        popPayWindow.setPopPayWindowListener(this);
        popPayWindow.setSkuPopup(payBtn);
    }

    @Override
    public void goOrderView() {
        // Returns to whichever screen started the cashier.
        finish();
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_pay_cashier;
    }
}
