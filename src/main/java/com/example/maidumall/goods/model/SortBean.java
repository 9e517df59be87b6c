/*
 * Sort request with two string fields, one for sale price and one for sales count. A default Gson
 * leaves out null fields, so only the field that has been set appears in the serialized sort.
 */
package com.example.maidumall.goods.model;

/**
 * 商品列表排序, 按 Gson 转成 sort 参数
 */
public class SortBean {
    private String saleprice;
    private String salenum;

    public String getSaleprice() {
        return saleprice;
    }

    public void setSaleprice(String saleprice) {
        this.saleprice = saleprice;
    }

    public String getSalenum() {
        return salenum;
    }

    public void setSalenum(String salenum) {
        this.salenum = salenum;
    }
}
