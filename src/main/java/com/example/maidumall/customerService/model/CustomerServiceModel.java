/*
 * Pairs an order id with the JSON text of one saved conversation, held as plain fields with
 * getters and setters.
 */
package com.example.maidumall.customerService.model;

/**
 * 本地保存的聊天记录: orderId 对应一段会话的 JSON
 */
public class CustomerServiceModel {

    private long orderId;
    private String meessageJsonData;

    public long getOrderId() {
        return orderId;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public String getMeessageJsonData() {
        return meessageJsonData;
    }

    public void setMeessageJsonData(String meessageJsonData) {
        this.meessageJsonData = meessageJsonData;
    }
}
