/*
 * The Gson-mapped shape of the first-messages response and of saved chat history: an envelope with
 * status, code and msg, plus a list of messages. Each DataBean reports viewType as its list item
 * type. Its ContentBean carries a message text, a product or order card, or a question list,
 * depending on that type.
 */
package com.example.maidumall.customerService.model;

import java.util.List;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 客服消息 (customer_service/first_messages)，聊天记录也以此结构保存在本地
 */
public class CustomerServiceBean {

    /**
     * Field names match the JSON keys Gson reads. Keys missing from the JSON leave the defaults
     * false, 0 or null.
     */
    private boolean status;
    private int code;
    private String msg;
    /**
     * This is null when the response has no data key.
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

    /**
     * type: 1 用户，2 客服，3 问题列表；viewType 为列表条目类型: 1 用户消息，2 客服消息，3 商品，4 问题列表，5 订单
     */
    public static class DataBean implements MultiItemEntity {

        /**
         * The sender side, kept separate from viewType; only viewType chooses the list layout.
         */
        private int type;
        /**
         * Read by getItemType, and the adapter registers layouts for the values 1 to 5.
         */
        private int viewType;
        private ContentBean content;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getViewType() {
            return viewType;
        }

        public void setViewType(int viewType) {
            this.viewType = viewType;
        }

        public ContentBean getContent() {
            return content;
        }

        public void setContent(ContentBean content) {
            this.content = content;
        }

        @Override
        public int getItemType() {
            // Returns viewType rather than type, so messages from the same sender can use
            // different layouts.
            return viewType;
        }

        public static class ContentBean {

            /**
             * Filled for viewType 1 and 2, where the adapter shows it as the bubble text.
             */
            private String message;
            /** 咨询的商品或订单 */
            private UserBean user;
            /**
             * Filled for viewType 4, where each entry becomes one tappable row.
             */
            private List<QuestionBean> question;

            public String getMessage() {
                return message;
            }

            public void setMessage(String message) {
                this.message = message;
            }

            public UserBean getUser() {
                return user;
            }

            public void setUser(UserBean user) {
                this.user = user;
            }

            public List<QuestionBean> getQuestion() {
                return question;
            }

            public void setQuestion(List<QuestionBean> question) {
                this.question = question;
            }

            public static class UserBean {

                private String pname;
                private String image;
                /**
                 * Kept as a string and shown as sent after a ¥ sign, so "59.00" displays as
                 * ¥59.00.
                 */
                private String price;
                /**
                 * The snake-case name matches the JSON key directly. Null marks a product card,
                 * and the adapter then hides the order number line.
                 */
                private String order_code;

                public String getPname() {
                    return pname;
                }

                public void setPname(String pname) {
                    this.pname = pname;
                }

                public String getImage() {
                    return image;
                }

                public void setImage(String image) {
                    this.image = image;
                }

                public String getPrice() {
                    return price;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

                public String getOrder_code() {
                    return order_code;
                }

                public void setOrder_code(String order_code) {
                    this.order_code = order_code;
                }
            }

            public static class QuestionBean {

                private String question;
                /**
                 * Stored with each question, but the adapter renders only the question text.
                 */
                private String answer;

                public String getQuestion() {
                    return question;
                }

                public void setQuestion(String question) {
                    this.question = question;
                }

                public String getAnswer() {
                    return answer;
                }

                public void setAnswer(String answer) {
                    this.answer = answer;
                }
            }
        }
    }
}
