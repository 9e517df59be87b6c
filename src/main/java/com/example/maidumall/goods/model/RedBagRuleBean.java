/*
 * Wraps the red-bag rule response, whose data carries one content string; this model has no status
 * or message field.
 */
package com.example.maidumall.goods.model;

/**
 * 红包规则 (redbags/rule)
 */
public class RedBagRuleBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String content;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
