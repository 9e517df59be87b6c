/*
 * Serializable holder for the user-info response, so the bean with its nested Data can travel as
 * an Intent extra; PersonDataActivity reads it that way. Data carries profile fields and account
 * figures. Money-like values such as credit, lock_money and money are strings, while id,
 * redbag_count and redbagReceive are ints.
 */
package com.example.maidumall.mine.model;

import java.io.Serializable;

/**
 * 用户信息 (user/get_userinfo)，以 "UserInfo" 存入 SPUtils，也作为 Intent extra 传递
 */
public class UserInfoBean implements Serializable {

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
     * Also implements Serializable; without it, serializing the outer bean would throw
     * NotSerializableException once data is set.
     */
    public static class Data implements Serializable {
        private int id;
        private String nickname;
        private String phone;
        private String imgpath;
        /** 信用分 */
        private String credit;
        /** 可瓜分红包金额 */
        private String creditByRedbags;
        /** 购物金 */
        private String lock_money;
        /** 余额 */
        private String money;
        private int redbag_count;
        /** 1 已领取新人红包，0 未领取 */
        private int redbagReceive;
        /** 下单数量，"0" 为新用户 */
        private String orderCount;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getImgpath() {
            return imgpath;
        }

        public void setImgpath(String imgpath) {
            this.imgpath = imgpath;
        }

        /**
         * Credit score as a string; XinYongFenListActivity displays a value of this kind through
         * its credit extra.
         */
        public String getCredit() {
            return credit;
        }

        public void setCredit(String credit) {
            this.credit = credit;
        }

        public String getCreditByRedbags() {
            return creditByRedbags;
        }

        public void setCreditByRedbags(String creditByRedbags) {
            this.creditByRedbags = creditByRedbags;
        }

        /**
         * Shopping gold amount as a string, kept exactly as received.
         */
        public String getLock_money() {
            return lock_money;
        }

        public void setLock_money(String lock_money) {
            this.lock_money = lock_money;
        }

        /**
         * Balance as a string; BalanceActivity shows such a value with a ¥ prefix.
         */
        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public int getRedbag_count() {
            return redbag_count;
        }

        public void setRedbag_count(int redbag_count) {
            this.redbag_count = redbag_count;
        }

        /**
         * 1 or 0 as the field note says; an int left unset defaults to 0 and reads as not yet
         * received.
         */
        public int getRedbagReceive() {
            return redbagReceive;
        }

        public void setRedbagReceive(int redbagReceive) {
            this.redbagReceive = redbagReceive;
        }

        /**
         * Order count as a string, so a new-user check compares against "0" as text rather than as
         * a number.
         */
        public String getOrderCount() {
            return orderCount;
        }

        public void setOrderCount(String orderCount) {
            this.orderCount = orderCount;
        }
    }
}
