/*
 * Product fields shown in the goods cards; extend_id opens its details.
 */
package com.example.maidumall.zero;

/**
 * 0元购商品
 */
public class ZeroGoodInfo {
    public int category_id;
    public int extend_id;
    public String name;
    public String image;
    public String saleprice;
}
