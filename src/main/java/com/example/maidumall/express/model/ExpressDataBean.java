/*
 * Maps the tracking reply. It holds a status flag and a data object whose own data field is the
 * list of trace steps, and each step has status, context and time strings.
 */
package com.example.maidumall.express.model;

import java.util.List;

/**
 * 物流轨迹 (express_delivery_check), data.data 最新一条在前
 */
public class ExpressDataBean {

    public boolean status;
    /**
     * This can be null, and so can its inner list. ExpressDetailsActivity2 checks both.
     */
    public DataBean data;

    public boolean isStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public List<TraceBean> data;

        public List<TraceBean> getData() {
            return data;
        }
    }

    public static class TraceBean {
        public String status;
        public String context;
        public String time;

        public String getStatus() {
            return status;
        }

        public String getContext() {
            return context;
        }

        public String getTime() {
            return time;
        }
    }
}
