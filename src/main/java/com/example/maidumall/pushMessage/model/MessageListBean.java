/*
 * Models the message-category reply: a status, code and message, plus a list of DataBean entries,
 * one per category. Each entry has a type, title, latest content, created_at string and unread
 * count, which MessageCenterAdapter displays. Unlike the other replies in this package, data is
 * the list itself rather than an object wrapping it.
 */
package com.example.maidumall.pushMessage.model;

import java.util.List;

/**
 * 消息分类 (notices/types)
 */
public class MessageListBean {

    private boolean status;
    private int code;
    private String msg;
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

    public static class DataBean {

        /**
         * MessageCenterAdapter does not display this value.
         */
        private int type;
        private String title;
        /** 最新一条 */
        private String content;
        private String created_at;
        /** 未读数 */
        private int num;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }
    }
}
