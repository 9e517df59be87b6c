/*
 * Response model holding a status code, a message and the first-level category list.
 */
package com.example.maidumall.zero;

import com.example.maidumall.classify.model.CategoryListBean;

import java.util.List;

/**
 * 0元购一级分类 (goods/freethreeFcategoryList)
 */
public class ClassifyBean {
    public int code;
    public String msg;
    public List<CategoryListBean> data;
}
