/*
 * Holds only the outcome of a friend action reply: a success flag, a numeric code and a message,
 * with no payload.
 */
package com.example.maidumall.friend;

/**
 * 好友操作返回 (friendUpdate / friendDelete / share_notice)
 */
public class FriendCircleBackBean {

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
