/*
 * Holds the response that lists every SKU combination of a goods item with its stock.
 * PhotoViewActivity builds it from JSON with Gson and reads num, attr and thumbnail from each
 * entry.
 */
package com.example.maidumall.goods.model;

import java.util.List;

/**
 * 商品全部规格组合及库存 (goods/product_all_details)
 */
public class AllSkuDetailsBean {
    private boolean status;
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

    /**
     * One SKU. num is its stock, and PhotoViewActivity treats num > 0 as selectable. attr is its
     * display text, compared against the "attr" extra. thumbnail is its image URL. openid holds a
     * list of strings.
     */
    public static class DataBean {
        private List<String> openid;
        private int num;
        private String attr;
        private String thumbnail;

        public List<String> getOpenid() {
            return openid;
        }

        public void setOpenid(List<String> openid) {
            this.openid = openid;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public String getAttr() {
            return attr;
        }

        public void setAttr(String attr) {
            this.attr = attr;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public void setThumbnail(String thumbnail) {
            this.thumbnail = thumbnail;
        }
    }
}
