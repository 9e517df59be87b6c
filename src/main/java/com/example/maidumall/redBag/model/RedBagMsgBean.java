/*
 * Holds the broadcast feed of recent red bag splits as a list of entries, each with a nickname, a
 * deadline text and a bounty. The list sits directly under data and carries no paging, unlike the
 * paged beans. Every value is a string and passes through without parsing.
 */
package com.example.maidumall.redBag.model;

import java.util.List;

/**
 * 红包瓜分播报 (redbags/winning)
 */
public class RedBagMsgBean {

    private boolean status;
    private int code;
    private String msg;
    /**
     * Null when unset; an empty list simply means there is nothing to broadcast.
     */
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One broadcast line; the three fields are separate strings with no format enforced.
     */
    public static class DataBean {

        private String nickname;
        private String deadlineTime;
        private String bounty;

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getDeadlineTime() {
            return deadlineTime;
        }

        public void setDeadlineTime(String deadlineTime) {
            this.deadlineTime = deadlineTime;
        }

        public String getBounty() {
            return bounty;
        }

        public void setBounty(String bounty) {
            this.bounty = bounty;
        }
    }
}
