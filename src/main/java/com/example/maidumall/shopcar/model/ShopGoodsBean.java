/*
 * Models the cart reply: a status and a list of cart lines, each with its cart id, extendid,
 * quantity, a local checked flag and the nested product. The product holds sale state, stock,
 * price text, names, thumbnail, spec, shop code, its own extendid and a promotion object with a
 * red_money amount. Fields are public and also exposed by getters, so either form reads the same
 * value.
 */
package com.example.maidumall.shopcar.model;

import java.util.List;

/**
 * 购物车列表 (shopping/get_cart)，product 为 null 表示失效商品
 */
public class ShopGoodsBean {

    public boolean status;
    public List<DataBean> data;

    public boolean isStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        public int id;
        public int extendid;
        public int num;
        // 只在本地使用的选中状态
        public boolean checked;
        public ProductBean product;

        public int getId() {
            return id;
        }

        public int getExtendid() {
            return extendid;
        }

        public int getNum() {
            return num;
        }

        public boolean isChecked() {
            return checked;
        }

        /**
         * This is the only setter, so checked is the one value meant to change on the client, and
         * it defaults to false unless the reply sets it.
         */
        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public ProductBean getProduct() {
            return product;
        }

        public static class ProductBean {
            // 0 下架 1 在售
            public int onsale;
            public int stock;
            /**
             * The price is kept as text as sent, and a string like this can be shown through
             * DisplayUtil.setTxtStr, which trims trailing zeros.
             */
            public String total;
            public String name;
            public String shop_name;
            public String thumbnail;
            // 规格，逗号分隔
            public String attr;
            public String shopcode;
            public int extendid;
            public ActiveBean active;

            public int getOnsale() {
                return onsale;
            }

            public int getStock() {
                return stock;
            }

            public String getTotal() {
                return total;
            }

            public String getName() {
                return name;
            }

            public String getShop_name() {
                return shop_name;
            }

            public String getThumbnail() {
                return thumbnail;
            }

            public String getAttr() {
                return attr;
            }

            public String getShopcode() {
                return shopcode;
            }

            public int getExtendid() {
                return extendid;
            }

            public ActiveBean getActive() {
                return active;
            }

            public static class ActiveBean {
                public double red_money;

                public double getRed_money() {
                    return red_money;
                }
            }
        }
    }
}
