/*
 * Holds the order-count response: a code, a message, and a Data object with counts per order state
 * plus collection and bank-card counts. There is no boolean status field here, unlike the other
 * response beans, so success can only be read from code and msg.
 */
package com.example.maidumall.mine.model;

/**
 * 各订单数量 (user/get_order_number)
 */
public class MineOrderBean {

    private int code;
    private String msg;
    private Data data;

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

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Every count is an int, so a count never set from the response stays at Java's default of 0.
     */
    public static class Data {
        /** 待付款 */
        private int pay;
        /** 待收货 */
        private int get;
        /** 待评价 */
        private int remark;
        /** 售后 */
        private int service;
        /** 收藏 */
        private int collection;
        /** 银行卡 */
        private int bank;

        public int getPay() {
            return pay;
        }

        public void setPay(int pay) {
            this.pay = pay;
        }

        /**
         * Accessor for the field named get, which holds the 待收货 count.
         */
        public int getGet() {
            return get;
        }

        public void setGet(int get) {
            this.get = get;
        }

        public int getRemark() {
            return remark;
        }

        public void setRemark(int remark) {
            this.remark = remark;
        }

        public int getService() {
            return service;
        }

        public void setService(int service) {
            this.service = service;
        }

        public int getCollection() {
            return collection;
        }

        public void setCollection(int collection) {
            this.collection = collection;
        }

        /**
         * Bank-card count, an int like every other count in this object.
         */
        public int getBank() {
            return bank;
        }

        public void setBank(int bank) {
            this.bank = bank;
        }
    }
}
