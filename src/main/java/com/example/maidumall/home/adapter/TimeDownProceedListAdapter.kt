/*
 * Binds each in-progress countdown-sale item into a row through BaseQuickAdapter's convert, which
 * runs on every bind of a recycled holder. Each call sizes the image views from the current screen
 * width, loads the product image or a placeholder, and writes the remaining stock and the price.
 * When brand_name matches a store type, it puts a badge in front of the name. A bounty label
 * appears only for a non-empty, non-"0" bounty. Every branch writes its view, so nothing from a
 * previous item survives recycling.
 */
package com.example.maidumall.home.adapter

import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ObjectUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.maidumall.R
import com.example.maidumall.home.bean.TimeDownProceedBean
import com.example.maidumall.utils.DisplayUtil
import com.example.maidumall.utils.ScreenUtils
import com.example.maidumall.view.VerticalAlignImageSpan

class TimeDownProceedListAdapter :
    BaseQuickAdapter<TimeDownProceedBean.DataDTO.DataDTX, BaseViewHolder>(R.layout.rv_time_down_proceed_list_item) {
    override fun convert(holder: BaseViewHolder, item: TimeDownProceedBean.DataDTO.DataDTX) {
        val screenWidth = ScreenUtils.getScreenWidth(context)
        val tdProceedImg: ImageView = holder.getView(R.id.img_td)
        // The image is a square 41% of the screen width; on a 1080 px screen, 1080 × 0.41 = 442.8,
        // truncated to 442 px for both sides.
        tdProceedImg.layoutParams.width = (screenWidth * 0.41).toInt()
        tdProceedImg.layoutParams.height = (screenWidth * 0.41).toInt()
        if (ObjectUtils.isNotEmpty(item.image)) {
            Glide.with(context).load(item.image).into(tdProceedImg)
        } else {
            // Loading the placeholder, rather than skipping the load, replaces any image a
            // recycled view still holds.
            Glide.with(context).load(R.mipmap.icon_default_loading).into(tdProceedImg)
        }
        val tdProceedImgPayCarve: ImageView = holder.getView(R.id.img_td_pay_carve)
        // Only the width is set, at 17% of the screen; 1080 px gives 183 px.
        tdProceedImgPayCarve.layoutParams.width = (screenWidth * 0.17).toInt()
        val num: String = DisplayUtil.setMoneyD(item.num.toDouble())
        // The count goes through setMoneyD formatting and is then parsed back to an Int for the
        // label.
        holder.setText(R.id.tv_progress_bar_number, "还剩下" + num.toInt() + "件")
        holder.setText(R.id.tv_new_exclusive_money, item.saleprice ?: "")
        val goodsName = holder.getView<TextView>(R.id.tv_td_name)
        if (item.brand_name != null) {
            // The two leading spaces reserve room for the badge: span index 0 is replaced by the
            // image and index 1 stays as a gap before the name.
            val span = SpannableString("  " + item.name)
            var drawable: Drawable
            // The flagship check runs first, so a brand_name containing both markers gets the
            // flagship badge.
            if (!TextUtils.isEmpty(item.brand_name) && item.brand_name.contains("旗舰店")) {
                drawable = context.resources.getDrawable(R.mipmap.goods_qjd)
                // Bounds must be set before the drawable goes into an image span, or it draws with
                // zero size.
                drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                /*绑定span和span要设置的起始位置,start与end之间的字符将被图片占位,即替换掉,这行代码主要作用就是将drawable和textview绑定起来,并且drawable会占1个字符的空间*/
                (span as SpannableString).setSpan(
                    VerticalAlignImageSpan(drawable),
                    0,
                    1,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                //给textview设置spanned字符串
                goodsName.text = span
            } else if (!TextUtils.isEmpty(item.brand_name) && item.brand_name.contains("大牌剪标")) {
                // Same span setup as the flagship branch, only with the other badge image.
                drawable = context.resources.getDrawable(R.mipmap.good_dpjb)
                drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                (span as SpannableString).setSpan(
                    VerticalAlignImageSpan(drawable),
                    0,
                    1,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                //给textview设置spanned字符串
                goodsName.text = span
            } else {
                // A brand_name that matches neither marker shows the plain name with no badge.
                goodsName.text = item.name
            }
        } else {
            goodsName.text = item.name
        }
        // A bounty of "0" is treated like an empty one, so the label stays hidden.
        if (ObjectUtils.isNotEmpty(item.bounty) && item.bounty != "0") {   //显示红包提成
            holder.setGone(R.id.cl_td_proceed_label_layout, false)
                .setText(R.id.tv_td_packet_money_np, item.bounty + " ")
        } else {
            holder.setGone(R.id.cl_td_proceed_label_layout, true)
        }
    }
}
