/*
 * Declares only an empty nested productsBean class, with no fields or methods.
 */
package com.example.maidumall.goods.model;

/**
 * 优品商品组
 */
public class GoodInfo3Bean {

    public static class productsBean {
    }
}
