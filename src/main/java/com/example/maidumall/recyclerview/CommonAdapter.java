/*
 * Specializes MultiItemTypeAdapter for lists in which every row uses one layout. getLayoutId
 * ignores viewType and returns the layout given to the constructor, so subclasses implement only
 * convert.
 */
package com.example.maidumall.recyclerview;

import android.content.Context;

import java.util.List;

/**
 * 单一布局的列表适配器, 子类实现 convert
 */
public abstract class CommonAdapter<T> extends MultiItemTypeAdapter<T> {
    protected int mLayoutId;

    public CommonAdapter(Context context, int layoutId, List<T> datas) {
        super(context, datas);
        mLayoutId = layoutId;
    }

    @Override
    protected int getLayoutId(int viewType) {
        return mLayoutId;
    }
}
