/*
 * Binds each first-level category row: its name, coloured by the bean's select flag, and its
 * image, loaded through GlideUtil.
 */
package com.example.maidumall.zero;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.example.maidumall.R;
import com.example.maidumall.classify.model.CategoryListBean;
import com.example.maidumall.recyclerview.CommonAdapter;
import com.example.maidumall.recyclerview.base.ViewHolder;
import com.example.maidumall.utils.GlideUtil;

import java.util.List;

/**
 * 0元购一级分类: 图标和名称，选中项名称标红
 */
public class ClassifyAdapter extends CommonAdapter<CategoryListBean> {

    public ClassifyAdapter(Context context, int layoutId, List<CategoryListBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, CategoryListBean bean, int position) {
        TextView name = holder.getView(R.id.tv_name);
        name.setText(bean.getName());
        // The colour is set on every bind, not only for the selected row, because a recycled row
        // would otherwise keep the selected colour of a previous item.
        name.setTextColor(ContextCompat.getColor(mContext, bean.isSelect() ? R.color.color_fa4616 : R.color.color_333333));
        ImageView image = holder.getView(R.id.iv_img);
        // The image is loaded on every bind, replacing whatever a recycled row was showing.
        GlideUtil.INSTANCE.loadImage(image, bean.getImage());
    }
}
