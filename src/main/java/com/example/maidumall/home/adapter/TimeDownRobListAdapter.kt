/*
 * Binds each limited-quantity rush item into a row through BaseQuickAdapter's convert. It uses the
 * same square image sizing, placeholder fallback and bounty-label rule as the in-progress list.
 * Here the row adds a waiting-buyers count that is invented on each bind, along with the fixed
 * limited quantity, price and name.
 */
package com.example.maidumall.home.adapter

import android.widget.ImageView
import com.blankj.utilcode.util.ObjectUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.maidumall.R
import com.example.maidumall.home.bean.TimeDownProceedBean
import com.example.maidumall.utils.DisplayUtil
import com.example.maidumall.utils.ScreenUtils
import kotlin.random.Random

class TimeDownRobListAdapter :
    BaseQuickAdapter<TimeDownProceedBean.DataDTO.DataDTX, BaseViewHolder>(R.layout.rv_time_down_rob_list_item) {
    override fun convert(holder: BaseViewHolder, item: TimeDownProceedBean.DataDTO.DataDTX) {
        val screenWidth = ScreenUtils.getScreenWidth(context)
        val tdProceedImg: ImageView = holder.getView(R.id.img_rob)
        tdProceedImg.layoutParams.width = (screenWidth * 0.41).toInt()
        tdProceedImg.layoutParams.height = (screenWidth * 0.41).toInt()
        if (ObjectUtils.isNotEmpty(item.image)) {
            Glide.with(context).load(item.image).into(tdProceedImg)
        } else {
            Glide.with(context).load(R.mipmap.icon_default_loading).into(tdProceedImg)
        }
        val tdProceedImgPayCarve: ImageView = holder.getView(R.id.img_td_rob_pay_carve)
        tdProceedImgPayCarve.layoutParams.width = (screenWidth * 0.17).toInt()
        // A fresh fraction in [0.1, 0.5) is drawn on every bind, so the waiting count changes each
        // time the row is rebound or scrolled back into view.
        val nextDouble: Double = Random.nextDouble(0.1, 0.5)
        val num: String = DisplayUtil.setMoneyD(nextDouble * item.num.toDouble())
        // Only the whole part is shown: with num = 100 and a fraction of 0.3, a formatted "30.00"
        // becomes "30", giving "30+" waiting.
        if (num.contains(".")) {
            val substring = num.substring(0, num.indexOf("."))
            holder.setText(R.id.tv_limited_rob_number, substring + "+人待抢购")
        } else {
            holder.setText(R.id.tv_limited_rob_number, num + "+人待抢购")
        }
        // The limit label shows item.num as given, unlike the scaled and truncated waiting count
        // above.
        holder.setText(R.id.tv_limited_num, "限量" + item.num + "件")
            .setText(R.id.tv_time_limit_money, item.saleprice + " ")
            .setText(R.id.tv_td_rob_name, item.name)
        // Same rule as the in-progress list: the label shows only for a non-empty bounty other
        // than "0", and is hidden otherwise.
        if (ObjectUtils.isNotEmpty(item.bounty) && item.bounty != "0") {
            holder.setGone(R.id.cl_td_rob_label_layout, false)
                .setText(R.id.tv_td_packet_money_np, item.bounty + " ")
        } else {
            holder.setGone(R.id.cl_td_rob_label_layout, true)
        }
    }
}
