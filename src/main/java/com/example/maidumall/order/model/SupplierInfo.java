/*
 * Describes one supplier's part of an order submission: a list of item entries, each an extendid
 * with a quantity, plus one logid for the whole group. Values are set through setters or through
 * the two-argument item constructor.
 */
package com.example.maidumall.order.model;

import java.util.List;

/**
 * 提交订单时每个供应商的商品与快递 (create_order 的 json 参数)
 */
public class SupplierInfo {

    private List<ArrBean> arr;
    /**
     * Boxed Integer, so it can stay null until set, unlike ArrBean's int fields, which start at 0.
     */
    private Integer logid;

    public List<ArrBean> getArr() {
        return arr;
    }

    public void setArr(List<ArrBean> arr) {
        this.arr = arr;
    }

    public Integer getLogid() {
        return logid;
    }

    public void setLogid(Integer logid) {
        this.logid = logid;
    }

    public static class ArrBean {
        private int extendid;
        private int num;

        public ArrBean() {
        }

        public ArrBean(int extendid, int num) {
            this.extendid = extendid;
            this.num = num;
        }

        public int getExtendid() {
            return extendid;
        }

        public void setExtendid(int extendid) {
            this.extendid = extendid;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }
    }
}
