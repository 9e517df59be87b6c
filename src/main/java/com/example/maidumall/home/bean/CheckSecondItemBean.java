/*
 * Plain holder for the home page's current category choice: the list style, the first-level value
 * as a string and the second-level value as an int. Each has a getter and setter and there is no
 * other logic.
 */
package com.example.maidumall.home.bean;

/**
 * 首页选中的一级、二级分类，交给 TransportItemFgm 加载
 */
public class CheckSecondItemBean {
    // 列表样式
    private String showType;
    // 一级分类ID
    private String oneItemPosition;
    // 二级分类ID
    private int itemPosition;

    public String getShowType() {
        return showType;
    }

    public void setShowType(String showType) {
        this.showType = showType;
    }

    public String getOneItemPosition() {
        return oneItemPosition;
    }

    public void setOneItemPosition(String oneItemPosition) {
        this.oneItemPosition = oneItemPosition;
    }

    public int getItemPosition() {
        return itemPosition;
    }

    public void setItemPosition(int itemPosition) {
        this.itemPosition = itemPosition;
    }
}
