/*
 * Read-only holder for newcomer-offer goods: status, message, and one page of items plus
 * last_page. NewPreferenceAty2 compares the requested page with last_page to decide whether more
 * pages exist, and PreferenceAdapter binds each item.
 */
package com.example.maidumall.home.bean;

import java.util.List;

/**
 * 新人专享商品 (goods/newcomerProductFirst, goods/newcomerProduct)
 */
public class GoodsComerProductFirst {
    private Boolean status;
    private String msg;
    private DataDTO data;

    /**
     * A null status, for example when the field is missing, reads as false, so callers can test
     * !getStatus() without a null check.
     */
    public Boolean getStatus() {
        return status != null && status;
    }

    public String getMsg() {
        return msg;
    }

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        private int last_page;
        private List<DataDTX> data;

        public int getLast_page() {
            return last_page;
        }

        public List<DataDTX> getData() {
            return data;
        }

        public static class DataDTX {
            private String product_id;
            private int extend_id;
            private String name;
            private String saleprice;
            /**
             * bounty and reference_price are strings, unlike the numeric bounty in GoodsFirstBean,
             * so PreferenceAdapter tests bounty for emptiness rather than comparing it with zero.
             */
            private String bounty;
            private String reference_price;
            private String image;

            public String getProduct_id() {
                return product_id;
            }

            public int getExtend_id() {
                return extend_id;
            }

            public String getName() {
                return name;
            }

            public String getSaleprice() {
                return saleprice;
            }

            public String getBounty() {
                return bounty;
            }

            public String getReference_price() {
                return reference_price;
            }

            public String getImage() {
                return image;
            }
        }
    }
}
