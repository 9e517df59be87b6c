/*
 * Read-only holder for one page of the flash-sale list, used by TimeLimitAty for both the
 * in-progress and the upcoming tab. It carries the session start, end and current times, last_page
 * for paging, and the goods with the ids needed to open their detail page.
 */
package com.example.maidumall.home.bean;

import java.util.List;

/**
 * 限时秒杀列表 (seckill/goods)
 */
public class TimeDownProceedBean {
    private Boolean status;
    private String msg;
    private DataDTO data;

    /**
     * A null status reads as false, so TimeLimitAty ignores a reply that lacks it.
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
        // 场次开始、结束时间和当前时间 (秒)
        private String time_start;
        private String time_end;
        private String timeCurrent;
        /**
         * Number of the final page. TimeLimitAty allows loading more only while the page it
         * requested is below this value.
         */
        private int last_page;
        private List<DataDTX> data;

        public String getTime_start() {
            return time_start;
        }

        public String getTime_end() {
            return time_end;
        }

        public String getTimeCurrent() {
            return timeCurrent;
        }

        public int getLast_page() {
            return last_page;
        }

        public List<DataDTX> getData() {
            return data;
        }

        public static class DataDTX {
            /**
             * id is matched against the orderId extra to find the product to scroll to.
             * screenings_id, shopcode and extend_id are passed on to GoodsDetailsActivity.
             */
            private String id;
            // 场次ID
            private int screenings_id;
            private int extend_id;
            private String shopcode;
            private String image;
            private String num;
            private String saleprice;
            private String name;
            private String brand_name;
            private String bounty;

            public String getId() {
                return id;
            }

            public int getScreenings_id() {
                return screenings_id;
            }

            public int getExtend_id() {
                return extend_id;
            }

            public String getShopcode() {
                return shopcode;
            }

            public String getImage() {
                return image;
            }

            /**
             * A missing num reads as "0", so it can be shown without a null check.
             */
            public String getNum() {
                return num == null ? "0" : num;
            }

            public String getSaleprice() {
                return saleprice;
            }

            public String getName() {
                return name;
            }

            public String getBrand_name() {
                return brand_name;
            }

            public String getBounty() {
                return bounty;
            }
        }
    }
}
