/*
 * Serializable holder of the order data for a WeChat payment, with fields fixed at construction,
 * so it can be stored in an intent or bundle until the result arrives.
 */
package com.example.maidumall.pay.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 调起微信支付前保存的订单信息, 支付结果回来后用它打开支付完成页
 */
public class WeChatOrderModel implements Serializable {

    private final String orderNo;
    private final ArrayList<Integer> orderIds;
    private final String payType;
    private final String price;
    private final String mdPrice;
    private final String redbag;

    public WeChatOrderModel(String orderNo, List<Integer> orderIds, String payType, String price, String mdPrice, String redbag) {
        this.orderNo = orderNo;
        // Copied into a new ArrayList, so the field is Serializable and fits an Integer-list
        // intent extra, and later changes to the caller's list don't reach it. A null list throws
        // here.
        this.orderIds = new ArrayList<>(orderIds);
        this.payType = payType;
        this.price = price;
        this.mdPrice = mdPrice;
        this.redbag = redbag;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public ArrayList<Integer> getOrderIds() {
        return orderIds;
    }

    public String getPayType() {
        return payType;
    }

    public String getPrice() {
        return price;
    }

    public String getMdPrice() {
        return mdPrice;
    }

    public String getRedbag() {
        return redbag;
    }
}
