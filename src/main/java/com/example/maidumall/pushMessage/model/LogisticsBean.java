/*
 * Models a paged message-list reply. The payload is a DataX object holding last_page and a list of
 * DataX.Data entries, each with a title, a memo, a created_at string and a nested Text object. The
 * two fields named data therefore differ: one holds a single object and the other a list.
 */
package com.example.maidumall.pushMessage.model;

import java.util.List;

/**
 * 某类消息列表 (notices/list)
 */
public class LogisticsBean {

    private boolean status;
    private int code;
    private String msg;
    private DataX data;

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

    public DataX getData() {
        return data;
    }

    public void setData(DataX data) {
        this.data = data;
    }

    public static class DataX {

        /**
         * The highest page number the reply reports; it is zero when absent.
         */
        private int last_page;
        private List<Data> data;

        public int getLast_page() {
            return last_page;
        }

        public void setLast_page(int last_page) {
            this.last_page = last_page;
        }

        public List<Data> getData() {
            return data;
        }

        public void setData(List<Data> data) {
            this.data = data;
        }

        public static class Data {

            private String title;
            private String memo;
            /**
             * The timestamp is kept as a raw string, and no date parsing happens in this model.
             */
            private String created_at;
            private Text text;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getMemo() {
                return memo;
            }

            public void setMemo(String memo) {
                this.memo = memo;
            }

            public String getCreated_at() {
                return created_at;
            }

            public void setCreated_at(String created_at) {
                this.created_at = created_at;
            }

            public Text getText() {
                return text;
            }

            public void setText(Text text) {
                this.text = text;
            }

            /**
             * Despite its name, Text is an object that holds an image path and an order id, not
             * the message body.
             */
            public static class Text {

                private String image;
                /**
                 * Reads zero when the reply omits it, which cannot be told apart from an actual
                 * zero.
                 */
                private int orderId;

                public String getImage() {
                    return image;
                }

                public void setImage(String image) {
                    this.image = image;
                }

                public int getOrderId() {
                    return orderId;
                }

                public void setOrderId(int orderId) {
                    this.orderId = orderId;
                }
            }
        }
    }
}
