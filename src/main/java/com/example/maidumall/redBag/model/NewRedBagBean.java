/*
 * Carries only the status flag, code and message of the new-user red bag response. It has no
 * payload, so a caller can read only success and the text.
 */
package com.example.maidumall.redBag.model;

/**
 * 新人红包信息
 */
public class NewRedBagBean {

    private boolean status;
    private int code;
    private String msg;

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
}
