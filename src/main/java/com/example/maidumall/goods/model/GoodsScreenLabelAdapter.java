/*
 * Service-label adapter fixed to type 1, so every label uses the screening-grid layout.
 */
package com.example.maidumall.goods.model;

import android.content.Context;

import java.util.List;

/**
 * 筛选弹窗里的服务标签 (单选)
 */
public class GoodsScreenLabelAdapter extends GoodsListLabelAdapter {

    public GoodsScreenLabelAdapter(Context context, List<GoodsLabelBean.DataBean> list) {
        super(context, list, 1);
    }
}
