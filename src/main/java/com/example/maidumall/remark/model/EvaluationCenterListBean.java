/*
 * Models the reply of the review-center list: a status, code and message around a page object that
 * holds paging numbers and the item list. Each item names one order line by details_id, with its
 * picture, product name, spec and, when already reviewed, a nested remark. Both adapters in this
 * package bind from these items. SubmitEvaluationActivity sends details_id, score_product and
 * anonymous under the same names that this remark carries back.
 */
package com.example.maidumall.remark.model;

import java.util.List;

/**
 * 评价中心列表 (order/remark_list)
 */
public class EvaluationCenterListBean {

    private boolean status;
    private int code;
    private String msg;
    private DataBeanX data;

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

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX {

        private int current_page;
        private int last_page;
        private int total;
        private List<DataBean> data;

        public int getCurrent_page() {
            return current_page;
        }

        public void setCurrent_page(int current_page) {
            this.current_page = current_page;
        }

        public int getLast_page() {
            return last_page;
        }

        public void setLast_page(int last_page) {
            this.last_page = last_page;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * 同一商品明细 (details_id) 只算一条
         */
        public static class DataBean {

            /**
             * This is the key for equality and hashing below, and it has the same name as the form
             * field the submit page posts.
             */
            private int details_id;
            private String image;
            private String pname;
            /** 规格 */
            private String attr;
            /** 已评价时的评价 */
            private RemarkBean remark;

            public int getDetails_id() {
                return details_id;
            }

            public void setDetails_id(int details_id) {
                this.details_id = details_id;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getPname() {
                return pname;
            }

            public void setPname(String pname) {
                this.pname = pname;
            }

            public String getAttr() {
                return attr;
            }

            public void setAttr(String attr) {
                this.attr = attr;
            }

            public RemarkBean getRemark() {
                return remark;
            }

            public void setRemark(RemarkBean remark) {
                this.remark = remark;
            }

            @Override
            public boolean equals(Object o) {
                // Only details_id is compared, so two items with id 7 are equal even if their
                // image or remark differ. List.contains, indexOf, remove(Object) and hash sets
                // therefore treat them as one line.
                return o instanceof DataBean && ((DataBean) o).details_id == details_id;
            }

            @Override
            public int hashCode() {
                // Returns details_id itself, so equal items hash alike as equals requires: id 7
                // hashes to 7.
                return details_id;
            }

            /**
             * Present only on items already reviewed. EvalutaionListAdapter blanks the score,
             * text, time and anonymous badge when it is null.
             */
            public static class RemarkBean {

                private int id;
                /** 商品评分，如 "5.0" */
                private String score_product;
                /** 1 匿名 */
                private int anonymous;
                private String content;
                /**
                 * EvalutaionListAdapter shows this text as sent, with no date parsing.
                 */
                private String created_at;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getScore_product() {
                    return score_product;
                }

                public void setScore_product(String score_product) {
                    this.score_product = score_product;
                }

                /**
                 * A value of 1 shows the badge in EvalutaionListAdapter and any other value hides
                 * it, which matches the 1 or 0 the submit page sends.
                 */
                public int getAnonymous() {
                    return anonymous;
                }

                public void setAnonymous(int anonymous) {
                    this.anonymous = anonymous;
                }

                public String getContent() {
                    return content;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                public String getCreated_at() {
                    return created_at;
                }

                public void setCreated_at(String created_at) {
                    this.created_at = created_at;
                }
            }
        }
    }
}
