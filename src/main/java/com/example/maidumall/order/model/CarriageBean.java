/*
 * Wraps a list of per-supplier entries, each carrying only the supplier id as an int.
 */
package com.example.maidumall.order.model;

import java.util.List;

/**
 * 各供应商运费
 */
public class CarriageBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private int supplier;

        public int getSupplier() {
            return supplier;
        }

        public void setSupplier(int supplier) {
            this.supplier = supplier;
        }
    }
}
