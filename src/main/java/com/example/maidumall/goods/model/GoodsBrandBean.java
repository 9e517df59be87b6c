/*
 * Holds the brand list of a category: a status flag and one DataBean per brand.
 */
package com.example.maidumall.goods.model;

import java.util.List;

/**
 * 类目下的品牌 (category/get_brand_list)
 */
public class GoodsBrandBean {
    private boolean status;
    /**
     * Left null if never set, so check it before iterating.
     */
    private List<DataBean> data;

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private int brand_id;
        private String brand_name;
        /**
         * check is a per-brand selected flag. It is false until setCheck is called or the parsed
         * data supplies it. Nothing here keeps only one brand checked at a time.
         */
        private boolean check;

        public int getBrand_id() {
            return brand_id;
        }

        public void setBrand_id(int brand_id) {
            this.brand_id = brand_id;
        }

        public String getBrand_name() {
            return brand_name;
        }

        public void setBrand_name(String brand_name) {
            this.brand_name = brand_name;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
