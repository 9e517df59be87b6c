/*
 * Renders the entries of one red bag: avatar, nickname, deadline, the amount with two decimals, an
 * address-book or common-contacts label, and a nested goods list that can expand. The row whose
 * index equals `lookPosition` starts expanded. Tapping a clickable row toggles its goods list,
 * rebuilding a RedBagDetailsGoodsAdapter from that row's products each time it opens. Rows with no
 * order id or no products cannot be tapped.
 */
package com.example.maidumall.redBag.model;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.maidumall.R;
import com.example.maidumall.utils.StringUtils;
import com.google.common.base.Joiner;

import java.util.List;

public class NewRedBagsDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * 集合
     */
    List<RedBagListBean.DataBean.ListBean> list;
    /**
     * 下单查看
     */
    private int lookPosition;
    private int usedNum;

    private boolean isGoods = false;

    /**
     * `lookPosition` picks the row expanded on first bind. An index outside 0..size-1, such as -1,
     * leaves every row collapsed.
     */
    public NewRedBagsDetailsAdapter(Context context, List<RedBagListBean.DataBean.ListBean> list,int lookPosition) {
        this.context = context;
        this.list = list;
        //下单查看数据
        this.lookPosition = lookPosition;

    }
    /**
     * Same as the three-argument form, but it also stores `usedNum`.
     */
    public NewRedBagsDetailsAdapter(Context context, List<RedBagListBean.DataBean.ListBean> list,int lookPosition,int usedNum) {
        this.context = context;
        this.list = list;
        //下单查看数据
        this.lookPosition = lookPosition;
        this.usedNum = usedNum;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.new_item_red_details, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates this ViewHolder type.
        ViewHolder viewHolder = (ViewHolder) holder;
        //追加通讯录
        viewHolder.labelLl.setVisibility(View.GONE);
        // 0 正常。 1：通讯录
        if (list.get(position).getIs_friend() != 0){
            // The label is hidden first because recycled holders keep the visibility of the row
            // they showed before. A non-zero is_friend shows it with the address-book friend name.
            viewHolder.labelLl.setVisibility(View.VISIBLE);
            viewHolder.label.setText("通讯录·"+list.get(position).getFriend_name());
        }
        RedBagListBean.DataBean.ListBean listBean=list.get(position);
        // A positive common-contact count overwrites the friend text set above. If the name list
        // is null or empty, the label stays visible with its earlier text.
        if (listBean.getIs_friend_friend() >0){
            viewHolder.labelLl.setVisibility(View.VISIBLE);
            if (listBean.getFriend_friend_names() !=null && listBean.getFriend_friend_names().size() >0){
                if (listBean.getFriend_friend_names().size() >2){
                    // With more than two names only the first two are listed. For example, names
                    // A, B, C and count 3 give "有A、B等3个共同联系人".
                    viewHolder.label.setText("有" + list.get(position).getFriend_friend_names().get(0)+"、"+list.get(position).getFriend_friend_names().get(1)+"等"+list.get(position).getIs_friend_friend() +"个共同联系人");
                }else {
                    // Two or fewer names are joined with commas and followed directly by the
                    // count. For example, A and B with count 2 give "有A,B2个共同联系人".
                    viewHolder.label.setText("有"+ Joiner.on(",").join(list.get(position).getFriend_friend_names())+list.get(position).getIs_friend_friend() +"个共同联系人");
                }



            }
        }
        Glide.with(context).load(list.get(position).getUser_img()).placeholder(R.mipmap.user_image).into(viewHolder.user);
        viewHolder.name.setText(list.get(position).getNickname());
        viewHolder.date.setText(list.get(position).getDeadlineTime());
        //红包金额主动保留2位小数
        String moneyTwo = StringUtils.getTwoDecimal(list.get(position).getBase_bounty());
        viewHolder.money.setText(moneyTwo);


        //通过下标获取集合中下单商品数据
        if (lookPosition == position){
            //展开
            viewHolder.rec.setVisibility(View.VISIBLE);
            // The expanded row gets a new goods adapter and layout manager on every bind.
            viewHolder.rec.setAdapter(new RedBagDetailsGoodsAdapter(context,list.get(position).getProducts()));
            viewHolder.rec.setLayoutManager(new LinearLayoutManager(context,RecyclerView.VERTICAL,false));
            isGoods = true;
        }else {
            viewHolder.rec.setVisibility(View.GONE);
        }
        // Collapses or expands depending on the row's own goods list, rebuilding the goods adapter
        // each time a row is expanded.
        viewHolder.itemView.setOnClickListener(view -> {
            // The toggle reads the list's current visibility, so open or closed state lives in the
            // view. The next bind resets it from `lookPosition`.
            if (viewHolder.rec.getVisibility() == View.VISIBLE){
                //隐藏
                viewHolder.rec.setVisibility(View.GONE);
                isGoods = false;
            }else {
                //展开
                viewHolder.rec.setVisibility(View.VISIBLE);
                viewHolder.rec.setAdapter(new RedBagDetailsGoodsAdapter(context,list.get(position).getProducts()));
                viewHolder.rec.setLayoutManager(new LinearLayoutManager(context,RecyclerView.VERTICAL,false));
                isGoods = true;
            }

        });
        if (list.get(position).getOrder_id() == null || list.get(position).getProducts().size() == 0){
            // This must come after setOnClickListener, which makes a view clickable again. Rows
            // with a null order id or an empty product list therefore ignore taps.
            viewHolder.itemView.setClickable(false);
        }
        RedBagListBean.DataBean.ListBean listBean1 = list.get(position);
        if (!listBean1.getBase_bounty().equals(listBean1.getBounty())){
            // The extra view appears when base_bounty and bounty differ as strings. For example,
            // "5.00" against "3.00" shows it, while equal strings hide it.
            viewHolder.tv_xiane.setVisibility(View.VISIBLE);
        }else {
            viewHolder.tv_xiane.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_xiane;
        ImageView user;
        TextView name;
        TextView date;
        TextView money;
        TextView price;
        RecyclerView rec;
        TextView label;
        private LinearLayout labelLl;
        public ViewHolder(View itemView) {
            super(itemView);
            // Views are looked up by id once per holder and reused for each row it binds.
            tv_xiane = itemView.findViewById(R.id.tv_xiane);
            user = itemView.findViewById(R.id.red_user_img);
            name = itemView.findViewById(R.id.red_user_name);
            date = itemView.findViewById(R.id.red_user_date);
            money = itemView.findViewById(R.id.red_user_money);
            rec = itemView.findViewById(R.id.red_item_rec);
            label = itemView.findViewById(R.id.red_user_label);
            labelLl = itemView.findViewById(R.id.red_user_label_ll);
        }
    }
}
