/*
 * Holds the parsed reply for the helper's first message. The top level carries a success flag, a
 * numeric code and a text msg, and the message text itself sits one level down inside Data.
 */
package com.example.maidumall.customerService.model;

/**
 * 小助手首条消息 (notices/helper_first_message)
 */
public class MessageHelperBean {

    private boolean status;
    private int code;
    private String msg;
    /**
     * Stays null until it is set, so a caller reading getData().getMessage() must check it first.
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

        private String message;

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }
    }
}
