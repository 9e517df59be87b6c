/*
 * Visitor data for customer service holding only a name, which is settable but has no getter.
 */
package com.example.maidumall.goods.model;

/**
 * 客服访客资料
 */
public class crmBean {
    private String name;

    public void setName(String name) {
        this.name = name;
    }
}
