/*
 * Holds the parsed order-creation response: a success flag, a result code and message, and a data
 * object with the created order ids and payment fields kept as strings.
 */
package com.example.maidumall.order.model;

import java.util.List;

/**
 * 提交订单结果 (order/create_order)，code 40010 表示没有收货地址
 */
public class SubmitOrderBean {

    public boolean status;
    public int code;
    public String msg;
    public DataBean data;

    public boolean isStatus() {
        return status;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * PayCashierActivity builds a bean by hand and fills only this list, so the other fields
         * may be null there.
         */
        public List<Integer> order_ids;
        // "1": 购物金已全额支付
        public String coupon_pay;
        public String use_lock_money;
        public String price;

        public List<Integer> getOrder_ids() {
            return order_ids;
        }

        public String getCoupon_pay() {
            return coupon_pay;
        }

        public String getUse_lock_money() {
            return use_lock_money;
        }

        public String getPrice() {
            return price;
        }
    }
}
