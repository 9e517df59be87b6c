/*
 * Binds second-level category cells with an icon and a name. Only the row whose data index equals
 * selectPosition gets the color_fa4616 name; every other row gets color_333333.
 */
package com.example.maidumall.home.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.maidumall.R;
import com.example.maidumall.classify.model.CategoryListBean;
import com.example.maidumall.utils.GlideUtil;

/**
 * 旧首页二级分类: 图标和名称，选中项名称标红
 */
public class ProductTypeAdapter extends BaseQuickAdapter<CategoryListBean, BaseViewHolder> {
    /**
     * Data index of the highlighted row. It is 0, the first item, until selectChoose is called.
     */
    private int selectPosition = 0;

    public ProductTypeAdapter() {
        super(R.layout.adapter_zero_classify);
    }

    /**
     * Rebinds every row, not just the two that change, so both the previously selected and the
     * newly selected names get recoloured.
     */
    public void selectChoose(int position) {
        selectPosition = position;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, CategoryListBean item) {
        boolean selected = getItemPosition(item) == selectPosition;
        TextView name = holder.getView(R.id.tv_name);
        name.setText(item.getName());
        name.setTextColor(ContextCompat.getColor(getContext(), selected ? R.color.color_fa4616 : R.color.color_333333));
        ImageView image = holder.getView(R.id.iv_img);
        GlideUtil.INSTANCE.loadImage(image, item.getImage());
    }
}
