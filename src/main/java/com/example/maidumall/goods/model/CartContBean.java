/*
 * Wraps the cart count response, with the number nested as data.count. Because count is an int, it
 * stays 0 when never set.
 */
package com.example.maidumall.goods.model;

/**
 * 购物车商品数量 (shopping/cartCount)
 */
public class CartContBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private int count;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }
    }
}
