/*
 * Holds the home banner response: a status flag, a message, and a list of entries that each carry
 * only an image path.
 */
package com.example.maidumall.home.model;

import java.util.List;

/**
 * 首页广告图 (home/get_banner)
 */
public class RedBagBillBean {
    private boolean status;
    private String msg;
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Image path of one banner, as received.
         */
        private String imgpath;

        public String getImgpath() {
            return imgpath;
        }

        public void setImgpath(String imgpath) {
            this.imgpath = imgpath;
        }
    }
}
