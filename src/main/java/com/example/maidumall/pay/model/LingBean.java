/*
 * Parsed balance-payment response that maps only the trade number in data; no status field is
 * read.
 */
package com.example.maidumall.pay.model;

/**
 * 余额支付下单结果 (pay/pay_order, type M2)
 */
public class LingBean {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public String trade_no;

        public String getTrade_no() {
            return trade_no;
        }
    }
}
