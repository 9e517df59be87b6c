/*
 * Parsed shipping-origin response: a status flag and data holding province and city names, a
 * numeric province code, and a double named free. data may be null when absent, so callers should
 * check it before reading the fields.
 */
package com.example.maidumall.goods.model;

/**
 * 发货地与运费 (logistic/get_source_address)
 */
public class SourceAddressBean {
    private boolean status;
    private DataBean data;

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String province_name;
        private String city_name;
        /**
         * The integer province code travels alongside province_name; the two are set independently
         * and nothing here keeps them in step.
         */
        private int province;
        /**
         * Kept as a double, so fractional amounts such as 8.5 survive; a missing value reads as
         * 0.0.
         */
        private double free;

        public String getProvince_name() {
            return province_name;
        }

        public void setProvince_name(String province_name) {
            this.province_name = province_name;
        }

        public String getCity_name() {
            return city_name;
        }

        public void setCity_name(String city_name) {
            this.city_name = city_name;
        }

        public int getProvince() {
            return province;
        }

        public void setProvince(int province) {
            this.province = province;
        }

        public double getFree() {
            return free;
        }

        public void setFree(double free) {
            this.free = free;
        }
    }
}
