/*
 * Parsed pay-password check response holding a message and a data object with a single key string;
 * no status flag is mapped.
 */
package com.example.maidumall.pay_password.data;

/**
 * 支付密码校验结果 (user/verifyPayPassword), 成功时 msg 为 "验证成功"
 */
public class BackBean {

    public String msg;
    public DataBean data;

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public String key;

        public String getKey() {
            return key;
        }
    }
}
