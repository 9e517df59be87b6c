/*
 * Wraps only the callback interface through which the confirm-order page receives the
 * shopping-money choice.
 */
package com.example.maidumall.order;

/**
 * 代金券(购物金)使用确认，确认订单页实现其回调
 */
public class DaiJinQuanDIalog {

    public interface DaiJinQuanLiListener {
        // 使用购物金支付
        void suer();

        // 不使用购物金
        void down();
    }
}
