/*
 * Read-only holder for the home flash-sale preview: status, message, buyer count, the session's
 * end and current time, and the preview items that TimeLimitAdapter binds.
 */
package com.example.maidumall.home.bean;

import java.util.List;

/**
 * 首页限时秒杀 (seckill/goodsFirst)
 */
public class GoodsFirstBean {
    private Boolean status;
    private String msg;
    private DataDTO data;

    /**
     * A missing or null status reads as false.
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
        // 抢购人数(万)
        private String person;
        // 场次结束时间、当前时间 (秒)
        private String time_end;
        /**
         * Both times hold seconds, so the time left in the session is their numeric difference;
         * for example, an end of 5000 and a current time of 4400 leave 600 seconds.
         */
        private String timeCurrent;
        private List<DataDTX> data;

        public String getPerson() {
            return person;
        }

        public String getTime_end() {
            return time_end;
        }

        public String getTimeCurrent() {
            return timeCurrent;
        }

        public List<DataDTX> getData() {
            return data;
        }

        public static class DataDTX {
            private String id;
            private String image;
            /**
             * A numeric bounty, so an absent value is 0, and TimeLimitAdapter hides the bounty row
             * for it.
             */
            private double bounty;
            private String saleprice;

            public String getId() {
                return id;
            }

            public String getImage() {
                return image;
            }

            public double getBounty() {
                return bounty;
            }

            public String getSaleprice() {
                return saleprice;
            }
        }
    }
}
