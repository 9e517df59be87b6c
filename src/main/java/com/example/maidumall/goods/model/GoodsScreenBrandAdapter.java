/*
 * Screening-dialog brand grid that swaps which list it shows by replacing the inherited reference
 * and then redrawing every cell.
 */
package com.example.maidumall.goods.model;

import android.content.Context;

import java.util.List;

/**
 * 筛选弹窗里的品牌, 默认只给前 9 个, 展开时换成全部
 */
public class GoodsScreenBrandAdapter extends GoodsPopBrandAdapter {

    public GoodsScreenBrandAdapter(Context context, List<GoodsBrandBean.DataBean> list) {
        super(context, list);
    }

    public void replaceData(List<GoodsBrandBean.DataBean> data) {
        // 换引用而不是改内容: 传入的可能是 subList
        list = data;
        // A full refresh is used because the new list can differ in size from the old one.
        notifyDataSetChanged();
    }
}
