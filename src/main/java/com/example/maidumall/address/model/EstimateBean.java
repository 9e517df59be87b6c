/*
 * Holds a delivery-estimate reply whose data object carries a single text field, thetime.
 */
package com.example.maidumall.address.model;

/**
 * 预计送达时间 (logistic/addressEstimate)
 */
public class EstimateBean {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public String thetime;

        public String getThetime() {
            return thetime;
        }
    }
}
