/*
 * The Gson-mapped response listing the questions and answers of one FAQ category, inside the same
 * status, code and msg envelope as the other customer service responses.
 */
package com.example.maidumall.customerService.model;

import java.util.List;

/**
 * 某分类下的问题 (customer_service/faq)
 */
public class CustomerServiceFaqBean {

    private boolean status;
    private int code;
    private String msg;
    /**
     * This is null when the response carries no data key.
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
     * One question with its answer. The field names match the JSON keys, so Gson fills them
     * without annotations.
     */
    public static class DataBean {

        private String question;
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
