/*
 * One browsing-history entry with two integer ids, a goods name, an image, a shop code, a red-bag
 * amount and a total. Money values are kept as strings, so any arithmetic needs parsing first.
 */
package com.example.maidumall.goods.model;

/**
 * 浏览记录 (LookHistoryDaoUtil 存成 JSON)
 */
public class LookHistoryModel {
    private int extendid;
    private int productid;
    private String name;
    private String image;
    private String shopcode;
    /**
     * Both amounts are strings, so a missing value is null rather than 0, and comparing them as
     * numbers requires an explicit parse.
     */
    private String red_money;
    private String real_total;

    public int getExtendid() {
        return extendid;
    }

    public void setExtendid(int extendid) {
        this.extendid = extendid;
    }

    public int getProductid() {
        return productid;
    }

    public void setProductid(int productid) {
        this.productid = productid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getShopcode() {
        return shopcode;
    }

    public void setShopcode(String shopcode) {
        this.shopcode = shopcode;
    }

    public String getRed_money() {
        return red_money;
    }

    public void setRed_money(String red_money) {
        this.red_money = red_money;
    }

    public String getReal_total() {
        return real_total;
    }

    public void setReal_total(String real_total) {
        this.real_total = real_total;
    }
}
