/*
 * Data holder for the user business-card response. A status flag, code and message wrap a Data
 * object carrying the user's id, phone, avatar path, nickname, remark name, contact-book name,
 * accumulated red-bag amount, and a flag for whether others may view the records. Every member is
 * a plain field with a getter and setter, so a JSON binder can fill it by property name. Nothing
 * is validated or derived here.
 */
package com.example.maidumall.redBagMessage.bean;

/**
 * 用户名片 (user/userInfo?id=)
 */
public class BusinessCardBean {

    private boolean status;
    private int code;
    private String msg;
    /**
     * Stays null unless the response includes a data object.
     */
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

        /**
         * A primitive, so it is 0 when the response omits it.
         */
        private int id;
        /**
         * Kept as text, so leading zeros or a plus sign survive parsing.
         */
        private String phone;
        private String imgpath;
        private String nickname;
        /** 备注名 */
        private String friendName;
        /** 通讯录名 */
        private String telephoneName;
        /** 红包累计金额 */
        private String redbagMoney;
        /**
         * A primitive, so it is false when the response omits it.
         */
        private boolean allowOthersViewRecords;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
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

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getFriendName() {
            return friendName;
        }

        public void setFriendName(String friendName) {
            this.friendName = friendName;
        }

        public String getTelephoneName() {
            return telephoneName;
        }

        public void setTelephoneName(String telephoneName) {
            this.telephoneName = telephoneName;
        }

        public String getRedbagMoney() {
            return redbagMoney;
        }

        public void setRedbagMoney(String redbagMoney) {
            this.redbagMoney = redbagMoney;
        }

        public boolean isAllowOthersViewRecords() {
            return allowOthersViewRecords;
        }

        public void setAllowOthersViewRecords(boolean allowOthersViewRecords) {
            this.allowOthersViewRecords = allowOthersViewRecords;
        }
    }
}
