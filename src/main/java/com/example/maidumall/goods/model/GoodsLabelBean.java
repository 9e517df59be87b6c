/*
 * Holds the parsed service-label response: a status flag, a message and a list of labels. Each
 * label has an id, a display name and a check flag. GoodsListLabelAdapter reads the name and the
 * flag, and the flag decides whether a label is drawn as selected.
 */
package com.example.maidumall.goods.model;

import java.util.List;

/**
 * 服务标签 (goods/get_promise_label)
 */
public class GoodsLabelBean {
    private boolean status;
    private String msg;
    private List<DataBean> data;

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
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
        private int label_id;
        private String label_name;
        /**
         * Defaults to false, so a label is drawn unselected until something sets it; the adapters
         * only read it, never toggle it.
         */
        private boolean check;

        public int getLabel_id() {
            return label_id;
        }

        public void setLabel_id(int label_id) {
            this.label_id = label_id;
        }

        public String getLabel_name() {
            return label_name;
        }

        public void setLabel_name(String label_name) {
            this.label_name = label_name;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
