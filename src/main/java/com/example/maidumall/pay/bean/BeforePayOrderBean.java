/*
 * Parsed pre-payment response: a status flag and a data object holding the red-packet amount as a
 * double, which stays 0.0 if never set.
 */
package com.example.maidumall.pay.bean;

/**
 * 支付前信息 (pay/beforePayOrder): 本单可瓜分的红包
 */
public class BeforePayOrderBean {

    public boolean status;
    public DataBean data;

    public boolean isStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public double redbag;

        public double getRedbag() {
            return redbag;
        }
    }
}
