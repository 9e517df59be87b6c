/*
 * Holds the tracking data for the most recently shipped order. It has a single data object
 * carrying the order id, a thumbnail, the courier details in send_info and the tracking events in
 * kuaidi. It has no logic of its own: every field is plain state with a getter and setter, so
 * callers read the nested beans directly.
 */
package com.example.maidumall.mine.model;

import java.util.List;

/**
 * 最新一笔已发货订单的物流 (order/sendedOrderLastInfo)
 */
public class WuLiuBean {

    /**
     * Stays null until set, so callers must check it before reading the nested beans.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private int id;
        private String thumbnail;
        /**
         * One courier record per order, while kuaidi below can hold many events.
         */
        private SendInfoBean send_info;
        /**
         * May be null or empty when nothing was set, so check it before iterating; this class
         * imposes no ordering on the events.
         */
        private List<KuaidiBean> kuaidi;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public void setThumbnail(String thumbnail) {
            this.thumbnail = thumbnail;
        }

        public SendInfoBean getSend_info() {
            return send_info;
        }

        public void setSend_info(SendInfoBean send_info) {
            this.send_info = send_info;
        }

        public List<KuaidiBean> getKuaidi() {
            return kuaidi;
        }

        public void setKuaidi(List<KuaidiBean> kuaidi) {
            this.kuaidi = kuaidi;
        }

        /** 快递公司编码、单号、名称 */
        public static class SendInfoBean {
            /**
             * Courier code, tracking number and courier name are kept as separate strings, so a
             * display text has to join them itself.
             */
            private String logcode;
            private String number;
            private String logname;

            public String getLogcode() {
                return logcode;
            }

            public void setLogcode(String logcode) {
                this.logcode = logcode;
            }

            public String getNumber() {
                return number;
            }

            public void setNumber(String number) {
                this.number = number;
            }

            public String getLogname() {
                return logname;
            }

            public void setLogname(String logname) {
                this.logname = logname;
            }
        }

        /** 物流轨迹 */
        public static class KuaidiBean {
            /**
             * All four values are raw strings with no parsing or validation here, so any time
             * comparison or sorting must parse time first.
             */
            private String time;
            private String status;
            private String context;
            private String location;

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getContext() {
                return context;
            }

            public void setContext(String context) {
                this.context = context;
            }

            public String getLocation() {
                return location;
            }

            public void setLocation(String location) {
                this.location = location;
            }
        }
    }
}
