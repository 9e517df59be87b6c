/*
 * Response parsed by Gson holding second-level groups, each with an id, a name and its products.
 */
package com.example.maidumall.zero;

import java.util.List;

/**
 * 0元购二级分类及商品 (goods/freethreeCcategoryList)
 */
public class ZeroGoodListBean {
    public int code;
    public String msg;
    public List<ZeroGoodBean> data;

    public static class ZeroGoodBean {
        public int id;
        public String name;
        public List<ZeroGoodInfo> product;
    }
}
