/*
 * Holds the address-list reply: a status flag and a list of address rows that fastjson fills by
 * matching JSON keys to these public field names.
 */
package com.example.maidumall.address.model;

import java.io.Serializable;
import java.util.List;

/**
 * 收货地址列表 (user/get_address)
 */
public class SelectAddressBean {

    public boolean status;
    public List<DataBean> data;

    public boolean isStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Serializable so SelectAddressActivity can return a whole row as the "addressBean" intent
     * extra.
     */
    public static class DataBean implements Serializable {
        /**
         * Sent as address_id when editing an order's address, and compared with currentId to place
         * the check mark.
         */
        public int id;
        public String name;
        public String phone;
        public int province_id;
        public String province;
        public String city;
        public String area;
        public String address;
        // 1: 默认地址
        public int isdefault;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public int getProvince_id() {
            return province_id;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getArea() {
            return area;
        }

        public String getAddress() {
            return address;
        }

        public int getIsdefault() {
            return isdefault;
        }
    }
}
