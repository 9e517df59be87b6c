/*
 * Binds each order card in the order list: it fills a nested OrderListGoodsAdapter with the
 * order's products, and a tap on any product stores the row position in
 * ConstantsCode.OrderPosition and opens OrderDetailsActivity with the order_id. convert first
 * hides every action button and red-packet view. It then reveals only what the red-packet fields
 * (turn_id, isRed_bag_activity, redBag.is_receive) and the order_state branch call for, so a
 * recycled row never keeps buttons from its previous order. Rows in state 3 also post a logistics
 * query through OkGo each time they are bound.
 */
package com.example.maidumall.order.adapter

import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.maidumall.R
import com.example.maidumall.common.constant.ConstantsCode
import com.example.maidumall.common.util.helper.AtyHelper
import com.example.maidumall.order.controller.OrderDetailsActivity
import com.example.maidumall.order.model.OrderListBean
import com.example.maidumall.utils.MyLogUtils
import com.example.maidumall.utils.StringUtils
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response

//认真看注释
class OrderGoodsListAdapter: BaseQuickAdapter<OrderListBean.DataBeanX.DataBean, BaseViewHolder>(R.layout.item_order_list){

    private val WU_LIU_STATUS = 501 //物流信息状态

    /**
     * Runs on every bind of a row, so a new inner adapter and layout manager are built each time
     * and the inner list always shows the current item's products.
     */
    override fun convert(holder: BaseViewHolder, item: OrderListBean.DataBeanX.DataBean) {
        val orderListGoodsAdapter = OrderListGoodsAdapter()
        orderListGoodsAdapter.setOnItemClickListener { _, _, _ ->
            ConstantsCode.OrderPosition= holder.layoutPosition
            var map= hashMapOf<String,String>()
            map.put("order_id",item.order_id.toString())
            AtyHelper.startActivity(OrderDetailsActivity::class.java, map)
        }
        val order_goods_rec= holder.getView<RecyclerView>(R.id.order_goods_rec)
        order_goods_rec.layoutManager=LinearLayoutManager(order_goods_rec.context,LinearLayoutManager.VERTICAL,false)
        order_goods_rec.adapter=orderListGoodsAdapter
        order_goods_rec.isFocusableInTouchMode=false
        // setList replaces the inner data with this order's products; an empty list leaves the
        // inner list blank.
        orderListGoodsAdapter.setList(item.products)
        val order_list_goods_all_price= holder.getView<TextView>(R.id.order_list_goods_all_price)
        // getOrNull keeps this log from throwing when products is empty.
        MyLogUtils.Log_e("订单信息>total"+item.total+"   ralemoney"+item.ralemoney+"   店面>"+item.products.getOrNull(0)?.brand_name+"专卖店  状态>"+item.order_state)
        order_list_goods_all_price.text=item.ralemoney //应付款
        // payTypeName and getOrderType both derive their text from order_state; the rest of the
        // chain hides every action button so the branches below only have to un-hide.
        holder.setText(R.id.order_money_type_tv,item.payTypeName(item.order_state)). //付款类型
        setText(R.id.order_type_name,item.getOrderType(item.order_state)). //订单的状态
        setGone(R.id.btn_delete_order,true). //删除订单
        setGone(R.id.btn_share_pay,true). //分享代付
        setGone(R.id.btn_remind_delivery,true). //提醒发货
        setGone(R.id.btn_service,true). //客服
        setGone(R.id.btn_after,true). //售后中
        setGone(R.id.btn_refund,true). //退款
        setGone(R.id.btn_cancel_order,true). //取消订单
        setGone(R.id.btn_logistics_info,true). //物流信息
        setGone(R.id.btn_look_red,true). //查看红包
        setGone(R.id.btn_share_help,true). //分享助力
        setGone(R.id.btn_money_go,true). //提现走起
        setGone(R.id.btn_go_pay,true). //去付款
        setGone(R.id.btn_red_bag,true). //获得红包
        setGone(R.id.btn_evaluate,true) //去评价

        // Only the first product's brand_name names the shop; an empty list or a null brand clears
        // the text so a recycled row shows no stale name.
        if (item.products.size>0&&item.products[0].brand_name!=null){
            holder.setText(R.id.order_brand_name,item.products[0].brand_name+"专卖店") //专卖店名称
        }else{
            holder.setText(R.id.order_brand_name,"") //专卖店名称
        }

        // State 3 shows the red-packet area and posts the carrier code, order id, a fixed order
        // type of "1" and the tracking number; the request is sent again on every bind of such a
        // row.
        if (item.order_state==3){
            holder.setGone(R.id.order_list_red_ll,false) //红包显示
            OkGo.post<String>("https://app.shop.example/api/v1/express_delivery_check")
                .params("com",item.send_logcode)  //物流公司
                .params("orderId",item.order_id)  //订单id
                .params("orderType","1")   //订单类型
                .params("num",item.send_lognumber) //物流单号
                .execute(object : StringCallback(){
                    override fun onSuccess(response: Response<String>?) {
                        if (response!=null){
                            if (!response.isSuccessful){ //是否请求成功了
                                return
                            }
                        }
                    }
            })
        }else{
            holder.setGone(R.id.order_list_red_ll,true) //红包隐藏
        }
        // Both red-packet views start hidden and are shown again only by the branches below.
        holder.setGone(R.id.min_money_or_get_money_ll,true) //最少分款或者获得的款项隐藏
        holder.setGone(R.id.iv_red1,true) // 红包图片隐藏
        // A turn_id of 0 shows the get-red-packet button, the undivided amount and the red-packet
        // image only when isRed_bag_activity is set; otherwise the amount line stays hidden.
        if (item.turn_id==0){ //没有转运的
            if (item.isRed_bag_activity){
                holder.setGone(R.id.btn_red_bag,false) //获得红包
                holder.setGone(R.id.min_money_or_get_money_ll,false) //红包信息
                holder.setText(R.id.min_money_or_get_money_tv, "未瓜分" + StringUtils.getTwoDecimal2(item.redBag.money) + "元") //未瓜分红包
                holder.setGone(R.id.iv_red1,false) // 红包图片显示
            }else{
                holder.setGone(R.id.min_money_or_get_money_ll,true) //最少分款或者获得的款项隐藏
            }
        }else{
            // A non-zero turn_id always shows the amount line; is_receive is compared as the
            // string "1" and picks between view-red-packet with the received amount and share-help
            // with the pending amount.
            if (item.redBag.is_receive=="1"){ //已领取
                holder.setGone(R.id.btn_look_red,false) //查看红包
                holder.setGone(R.id.min_money_or_get_money_ll,false) //获得款项
                holder.setText(R.id.min_money_or_get_money_tv,"获得红包" + StringUtils.getTwoDecimal2(item.redBag.money) + "元") //获得款项
            }else{
                holder.setGone(R.id.btn_share_help,false) //分享助力
                holder.setGone(R.id.min_money_or_get_money_ll,false) //最少分款或者获得的款项显示
                holder.setText(R.id.min_money_or_get_money_tv,"待助力红包" + StringUtils.getTwoDecimal2(item.redBag.money) + "元") //最少分款
            }
        }
        // Buttons are revealed by order_state; a state outside 0 to 6 leaves every action button
        // hidden, and buttons shown above for red packets stay visible in any state.
        when(item.order_state){
            0->holder.setGone(R.id.btn_delete_order,false) //删除订单
            1->{ //未付款
                holder.setGone(R.id.btn_cancel_order,false) //取消订单
                holder.setGone(R.id.btn_go_pay,false) //去付款
            }
            2->{ //待发货
                if (item.is_return==1){ //已申请退货
                    holder.setGone(R.id.btn_refund,false) //退款
                }else{
                    holder.setGone(R.id.btn_remind_delivery,false) //提醒发货
                }
            }
            3->{ //待收货
                if (item.is_return==1){ //已申请退货
                    holder.setGone(R.id.btn_refund,false) //退款
                    // A status_supplier of 40 labels the refund button as failed and any other
                    // value as in progress; the label is written on each such bind, so it never
                    // carries over from another row.
                    if (item.return_info.status_supplier==40){
                        holder.setText(R.id.btn_refund,"退款失败")
                    }else{
                        holder.setText(R.id.btn_refund,"退款中")
                    }
                }
                holder.setGone(R.id.btn_logistics_info,false) //物流信息
            }
            4->{ //已完成
                // States 4 and 5 treat any is_return above 0 as after-sale, while states 2 and 3
                // test for exactly 1; for example, is_return 2 shows the after-sale button in
                // state 4 but no refund button in state 3.
                if (item.is_return>0){ //售后中
                    holder.setGone(R.id.btn_after,false) //售后中
                }else{ //不是售后中
                    holder.setGone(R.id.btn_service,false) //客服
                    holder.setGone(R.id.btn_evaluate,false) //去评价
                }
                holder.setGone(R.id.btn_logistics_info,false) //物流信息
            }
            5->{ //交易关闭（售后完成）
                if (item.is_return>0){ //售后中
                    holder.setGone(R.id.btn_after,false) //售后中
                }else{ //不是售后中
                    holder.setGone(R.id.btn_service,false) //客服
                }
            }
            6->{ //已取消
                //item.kuaidiOrder.order_status 就是转运单的状态
                if (item.turn_id!=0){
                    if (item.redBag.is_receive=="1"){ //已领取
                        holder.setGone(R.id.btn_look_red,false) //查看红包
                    }else{
                        holder.setGone(R.id.btn_share_help,false) //分享助力
                    }
                }
                // Delete is always offered for a cancelled order; share-pay appears only when
                // kuaidiOrder exists and its order_status is above 0.
                holder.setGone(R.id.btn_delete_order, false) //删除订单
                //转运状态大于0表示可分享
                if (item.kuaidiOrder!=null&&item.kuaidiOrder.order_status>0){
                    holder.setGone(R.id.btn_share_pay,false) //分享代付
                }
            }
        }
    }


}
