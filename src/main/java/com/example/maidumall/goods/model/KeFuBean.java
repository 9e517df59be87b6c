/*
 * Parsed customer-service configuration response: a status flag and a data object carrying a url
 * and a name. Both are plain strings stored as received, and data may be null if the response
 * omits it, so callers should check it before reading.
 */
package com.example.maidumall.goods.model;

/**
 * 客服配置 (customer_service/getJiaxinConfig)
 */
public class KeFuBean {
    private boolean status;
    private DataBean data;

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String url;
        private String name;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
