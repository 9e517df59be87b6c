/*
 * Read-only holder for a code, a message and a list of image path strings, with no other logic.
 */
package com.example.maidumall.home.bean;

import java.util.List;

/**
 * 随机买家头像 (user/imgpathRandom)
 */
public class RandomImgBean {
    private int code;
    private String msg;
    private List<String> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<String> getData() {
        return data;
    }
}
