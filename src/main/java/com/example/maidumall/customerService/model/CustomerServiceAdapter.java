/*
 * Renders customer service chat items, choosing each layout from the item's viewType. It fills a
 * text bubble, a product or order card, or a list of suggested questions. Question taps go to the
 * listener set through setOnItemListClickListener, with the item's current position and the
 * question's index.
 */
package com.example.maidumall.customerService.model;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.maidumall.R;

import java.util.List;

/**
 * 客服聊天列表，条目类型见 CustomerServiceBean.DataBean
 */
public class CustomerServiceAdapter extends BaseMultiItemQuickAdapter<CustomerServiceBean.DataBean, BaseViewHolder> {

    /**
     * Null until it is set, and question taps are ignored while it is null.
     */
    private OnItemListClickListener listener;

    public CustomerServiceAdapter(List<CustomerServiceBean.DataBean> data) {
        super(data);
        // These keys match DataBean.getItemType, which returns viewType. Types 3 and 5 share the
        // goods layout and are filled by the same case below.
        addItemType(1, R.layout.item_customer_user);
        addItemType(2, R.layout.item_customer_service);
        addItemType(3, R.layout.item_customer_goods);
        addItemType(4, R.layout.item_customer_question);
        addItemType(5, R.layout.item_customer_goods);
    }

    @Override
    protected void convert(BaseViewHolder holder, CustomerServiceBean.DataBean item) {
        CustomerServiceBean.DataBean.ContentBean content = item.getContent();
        switch (holder.getItemViewType()) {
            case 1:
            case 2:
                holder.setText(R.id.customer_message_tv, content.getMessage());
                break;
            case 3:
            case 5:
                CustomerServiceBean.DataBean.ContentBean.UserBean user = content.getUser();
                Glide.with(getContext()).load(user.getImage()).placeholder(R.mipmap.iv_loading_icon)
                        .into((ImageView) holder.getView(R.id.customer_goods_iv));
                // The price is shown as sent after a ¥ sign. When order_code is null the order
                // line is hidden, so the card shows only the name and price.
                holder.setText(R.id.customer_goods_name_tv, user.getPname())
                        .setText(R.id.customer_goods_price_tv, "¥" + user.getPrice())
                        // 订单消息显示订单号
                        .setText(R.id.customer_goods_order_tv, user.getOrder_code() == null ? "" : "订单号：" + user.getOrder_code())
                        .setGone(R.id.customer_goods_order_tv, user.getOrder_code() == null);
                break;
            case 4:
                LinearLayout questionLl = holder.getView(R.id.customer_question_ll);
                // Recycled views may still hold rows from an earlier bind, so they are cleared
                // before rebuilding. A null question list leaves the card empty.
                questionLl.removeAllViews();
                if (content.getQuestion() == null) {
                    break;
                }
                for (int i = 0; i < content.getQuestion().size(); i++) {
                    TextView questionTv = (TextView) LayoutInflater.from(getContext())
                            .inflate(R.layout.item_customer_question_text, questionLl, false);
                    questionTv.setText(content.getQuestion().get(i).getQuestion());
                    // Copies the loop index into an effectively final local for the lambda.
                    int index = i;
                    questionTv.setOnClickListener(v -> {
                        if (listener != null) {
                            // The position is read at tap time so it stays correct after items are
                            // inserted or removed.
                            listener.onClick(v, holder.getAdapterPosition(), index);
                        }
                    });
                    questionLl.addView(questionTv);
                }
                break;
        }
    }

    public void setOnItemListClickListener(OnItemListClickListener listener) {
        this.listener = listener;
    }

    /**
     * clickIndex 为问题卡片所在条目，position 为卡片内的问题序号
     */
    public interface OnItemListClickListener {
        void onClick(View view, int clickIndex, int position);
    }
}
