/*
 * Parsed payment-start response with a status flag and a trade number. The nested string shares
 * the name data with its parent, so it is read as getData().getData().
 */
package com.example.maidumall.pay.model;

/**
 * 支付宝下单结果 (pay/pay_order, type A2), data.data 是服务端签好的 orderInfo
 */
public class NewAliPayBean {

    public boolean status;
    public DataBean data;

    public boolean isStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public String trade_no;
        public String data;

        public String getTrade_no() {
            return trade_no;
        }

        public String getData() {
            return data;
        }
    }
}
