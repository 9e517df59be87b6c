/*
 * Binds each preference goods item into a CommonAdapter row, showing the sale price, a rounded
 * product image, and either a bounty badge or a struck-through reference price. The two branches
 * each set the visibility of both the badge container and the old-price view, so a recycled row
 * never keeps the previous item's state.
 */
package com.example.maidumall.home.adapter

import android.content.Context
import android.graphics.Paint
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.example.maidumall.R
import com.example.maidumall.home.bean.GoodsComerProductFirst
import com.example.maidumall.recyclerview.CommonAdapter
import com.example.maidumall.recyclerview.base.ViewHolder
import com.example.maidumall.utils.DisplayUtil
import com.example.maidumall.utils.GlideUtil

class HomePrefrerenceAdapter(
    context: Context,
    res: Int,
    list: List<GoodsComerProductFirst.DataDTO.DataDTX>
) : CommonAdapter<GoodsComerProductFirst.DataDTO.DataDTX>(context, res, list) {
    /**
     * Available width in pixels, screen width minus 56 dp, computed once when the adapter is
     * built.
     */
    val size: Int = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(56f)
    override fun convert(holder: ViewHolder, item: GoodsComerProductFirst.DataDTO.DataDTX, position: Int) {
        val tvPrice = holder.getView<TextView>(R.id.tv_old_price)
        holder.setText(R.id.tv_price, "¥" + (item.saleprice ?: ""))
        // A non-empty bounty wins over the reference price; a null or empty one falls to the else
        // branch.
        if (!TextUtils.isEmpty(item.bounty)) {
            holder.setText(R.id.tv_now_money_number, DisplayUtil.setTxtStr(item.bounty) + "元")
            holder.setVisible(R.id.ll_item, true)
            // INVISIBLE rather than GONE keeps the old-price view's space, so the row layout does
            // not shift between the two cases.
            tvPrice.visibility = View.INVISIBLE
        } else {
            holder.setVisible(R.id.ll_item, false)
            tvPrice.visibility = View.VISIBLE
            tvPrice.text = "¥" + (item.reference_price ?: "")
            // The strike-through flag is OR-ed in and never removed; in the bounty branch the view
            // is invisible, so the leftover flag does not show.
            tvPrice.paintFlags = tvPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }
        var image = holder.getView<ImageView>(R.id.iv_img)
        // Corners are rounded by 6 dp, converted to pixels here.
        GlideUtil.loadRoundImage(image, item.image, SizeUtils.dp2px(6f))
    }
}
