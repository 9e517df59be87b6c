/*
 * Holds the hot-sellers response: a status flag, a message, and a page object with last_page and a
 * list of goods entries. Field names follow the response keys as written, underscores included,
 * and the accessors keep them, for example getLast_page and getBrand_name.
 */
package com.example.maidumall.home.model;

import java.util.List;

/**
 * 热销榜 (home/get_hot)
 */
public class HomeHotBean {
    /**
     * True when the server reports success; data should be read only then.
     */
    private boolean status;
    private String msg;
    private DataBeanX data;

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

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    /**
     * Page wrapper: the goods of one page together with the highest page number.
     */
    public static class DataBeanX {
        /**
         * Highest page number the server reports for this list.
         */
        private int last_page;
        private List<DataBean> data;

        public int getLast_page() {
            return last_page;
        }

        public void setLast_page(int last_page) {
            this.last_page = last_page;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * One goods entry in the hot list.
         */
        public static class DataBean {
            /**
             * Shop code of the goods, kept as a string.
             */
            private String shopcode;
            /**
             * Numeric id, the only int field in an entry.
             */
            private int extendid;
            private String name;
            private String image;
            /**
             * Sale and reference prices are kept as strings exactly as received, so any arithmetic
             * needs parsing first.
             */
            private String saleprice;
            private String reference_price;
            /**
             * Sales count is also a string, not a number.
             */
            private String salenum;
            /**
             * Bounty amount as a string, like the prices.
             */
            private String bounty;
            private String brand_name;

            public String getShopcode() {
                return shopcode;
            }

            public void setShopcode(String shopcode) {
                this.shopcode = shopcode;
            }

            public int getExtendid() {
                return extendid;
            }

            public void setExtendid(int extendid) {
                this.extendid = extendid;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getSaleprice() {
                return saleprice;
            }

            public void setSaleprice(String saleprice) {
                this.saleprice = saleprice;
            }

            public String getReference_price() {
                return reference_price;
            }

            public void setReference_price(String reference_price) {
                this.reference_price = reference_price;
            }

            public String getSalenum() {
                return salenum;
            }

            public void setSalenum(String salenum) {
                this.salenum = salenum;
            }

            public String getBounty() {
                return bounty;
            }

            public void setBounty(String bounty) {
                this.bounty = bounty;
            }

            public String getBrand_name() {
                return brand_name;
            }

            public void setBrand_name(String brand_name) {
                this.brand_name = brand_name;
            }
        }
    }
}
