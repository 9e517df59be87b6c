/*
 * Reads the default-address reply. id is an Integer, so an absent id stays null instead of
 * becoming 0.
 */
package com.example.maidumall.shopcar.model;

/**
 * 默认收货地址 (address/getDefaultAddress)
 */
public class AddressBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private Integer id;
        private String address;

        public Integer getId() {
            return id;
        }

        public String getAddress() {
            return address;
        }
    }
}
