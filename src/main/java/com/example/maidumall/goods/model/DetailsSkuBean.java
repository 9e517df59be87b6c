/*
 * Holds the price and stock entry of the chosen SKU. It carries a status flag, a message, and a
 * DataBean with prices, ids, attr text, a thumbnail and an activity block. It contains only fields
 * and accessors.
 */
package com.example.maidumall.goods.model;

/**
 * 所选规格的价格与库存项 (goods/product_details, seckill/switch_attr)
 */
public class DetailsSkuBean {
    private boolean status;
    private String msg;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * The three prices are Strings, so any arithmetic or comparison must parse them first. For
         * example, "9.90" compared as text with "10.00" sorts as larger.
         */
        private String real_total;
        private String reference_price;
        private String seckill_price;
        /**
         * supplierid and extendid are ints, so when never set they read as 0. That 0 cannot be
         * told apart from a real id of 0.
         */
        private int supplierid;
        private int extendid;
        /**
         * attr is the display text of the SKU combination; thumbnail is a separate image string.
         */
        private String attr;
        private String thumbnail;
        /**
         * Null until set, so check it before reading multiple or red_money.
         */
        private ActiveBean active;

        public String getReal_total() {
            return real_total;
        }

        public void setReal_total(String real_total) {
            this.real_total = real_total;
        }

        public String getReference_price() {
            return reference_price;
        }

        public void setReference_price(String reference_price) {
            this.reference_price = reference_price;
        }

        public String getSeckill_price() {
            return seckill_price;
        }

        public void setSeckill_price(String seckill_price) {
            this.seckill_price = seckill_price;
        }

        public int getSupplierid() {
            return supplierid;
        }

        public void setSupplierid(int supplierid) {
            this.supplierid = supplierid;
        }

        public int getExtendid() {
            return extendid;
        }

        public void setExtendid(int extendid) {
            this.extendid = extendid;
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

        public ActiveBean getActive() {
            return active;
        }

        public void setActive(ActiveBean active) {
            this.active = active;
        }

        /**
         * Both activity values are Strings and are not interpreted here. Parse them before using
         * them as numbers.
         */
        public static class ActiveBean {
            private String multiple;
            private String red_money;

            public String getMultiple() {
                return multiple;
            }

            public void setMultiple(String multiple) {
                this.multiple = multiple;
            }

            public String getRed_money() {
                return red_money;
            }

            public void setRed_money(String red_money) {
                this.red_money = red_money;
            }
        }
    }
}
