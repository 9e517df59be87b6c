/*
 * Holds the order detail response: status, msg and a DataBean with address, state codes,
 * timestamps, amounts, courier fields, red bag, return info and products. Every class in it
 * implements Serializable so the whole object can go into a Bundle. Any new nested type added as a
 * field must implement it too, or writing the Bundle throws NotSerializableException. Fields are
 * public with getters, and only order_state and because have setters, so a screen can change the
 * state and reason locally on the same object.
 */
package com.example.maidumall.order.model;

import java.io.Serializable;
import java.util.List;

/**
 * 订单详情 (order/detail)，整个对象会放进 Bundle 传给退款页
 */
public class OrderDetailsBean implements Serializable {

    /**
     * Read through isStatus before trusting data; msg is the accompanying response text.
     */
    public boolean status;
    public String msg;
    public DataBean data;

    public boolean isStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Nested static classes do not inherit Serializable from the outer class, which is why each
     * one declares it.
     */
    public static class DataBean implements Serializable {
        public int order_id;
        public String order_number;
        public String person;
        public String phone;
        public String province_name;
        public String city_name;
        public String area_name;
        /**
         * Address parts are stored separately, so a full address line must join province_name,
         * city_name, area_name and address.
         */
        public String address;
        // 时间均为秒
        public long addtime;
        /**
         * Because the values are seconds, multiply by 1000L before passing them to millisecond
         * APIs, e.g. 1600000000 becomes 1600000000000; multiplying with an int 1000 would overflow
         * only if the operand were int, but here it is already long.
         */
        public long current_time;
        public long invalid_order;
        public long auto_confirm_receipt_time;
        /**
         * An int code with a setter, so local state changes stay on this object until the next
         * fetch replaces it.
         */
        public int order_state;
        public String because;
        public int is_return;
        public int refund_status;
        public int isextend;
        public int close_type;
        public int credit;
        public int saleTimeout;
        public int addressEdit;
        public int use_coupon;
        public int turn_id;
        public boolean red_bag_activity;
        /**
         * A string here, while GetOrderBean.Detail.supplierid is an int, so comparing them needs a
         * parse or conversion.
         */
        public String supplierid;
        /**
         * Money amounts arrive as strings and are not parsed here; any sum must parse each one
         * first.
         */
        public String total;
        public String total_freight;
        public String ralemoney;
        public String coupon_money;
        /**
         * Courier code, number and name are flat fields here, not a nested object as in WuLiuBean.
         */
        public String send_logcode;
        public String send_lognumber;
        public String send_logname;
        /**
         * A list of strings; it may be null when the response leaves it out.
         */
        public List<String> pay_form;
        /**
         * The key here is lowercase redbag; OrderListBean uses redBag for the same kind of data.
         */
        public RedbagBean redbag;
        public ReturnInfoBean return_info;
        public List<ProductsBean> products;

        public int getOrder_id() {
            return order_id;
        }

        public String getOrder_number() {
            return order_number;
        }

        public String getPerson() {
            return person;
        }

        public String getPhone() {
            return phone;
        }

        public String getProvince_name() {
            return province_name;
        }

        public String getCity_name() {
            return city_name;
        }

        public String getArea_name() {
            return area_name;
        }

        public String getAddress() {
            return address;
        }

        public long getAddtime() {
            return addtime;
        }

        public long getCurrent_time() {
            return current_time;
        }

        public long getInvalid_order() {
            return invalid_order;
        }

        public long getAuto_confirm_receipt_time() {
            return auto_confirm_receipt_time;
        }

        public int getOrder_state() {
            return order_state;
        }

        public void setOrder_state(int order_state) {
            this.order_state = order_state;
        }

        public String getBecause() {
            return because;
        }

        public void setBecause(String because) {
            this.because = because;
        }

        public int getIs_return() {
            return is_return;
        }

        public int getRefund_status() {
            return refund_status;
        }

        public int getIsextend() {
            return isextend;
        }

        public int getClose_type() {
            return close_type;
        }

        public int getCredit() {
            return credit;
        }

        public int getSaleTimeout() {
            return saleTimeout;
        }

        public int getAddressEdit() {
            return addressEdit;
        }

        public int getUse_coupon() {
            return use_coupon;
        }

        public int getTurn_id() {
            return turn_id;
        }

        public boolean isRed_bag_activity() {
            return red_bag_activity;
        }

        public String getSupplierid() {
            return supplierid;
        }

        public String getTotal() {
            return total;
        }

        public String getTotal_freight() {
            return total_freight;
        }

        public String getRalemoney() {
            return ralemoney;
        }

        public String getCoupon_money() {
            return coupon_money;
        }

        public String getSend_logcode() {
            return send_logcode;
        }

        public String getSend_lognumber() {
            return send_lognumber;
        }

        public String getSend_logname() {
            return send_logname;
        }

        public List<String> getPay_form() {
            return pay_form;
        }

        public RedbagBean getRedbag() {
            return redbag;
        }

        public ReturnInfoBean getReturn_info() {
            return return_info;
        }

        public List<ProductsBean> getProducts() {
            return products;
        }

        /**
         * All three values are strings, including is_receive, so a check against it is a string
         * comparison.
         */
        public static class RedbagBean implements Serializable {
            public String money;
            public String is_receive;
            public String room_num;

            public String getMoney() {
                return money;
            }

            public String getIs_receive() {
                return is_receive;
            }

            public String getRoom_num() {
                return room_num;
            }
        }

        public static class ReturnInfoBean implements Serializable {
            /**
             * callback and status_supplier have getters; the three fields after the existing
             * comment are read directly.
             */
            public int callback;
            public int status_supplier;
            // 退货物流 (已发货订单退款时填写)
            public String apply_time;
            public String express_company;
            public String express_number;

            public int getCallback() {
                return callback;
            }

            public int getStatus_supplier() {
                return status_supplier;
            }
        }

        /**
         * Product lines of the order; this class uses brand_id, while OrderListBean's product uses
         * brandid.
         */
        public static class ProductsBean implements Serializable {
            public int productid;
            public int details_id;
            public String pname;
            public String image;
            public String thumbnail;
            public String url;
            public String brand_name;
            public String brand_id;
            public String price_real;
            public String attr;
            public int num;
            /**
             * invalid and is_return are int flags per line, separate from the order-level
             * is_return.
             */
            public int invalid;
            public int is_return;
            public String shopcode;
            public int extendid;

            public int getProductid() {
                return productid;
            }

            public int getDetails_id() {
                return details_id;
            }

            public String getPname() {
                return pname;
            }

            public String getImage() {
                return image;
            }

            public String getThumbnail() {
                return thumbnail;
            }

            public String getUrl() {
                return url;
            }

            public String getBrand_name() {
                return brand_name;
            }

            public String getBrand_id() {
                return brand_id;
            }

            public String getPrice_real() {
                return price_real;
            }

            public String getAttr() {
                return attr;
            }

            public int getNum() {
                return num;
            }

            public int getInvalid() {
                return invalid;
            }

            public int getIs_return() {
                return is_return;
            }

            public String getShopcode() {
                return shopcode;
            }

            public int getExtendid() {
                return extendid;
            }
        }
    }
}
