/*
 * Holds the statistics reply that the list screen parses with fastjson's JSON.parseObject: a
 * status, code and message envelope plus a Data object of totals. The screen reads `data` only
 * when status is true and otherwise shows `msg`. Of Data's fields, the screen uses bounty, best
 * and count. Each getter and setter pair matches a JSON key of the same name, for example
 * help_count.
 */
package com.example.maidumall.redBag.model;

/**
 * 我的红包统计响应对象
 */
public class RedBagMyStatisticsBean {

    /**
     * True means `data` is filled in and shown. False makes the caller show `msg` as a toast
     * instead.
     */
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

    /**
     * Totals for the user's red bags. Some amounts and counts are strings and others are ints, so
     * each one is read with the type declared here.
     */
    public static class Data {
        private String noReceiveBounty;
        private String receiveBounty;
        private String noReceiveCount;
        private String receiveCount;
        /**
         * Kept as a string and shown as given after a "¥" prefix, so no rounding or formatting
         * happens on the client.
         */
        private String bounty;
        /**
         * The red-bag count: 0 makes the list screen show its empty-state view, and any other
         * value hides it.
         */
        private int count;
        private String pay;
        /**
         * Shown as plain text through String.valueOf, so it appears as a whole number with no
         * currency sign.
         */
        private int best;
        private int helped_count;
        private int help_count;
        private int new_help_count;

        public String getBounty() {
            return bounty;
        }

        public void setBounty(String bounty) {
            this.bounty = bounty;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public String getReceiveBounty() {
            return receiveBounty;
        }

        public void setReceiveBounty(String receiveBounty) {
            this.receiveBounty = receiveBounty;
        }

        public String getNoReceiveBounty() {
            return noReceiveBounty;
        }

        public void setNoReceiveBounty(String noReceiveBounty) {
            this.noReceiveBounty = noReceiveBounty;
        }

        public String getReceiveCount() {
            return receiveCount;
        }

        public void setReceiveCount(String receiveCount) {
            this.receiveCount = receiveCount;
        }

        public String getNoReceiveCount() {
            return noReceiveCount;
        }

        public void setNoReceiveCount(String noReceiveCount) {
            this.noReceiveCount = noReceiveCount;
        }

        public int getBest() {
            return best;
        }

        public void setBest(int best) {
            this.best = best;
        }

        public String getPay() {
            return pay;
        }

        public void setPay(String pay) {
            this.pay = pay;
        }

        public int getHelped_count() {
            return helped_count;
        }

        public void setHelped_count(int helped_count) {
            this.helped_count = helped_count;
        }

        public int getNew_help_count() {
            return new_help_count;
        }

        public void setNew_help_count(int new_help_count) {
            this.new_help_count = new_help_count;
        }

        public int getHelp_count() {
            return help_count;
        }

        public void setHelp_count(int help_count) {
            this.help_count = help_count;
        }
    }
}
