/*
 * Read-only holder for the daily-sale entry: a code, a message and a list of items with image,
 * bounty and sale price. With no setters, the fields can only be filled by field-level population
 * such as reflection-based parsing.
 */
package com.example.maidumall.home.bean;

import java.util.List;

/**
 * 首页每日特卖入口 (goods/daysaleOneFirst)
 */
public class GoodInfo {
    private int code;
    private String msg;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String image;
        private double bounty;
        private String saleprice;

        public String getImage() {
            return image;
        }

        public double getBounty() {
            return bounty;
        }

        public String getSaleprice() {
            return saleprice;
        }
    }
}
