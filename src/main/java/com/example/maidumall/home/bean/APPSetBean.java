/*
 * Holds the outcome of the notification-settings request: a status flag, a message and five
 * per-category notice switches. It has no logic; every value comes from whoever fills it, either
 * through the setters or directly into the fields.
 */
package com.example.maidumall.home.bean;

/**
 * 消息通知开关 (user/setAllInfo)，1 为开启
 */
public class APPSetBean {
    /**
     * status and msg describe the request outcome. data carries the switches and stays null if it
     * is never set.
     */
    private boolean status;
    private String msg;
    private DataBean data;

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Five int switches for logistics, account, after-sale, red-bag and customer notices. Each
     * defaults to 0 when unset, which under the 1-means-on rule reads as off.
     */
    public static class DataBean {
        private int allowSendLogisticsNotice;
        private int allowSendAccountNotice;
        private int allowSendAftersaleNotice;
        private int allowSendRedbagNotice;
        private int allowSendCustomerNotice;

        public int getAllowSendLogisticsNotice() {
            return allowSendLogisticsNotice;
        }

        public void setAllowSendLogisticsNotice(int allowSendLogisticsNotice) {
            this.allowSendLogisticsNotice = allowSendLogisticsNotice;
        }

        public int getAllowSendAccountNotice() {
            return allowSendAccountNotice;
        }

        public void setAllowSendAccountNotice(int allowSendAccountNotice) {
            this.allowSendAccountNotice = allowSendAccountNotice;
        }

        public int getAllowSendAftersaleNotice() {
            return allowSendAftersaleNotice;
        }

        public void setAllowSendAftersaleNotice(int allowSendAftersaleNotice) {
            this.allowSendAftersaleNotice = allowSendAftersaleNotice;
        }

        public int getAllowSendRedbagNotice() {
            return allowSendRedbagNotice;
        }

        public void setAllowSendRedbagNotice(int allowSendRedbagNotice) {
            this.allowSendRedbagNotice = allowSendRedbagNotice;
        }

        public int getAllowSendCustomerNotice() {
            return allowSendCustomerNotice;
        }

        public void setAllowSendCustomerNotice(int allowSendCustomerNotice) {
            this.allowSendCustomerNotice = allowSendCustomerNotice;
        }
    }
}
