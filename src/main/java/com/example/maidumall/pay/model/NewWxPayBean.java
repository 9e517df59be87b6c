/*
 * Parsed WeChat payment-start response: a status flag, a trade number and a nested PayBean whose
 * string fields hold the values for starting the payment. PayBean sits directly in this class, not
 * inside DataBean.
 */
package com.example.maidumall.pay.model;

/**
 * 微信支付下单结果 (pay/pay_order, type W2)
 */
public class NewWxPayBean {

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
        // 调起微信支付的参数
        public PayBean data;

        public String getTrade_no() {
            return trade_no;
        }

        public PayBean getData() {
            return data;
        }
    }

    public static class PayBean {
        public String partnerid;
        public String prepayid;
        public String noncestr;
        /**
         * Kept as a String, so the value stays exactly as the server sent it instead of being
         * parsed as a number.
         */
        public String timestamp;
        public String sign;

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getSign() {
            return sign;
        }
    }
}
