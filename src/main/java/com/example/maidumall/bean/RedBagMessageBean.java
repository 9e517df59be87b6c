/*
 * Read-only holder for a reply's code, message and nested DataBean. It has no setters, so its
 * values come from whatever fills the fields directly.
 */
package com.example.maidumall.bean;

/**
 * home/mainNav 返回: {code, data:{helped}}; helped == 1 表示有助力消息
 */
public class RedBagMessageBean {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Reads 0 when the value is never set, because that is the int default.
         */
        private int helped;

        public int getHelped() {
            return helped;
        }
    }
}
