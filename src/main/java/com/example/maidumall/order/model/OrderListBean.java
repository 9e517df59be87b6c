/*
 * Holds one page of the order list response: data.last_page and data.data, the orders on that
 * page. Each DataBean carries a summary of one order plus two helpers that turn a state code into
 * label text. Equality by order_id lets a set or contains check drop an order that appears on two
 * pages. Products, red bag, return info and courier state sit in nested beans with a subset of the
 * detail fields.
 */
package com.example.maidumall.order.model;

import java.util.List;

/**
 * 订单列表 (order/list)，分页
 */
public class OrderListBean {

    public boolean status;
    public DataBeanX data;

    public boolean isStatus() {
        return status;
    }

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {
        public int last_page;
        /**
         * The orders on this page; may be null if the key is missing, so check before iterating.
         */
        public List<DataBean> data;

        public int getLast_page() {
            return last_page;
        }

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {
            public int order_id;
            /**
             * The helpers below take the state as a parameter instead of reading this field, so
             * the caller must pass it, usually getOrder_state().
             */
            public int order_state;
            public String total;
            public String ralemoney;
            public int turn_id;
            public boolean red_bag_activity;
            // 列表接口的 key 是 redBag (详情接口是 redbag)
            public RedBagBean redBag;
            /**
             * A separate string from the redBag object; both can be present on one order.
             */
            public String redbag_code;
            public int is_return;
            public ReturnInfoBean return_info;
            /**
             * Nested courier state; its order_status is an int code read on its own, apart from
             * order_state.
             */
            public KuaidiOrderBean kuaidiOrder;
            public int credit;
            public int saleTimeout;
            public String send_logcode;
            public String send_lognumber;
            public String send_logname;
            public String province_name;
            public String city_name;
            public String area_name;
            public String address;
            public List<ProductsBean> products;

            public int getOrder_id() {
                return order_id;
            }

            public int getOrder_state() {
                return order_state;
            }

            public void setOrder_state(int order_state) {
                this.order_state = order_state;
            }

            public String getTotal() {
                return total;
            }

            public String getRalemoney() {
                return ralemoney;
            }

            public int getTurn_id() {
                return turn_id;
            }

            public boolean isRed_bag_activity() {
                return red_bag_activity;
            }

            public RedBagBean getRedBag() {
                return redBag;
            }

            public String getRedbag_code() {
                return redbag_code;
            }

            public int getIs_return() {
                return is_return;
            }

            public ReturnInfoBean getReturn_info() {
                return return_info;
            }

            public KuaidiOrderBean getKuaidiOrder() {
                return kuaidiOrder;
            }

            public int getCredit() {
                return credit;
            }

            public int getSaleTimeout() {
                return saleTimeout;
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

            public List<ProductsBean> getProducts() {
                return products;
            }

            /**
             * 金额前的文字，与订单详情一致
             */
            public String payTypeName(int state) {
                // 0 gives "应付款" and 1 gives "需付款"; any other value, including negatives, falls
                // through to "已付款", e.g. 3 gives "已付款".
                if (state == 0) {
                    return "应付款";
                } else if (state == 1) {
                    return "需付款";
                }
                return "已付款";
            }

            /**
             * 订单状态文字，与订单详情一致
             */
            public String getOrderType(int state) {
                // 4 and 5 share the same text; any code outside 0 to 6, e.g. 7 or -1, returns an
                // empty string, not null.
                switch (state) {
                    case 0:
                        return "已取消";
                    case 1:
                        return "等待付款";
                    case 2:
                        return "正在出库";
                    case 3:
                        return "已发货";
                    case 4:
                    case 5:
                        return "交易成功";
                    case 6:
                        return "退款完成";
                }
                return "";
            }

            // 同一订单只保留一条 (去重用)
            @Override
            public boolean equals(Object o) {
                // Compares order_id only, so two entries with different states but the same id are
                // equal; instanceof makes null return false. HashSet.add keeps the first one added
                // and ignores the later duplicate.
                return o instanceof DataBean && ((DataBean) o).order_id == order_id;
            }

            @Override
            public int hashCode() {
                // Matches equals by using order_id itself as the hash, e.g. order 1024 hashes to
                // 1024.
                return order_id;
            }

            public static class RedBagBean {
                /**
                 * money and is_receive are strings, so a check on is_receive is a string
                 * comparison.
                 */
                public String money;
                public String is_receive;

                public String getMoney() {
                    return money;
                }

                public String getIs_receive() {
                    return is_receive;
                }
            }

            public static class ReturnInfoBean {
                /**
                 * Only the supplier status is present here, while the detail bean's return info
                 * also has callback and return courier fields.
                 */
                public int status_supplier;

                public int getStatus_supplier() {
                    return status_supplier;
                }
            }

            public static class KuaidiOrderBean {
                public int order_status;

                public int getOrder_status() {
                    return order_status;
                }
            }

            /**
             * A lighter product line than the detail bean's, with no url, shopcode or extendid.
             */
            public static class ProductsBean {
                public int productid;
                public int details_id;
                public String image;
                public String thumbnail;
                public String brandid;
                public String brand_name;
                public String price_real;
                public String pname;
                public String attr;
                public int num;
                /**
                 * invalid and is_return are int flags per product, separate from the order-level
                 * is_return.
                 */
                public int invalid;
                public int is_return;

                public int getProductid() {
                    return productid;
                }

                public int getDetails_id() {
                    return details_id;
                }

                public String getImage() {
                    return image;
                }

                public String getThumbnail() {
                    return thumbnail;
                }

                public String getBrandid() {
                    return brandid;
                }

                public String getBrand_name() {
                    return brand_name;
                }

                public String getPrice_real() {
                    return price_real;
                }

                public String getPname() {
                    return pname;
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
            }
        }
    }
}
