/*
 * Models the unread-count reply: a status, code and message, plus a data object holding two int
 * counts, messageCount and count.
 */
package com.example.maidumall.pushMessage.model;

/**
 * 未读消息数 (notices/news_num)
 */
public class MessageNumBean {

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

        /**
         * Both counts default to zero when the reply omits them, so a missing field reads the same
         * as zero.
         */
        private int messageCount;
        private int count;

        public int getMessageCount() {
            return messageCount;
        }

        public void setMessageCount(int messageCount) {
            this.messageCount = messageCount;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }
    }
}
