/*
 * Holds the help-request details for one red bag: its id, bounty, the owner's avatar and nickname,
 * and its help and receive states. Both states are strings and must be compared as text, e.g.
 * "1".equals(getHelpStatus()), not parsed as numbers. No defaults are set, so a missing Data or
 * field stays null. A helpStatus value outside the three listed codes has no meaning defined here.
 */
package com.example.maidumall.redBag.model;

/**
 * 红包助力信息，助力弹窗 ShareZhuLiDialog 使用
 */
public class RedBagDetailsBean {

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

        private int id;
        /**
         * The bounty is text; format or parse it at the point of use.
         */
        private String bounty;
        private String user_img;
        private String nickname;
        /** "0" 需要助力，"1" 助力已结束，"2" 需新人助力 */
        private String helpStatus;
        /**
         * Has the same shape as the is_receive strings in the list beans, but nothing here
         * interprets its value.
         */
        private String is_receive;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getBounty() {
            return bounty;
        }

        public void setBounty(String bounty) {
            this.bounty = bounty;
        }

        public String getUser_img() {
            return user_img;
        }

        public void setUser_img(String user_img) {
            this.user_img = user_img;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getHelpStatus() {
            return helpStatus;
        }

        public void setHelpStatus(String helpStatus) {
            this.helpStatus = helpStatus;
        }

        public String getIs_receive() {
            return is_receive;
        }

        public void setIs_receive(String is_receive) {
            this.is_receive = is_receive;
        }
    }
}
