/*
 * Binds one product row inside an order card: price, name, spec and a quantity such as "x2" as
 * text, the thumbnail through Glide, and an after-sale label. OrderGoodsListAdapter supplies the
 * rows via setList and sets the tap listener.
 */
package com.example.maidumall.order.adapter

import android.widget.ImageView
import com.blankj.utilcode.util.ObjectUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.maidumall.R
import com.example.maidumall.order.model.OrderListBean

class OrderListGoodsAdapter: BaseQuickAdapter<OrderListBean.DataBeanX.DataBean.ProductsBean, BaseViewHolder>(R.layout.item_order_list_goods){
    override fun convert(holder: BaseViewHolder, item: OrderListBean.DataBeanX.DataBean.ProductsBean) {
        holder.setText(R.id.order_goods_list_price,item.price_real) //加载价格
            .setText(R.id.order_list_goods_name,item.pname) //加载商品的名字
            .setText(R.id.order_list_goods_attr,item.attr) //加载规格
            .setText(R.id.order_list_goods_num,"x"+item.num) //加载商品数量
        // isNotEmpty treats null and empty thumbnails alike, so both fall back to
        // R.mipmap.user_image.
        if (ObjectUtils.isNotEmpty(item.thumbnail)){ //加载图片 若无图片加载原来的图片
            Glide.with(context).load(item.thumbnail).into(holder.getView<ImageView>(R.id.order_goods_list_img))
        }else{
            Glide.with(context).load(R.mipmap.user_image).into(holder.getView<ImageView>(R.id.order_goods_list_img))
        }
        // invalid 1 takes priority over is_return, so a product with both shows the
        // refund-succeeded label; otherwise the label is hidden so a recycled row doesn't keep it.
        if (item.invalid==1){
            holder.setGone(R.id.order_list_goods_is_return,false)
                .setText(R.id.order_list_goods_is_return,"退款成功") //售后状态
        }else if (item.is_return>0){
            holder.setGone(R.id.order_list_goods_is_return,false)
                .setText(R.id.order_list_goods_is_return,"售后中") //售后状态
        }else{
            holder.setGone(R.id.order_list_goods_is_return,true)
        }
    }



}
