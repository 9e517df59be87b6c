/*
 * Holds the login response: status, a numeric code, a message, and the data string.
 */
package com.example.maidumall.login.model;

/**
 * 登录 (login)，data 为 token
 */
public class LoginBean {
    private boolean status;
    /**
     * Numeric result code kept next to the boolean status; nothing here ties the two together.
     */
    private int code;
    private String msg;
    private String data;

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

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
