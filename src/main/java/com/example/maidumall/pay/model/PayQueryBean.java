/*
 * Parsed payment-query response that maps only the success flag.
 */
package com.example.maidumall.pay.model;

/**
 * 支付结果查询 (pay/money_query)
 */
public class PayQueryBean {

    public boolean status;

    public boolean isStatus() {
        return status;
    }
}
