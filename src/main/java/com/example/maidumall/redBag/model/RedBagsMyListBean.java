/*
 * Models one page of the user's red bags, as read by RedBagListAdapter. DataBeanX carries
 * last_page and the items of the page. Each DataBean has the bag id and code, the order id and
 * price, the bounty, an update time in seconds and the receive flag. A caller can compare the page
 * it asked for with last_page to stop loading; after page 3 when last_page is 3, no further
 * request is needed.
 */
package com.example.maidumall.redBag.model;

import java.util.List;

/**
 * 我的红包分页列表 (redbags/mylist?page=)
 */
public class RedBagsMyListBean {

    private boolean status;
    private int code;
    private String msg;
    private DataBeanX data;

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

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX {

        /**
         * There is no current_page here, unlike NewRedBagsMyListBean, so the caller has to track
         * which page it requested.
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
         * One row of the list; RedBagListAdapter reads bounty, order_price, updated_at and
         * is_receive from it.
         */
        public static class DataBean {

            private int id;
            /**
             * The red bag code and the order id, both kept as text.
             */
            private String code;
            private String order_id;
            private String bounty;
            private String order_price;
            /**
             * In seconds; the adapter multiplies it by 1000 before TimeUtils, e.g. 1000 s becomes
             * 1000000 ms. A long keeps that product from overflowing.
             */
            private long updated_at;
            /**
             * The adapter treats only "1" as received; every other value, null included, shows as
             * waiting for help.
             */
            private String is_receive;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getOrder_id() {
                return order_id;
            }

            public void setOrder_id(String order_id) {
                this.order_id = order_id;
            }

            public String getBounty() {
                return bounty;
            }

            public void setBounty(String bounty) {
                this.bounty = bounty;
            }

            public String getOrder_price() {
                return order_price;
            }

            public void setOrder_price(String order_price) {
                this.order_price = order_price;
            }

            public long getUpdated_at() {
                return updated_at;
            }

            public void setUpdated_at(long updated_at) {
                this.updated_at = updated_at;
            }

            public String getIs_receive() {
                return is_receive;
            }

            public void setIs_receive(String is_receive) {
                this.is_receive = is_receive;
            }
        }
    }
}
