/*
 * Plain holder for a response that carries a success flag and a message, read through its getters.
 */
package com.example.maidumall.view;

/**
 * 通用返回: {status, msg}
 */
public class CurrencyBean {
    private boolean status;
    private String msg;

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
