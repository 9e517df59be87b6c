/*
 * Holds the confirm-order response: status and msg, plus data with freight fee, shopping money,
 * red money, delivery address and detail. detail is a list of supplier groups, each holding goods
 * lines. GetOrderAdapter2 uses detail directly as its rows, so the outer index is the group
 * position in its quantity and note callbacks. Fields are public and also have getters; Detail.num
 * is the only field with a setter, which lets a changed quantity be written back into the bean.
 */
package com.example.maidumall.order.model;

import java.util.List;

/**
 * 确认订单信息 (order/get_order)，detail 按供应商分组
 */
public class GetOrderBean {

    public boolean status;
    public String msg;
    public Data data;

    public boolean isStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        // 运费
        public float fee;
        // 购物金
        public String user_lock_money;
        /**
         * Kept as text; parse it before any arithmetic.
         */
        public String red_money;
        public Address address;
        /**
         * Outer list per supplier, inner list per goods line; GetOrderAdapter2 takes a group's
         * supplier id from its first inner element.
         */
        public List<List<Detail>> detail;

        public float getFee() {
            return fee;
        }

        public String getUser_lock_money() {
            return user_lock_money;
        }

        public String getRed_money() {
            return red_money;
        }

        public Address getAddress() {
            return address;
        }

        public List<List<Detail>> getDetail() {
            return detail;
        }

        public static class Address {
            public int id;
            // "0" 表示没有地址
            public String province;
            public String provinceName;
            public String cityName;
            public String areaName;
            public String address;
            public String name;
            public String phone;

            public int getId() {
                return id;
            }

            public String getProvince() {
                return province;
            }

            public String getProvinceName() {
                return provinceName;
            }

            public String getCityName() {
                return cityName;
            }

            public String getAreaName() {
                return areaName;
            }

            public String getAddress() {
                return address;
            }

            public String getName() {
                return name;
            }

            public String getPhone() {
                return phone;
            }
        }

        public static class Detail {
            public int supplierid;
            public int extendid;
            public int num;
            public String real_total;
            public String name;
            public String thumbnail;
            public List<String> attr_group;
            public List<String> label;
            // 1: 该地区不配送
            public int noSend;
            public Active active;

            public int getSupplierid() {
                return supplierid;
            }

            public int getExtendid() {
                return extendid;
            }

            public int getNum() {
                return num;
            }

            /**
             * Lets a quantity changed in the list be kept on the line itself for later use.
             */
            public void setNum(int num) {
                this.num = num;
            }

            public String getReal_total() {
                return real_total;
            }

            public String getName() {
                return name;
            }

            public String getThumbnail() {
                return thumbnail;
            }

            public List<String> getAttr_group() {
                return attr_group;
            }

            public List<String> getLabel() {
                return label;
            }

            public int getNoSend() {
                return noSend;
            }

            public Active getActive() {
                return active;
            }

            public static class Active {
                /**
                 * Per-item red money as a string, separate from the order-level red_money above.
                 */
                public String red_money;

                public String getRed_money() {
                    return red_money;
                }
            }
        }
    }
}
