/*
 * Models one page of a goods list response. The status and message wrap a DataBeanX, which holds
 * the overall total, the last page number and the GoodInfoBean items of that page. The nested
 * Brand type carries a brand name, a shop name and a description, but no field in this file has
 * that type.
 */
package com.example.maidumall.goods.model;

import java.util.List;

/**
 * 商品分页列表 (goods/search, home/get_recommend)
 */
public class GoodsListBean {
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
     * total and last_page describe the whole result set, while data holds only the current page's
     * items; data may be an empty list on a page with no results.
     */
    public static class DataBeanX {
        private int total;
        private int last_page;
        private List<GoodInfoBean> data;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getLast_page() {
            return last_page;
        }

        public void setLast_page(int last_page) {
            this.last_page = last_page;
        }

        public List<GoodInfoBean> getData() {
            return data;
        }

        public void setData(List<GoodInfoBean> data) {
            this.data = data;
        }

        /**
         * Brand is a nested type only, since DataBeanX keeps no field of it, so its values exist
         * only where other code creates and fills one.
         */
        public static class Brand {
            private String name;
            private String shop_name;
            private String describe;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getShop_name() {
                return shop_name;
            }

            public void setShop_name(String shop_name) {
                this.shop_name = shop_name;
            }

            public String getDescribe() {
                return describe;
            }

            public void setDescribe(String describe) {
                this.describe = describe;
            }
        }
    }
}
