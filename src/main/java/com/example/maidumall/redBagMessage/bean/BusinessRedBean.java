/*
 * Holder for the friend red-bag record response. Status, code and message wrap a DataX whose data
 * list holds one Data per red bag. BusinessCardAdapter binds each Data as follows: bounty and
 * order_price are shown as given, updated_at is read as seconds and multiplied by 1000, is_receive
 * is compared with the string "1", and viewed is compared with 1 to pick the reminder state.
 */
package com.example.maidumall.redBagMessage.bean;

import java.util.List;

/**
 * 好友的红包记录 (redbags/personList)
 */
public class BusinessRedBean {

    private boolean status;
    private int code;
    private String msg;
    private DataX data;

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

    public DataX getData() {
        return data;
    }

    public void setData(DataX data) {
        this.data = data;
    }

    public static class DataX {

        /**
         * The record list, which is null when the response carries none.
         */
        private List<Data> data;

        public List<Data> getData() {
            return data;
        }

        public void setData(List<Data> data) {
            this.data = data;
        }

        public static class Data {

            /**
             * Id passed back to the reminder listener when the row's button is tapped.
             */
            private int id;
            private String bounty;
            private String order_price;
            /**
             * Seconds, which the adapter multiplies by 1000 to get a millisecond timestamp.
             */
            private long updated_at;
            /**
             * A string. The adapter treats only "1" as received.
             */
            private String is_receive;
            /** 1 已提醒 */
            private int viewed;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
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

            public int getViewed() {
                return viewed;
            }

            public void setViewed(int viewed) {
                this.viewed = viewed;
            }
        }
    }
}
