/*
 * The Gson-mapped response listing FAQ categories, each with an id and a title, inside the usual
 * status, code and msg envelope.
 */
package com.example.maidumall.customerService.model;

import java.util.List;

/**
 * 常见问题分类 (customer_service/faq_menus)
 */
public class CustomerServiceFaqMenuBean {

    private boolean status;
    private int code;
    private String msg;
    /**
     * Categories in response order; this is null when the data key is absent.
     */
    private List<DataBean> data;

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * The category id, which Gson leaves at 0 when the key is missing.
         */
        private int id;
        private String title;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
