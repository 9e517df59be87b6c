/*
 * Holds the response checked before the post-payment red bag draw. It has a success flag, a
 * numeric code and a message, plus a nested Data with the red bag amount on offer and whether the
 * agreement has been accepted. Every member is a plain getter or setter with no checks. Any field
 * left unset keeps its Java default: false, 0 or null.
 */
package com.example.maidumall.redBag.model;

/**
 * 支付后可抽红包信息 (redbags/beforeLottery)
 */
public class MultipleOrderBean {

    private boolean status;
    private int code;
    private String msg;
    private Data data;

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        /** 红包金额 */
        private double redbag;
        /** 是否已同意协议 */
        private boolean agreement;

        public double getRedbag() {
            return redbag;
        }

        public void setRedbag(double redbag) {
            this.redbag = redbag;
        }

        public boolean getAgreement() {
            return agreement;
        }

        public void setAgreement(boolean agreement) {
            this.agreement = agreement;
        }
    }
}
