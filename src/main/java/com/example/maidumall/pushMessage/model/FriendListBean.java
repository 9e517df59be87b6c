/*
 * Models the friend-list reply: a status, code and message, plus a data object holding friend
 * entries. Each entry pairs a User profile with a remark string and an int viewed.
 * FriendListAdapter shows the remark in place of the nickname when the remark is non-empty, and it
 * forwards the user id and viewed on a row tap.
 */
package com.example.maidumall.pushMessage.model;

import java.util.List;

/**
 * 好友列表 (user/friendList)
 */
public class FriendListBean {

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
         * One friend entry. FriendListAdapter passes the whole object to its showPop listener, so
         * the handler receives the remark and the user together.
         */
        public static class Lists {

            private User user;
            /** 备注名 */
            private String remark;
            /**
             * FriendListAdapter only forwards this value to the row-tap listener and never reads
             * it itself; it is zero when absent from the reply.
             */
            private int viewed;

            public User getUser() {
                return user;
            }

            public void setUser(User user) {
                this.user = user;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public int getViewed() {
                return viewed;
            }

            public void setViewed(int viewed) {
                this.viewed = viewed;
            }

            /**
             * FriendListAdapter reports the id on a row tap, hands imgpath to Glide, and uses
             * nickname as the display name whenever the entry's remark is empty.
             */
            public static class User {

                private int id;
                private String nickname;
                private String imgpath;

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

                public String getImgpath() {
                    return imgpath;
                }

                public void setImgpath(String imgpath) {
                    this.imgpath = imgpath;
                }
            }
        }
    }
}
