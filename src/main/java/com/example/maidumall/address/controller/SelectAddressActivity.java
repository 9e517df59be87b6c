/*
 * Loads the address list in onResume, so it fills on first show and again after returning from
 * AddAddressActivity. The intent extras decide both the check mark on each row and what a tap
 * does. Order-edit mode is checked before addressCode, and a tap that matches neither mode does
 * nothing.
 */
package com.example.maidumall.address.controller;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.maidumall.R;
import com.example.maidumall.address.model.SelectAddressBean;
import com.example.maidumall.base.BaseActivity;
import com.example.maidumall.utils.OkGoCallBack;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

/*
 * 收货地址列表。addressCode 为 1 时点选地址并返回 (结果码 1: addressBeanID / addressBean);
 * type 为 "订单修改地址" 时把订单 currentId 的收货地址改为所选地址 (结果码 2: 接口返回的 _bean)
 */
public class SelectAddressActivity extends BaseActivity {

    /**
     * Defaults to 0 when the extra is absent, which is not the pick-and-return mode.
     */
    private int addressCode;
    /**
     * Holds an address id in pick mode and an order id in order-edit mode, and is 0 when absent.
     */
    private int currentId;
    private String type;

    private final BaseQuickAdapter<SelectAddressBean.DataBean, BaseViewHolder> addressAdapter =
            new BaseQuickAdapter<SelectAddressBean.DataBean, BaseViewHolder>(R.layout.item_select_address) {
                @Override
                protected void convert(BaseViewHolder holder, SelectAddressBean.DataBean item) {
                    // Name and phone are joined by two spaces, while province, city, area and
                    // street run together with no separator. The default badge shows only when
                    // isdefault is exactly 1. With no type, the check mark goes to the row whose
                    // id equals currentId: currentId 12 checks only the address with id 12.
                    holder.setText(R.id.select_address_name_tv, item.getName() + "  " + item.getPhone())
                            .setText(R.id.select_address_info_tv, item.getProvince() + item.getCity() + item.getArea() + item.getAddress())
                            .setGone(R.id.select_address_default_tv, item.getIsdefault() != 1)
                            // 当前使用的地址打勾 (修改订单地址时 currentId 是订单号, 不标记)
                            .setGone(R.id.select_address_check_iv, type != null || item.getId() != currentId);
                }
            };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addressCode = getIntent().getIntExtra("addressCode", 0);
        currentId = getIntent().getIntExtra("currentId", 0);
        type = getIntent().getStringExtra("type");
        ((TextView) findViewById(R.id.head_title)).setText(type != null ? type : "收货地址");
        findViewById(R.id.head_back).setOnClickListener(v -> finish());
        // Started without expecting a result, because the onResume reload picks up the new
        // address.
        findViewById(R.id.select_address_add_btn).setOnClickListener(v -> startActivity(new Intent(this, AddAddressActivity.class)));
        RecyclerView rec = findViewById(R.id.select_address_rec);
        rec.setLayoutManager(new LinearLayoutManager(this));
        rec.setAdapter(addressAdapter);
        addressAdapter.setOnItemClickListener((adapter, view, position) -> onSelect(addressAdapter.getData().get(position)));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 从新增地址页回来时刷新
        getAddress();
    }

    private void getAddress() {
        OkGo.<String>get("https://app.shop.example/api/v1/user/get_address")
                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {
                        SelectAddressBean bean = JSON.parseObject(response.body(), SelectAddressBean.class);
                        // A failed reply or null data leaves the previously shown rows in place.
                        if (bean.isStatus() && bean.getData() != null) {
                            addressAdapter.setList(bean.getData());
                        }
                        // Evaluated after any update, so the blank hint shows whenever the adapter
                        // holds no rows, including after a failed first load.
                        findViewById(R.id.select_address_blank_tv).setVisibility(addressAdapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
                    }
                });
    }

    private void onSelect(SelectAddressBean.DataBean bean) {
        if ("订单修改地址".equals(type)) {
            // The raw response body is returned unparsed as "_bean", and the screen closes only
            // from the success callback.
            OkGo.<String>post("https://app.shop.example/api/v1/order/edit_address")
                    .params("order_id", currentId)
                    .params("address_id", bean.getId())
                    .execute(new OkGoCallBack() {
                        @Override
                        public void onNesSuccess(Response<String> response) {
                            Intent data = new Intent();
                            data.putExtra("_bean", response.body());
                            setResult(2, data);
                            finish();
                        }
                    });
        } else if (addressCode == 1) {
            Intent data = new Intent();
            data.putExtra("addressBeanID", bean.getId());
            // The whole row bean travels as a Serializable extra, which is why DataBean implements
            // Serializable.
            data.putExtra("addressBean", bean);
            setResult(1, data);
            finish();
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_select_address;
    }
}
