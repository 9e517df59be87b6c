/*
 * Holds the result of opening a red bag: status, code and message, and in Data an id and the red
 * bag code string. No fields are checked. data stays null unless it was set, so callers should
 * test status or data before reading it. The id is a plain int, so 0 cannot be told apart from a
 * missing value.
 */
package com.example.maidumall.redBag.model;

/**
 * 抽红包结果 (redbags/lottery)
 */
public class RedBagLotteryBean {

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

        /** turnId */
        private int id;
        /** 红包码 */
        private String code;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }
    }
}
