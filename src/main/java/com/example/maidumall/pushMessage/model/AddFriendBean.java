/*
 * Models the reply of a phone-number user search: a status, code and message, plus a data object
 * holding a list of matched users. Each user carries profile fields, an int friend flag and a list
 * of prizes, which AddFriendAdapter renders. The accessors are plain getters and setters with no
 * checks, so any field absent from the reply stays null, zero or false.
 */
package com.example.maidumall.pushMessage.model;

import java.util.List;

/**
 * 按手机号搜索用户 (user/searchUser)
 */
public class AddFriendBean {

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

        private List<Lists> lists;

        public List<Lists> getLists() {
            return lists;
        }

        public void setLists(List<Lists> lists) {
            this.lists = lists;
        }

        /**
         * One matched user. Its friend flag is an int, while Prizes.helpStatus is a String, so the
         * two flags are tested differently; AddFriendAdapter compares helpStatus against the
         * string "1".
         */
        public static class Lists {

            private int id;
            private String imgpath;
            private String nickname;
            private String phone;
            /** 1 已是好友 */
            private int is_friend;
            /** 待助力的红包 */
            private List<Prizes> prizes;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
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

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public int getIs_friend() {
                return is_friend;
            }

            public void setIs_friend(int is_friend) {
                this.is_friend = is_friend;
            }

            public List<Prizes> getPrizes() {
                return prizes;
            }

            public void setPrizes(List<Prizes> prizes) {
                this.prizes = prizes;
            }

            /**
             * One pending prize. Its id is what AddFriendAdapter hands to the listener on a
             * reminder tap. The bounty is shown as text without numeric parsing, so any string
             * passes through unchanged.
             */
            public static class Prizes {

                private int id;
                private String bounty;
                /** "1" 已提醒 */
                private String helpStatus;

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

                public String getHelpStatus() {
                    return helpStatus;
                }

                public void setHelpStatus(String helpStatus) {
                    this.helpStatus = helpStatus;
                }
            }
        }
    }
}
