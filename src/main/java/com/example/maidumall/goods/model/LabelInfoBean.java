/*
 * Holds one guarantee item, reduced to a single name string.
 */
package com.example.maidumall.goods.model;

/**
 * 商品保障项
 */
public class LabelInfoBean {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
