/*
 * Lists the goods of an order being confirmed. Each row shows the image, name, total, attributes,
 * labels, and either a fixed cart quantity or plus/minus controls capped at 3. How red money is
 * shown depends on redbagReceive, which is read once in the constructor from the cached UserInfo
 * object. Quantity taps write the new num back into the detail list. Through doNumChange they also
 * post an RxBus MessageEvent with code 1 that carries the shown count plus the red money and real
 * total of the first item. setNewComer takes effect on the next bind.
 */
package com.example.maidumall.order.model;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.maidumall.R;
import com.example.maidumall.bus.MessageEvent;
import com.example.maidumall.bus.RxBus;
import com.example.maidumall.common.util.InputFilterMinMax;
import com.example.maidumall.common.util.OnClickUtil;
import com.example.maidumall.common.util.SPUtils;
import com.example.maidumall.common.util.ToastUtil;
import com.example.maidumall.mine.model.UserInfoBean;
import com.example.maidumall.utils.MyLogUtils;
import com.example.maidumall.utils.StringUtils;
import com.google.android.flexbox.FlexboxLayout;

import java.util.List;

public class OrderGoodsAdapter2 extends RecyclerView.Adapter<OrderGoodsAdapter2.ViewHolder> {

    private Context context;
    private List<GetOrderBean.Data.Detail> detailBeans;

    /**
     * Loaded once in the constructor from the object that SPUtils saved under "UserInfo".
     */
    private UserInfoBean userInfoBean;
    /**
     * When true, the quantity is shown as fixed text; when false, the plus/minus controls are
     * shown.
     */
    private boolean isCar;
    private OnNumChangeListener listener;
    private boolean isNewComer;
    /**
     * Stays 0 unless the cached UserInfo exists and reports status true. Its value, 1 or 0,
     * selects between the two red-money styles during binding.
     */
    private int redbagReceive=0;


    public OrderGoodsAdapter2(Context context, List<GetOrderBean.Data.Detail> detailBeans, boolean isCar) {
        MyLogUtils.Log_e("确认订单商品列表adapter");
        this.context = context;
        this.detailBeans = detailBeans;
        this.isCar = isCar;
        userInfoBean = (UserInfoBean) SPUtils.getObject(context, "UserInfo");
        if (userInfoBean!=null&&userInfoBean.isStatus()) {
            redbagReceive = userInfoBean.getData().getRedbagReceive();
        }
    }

    public void setNewComer(boolean newComer) {
        isNewComer = newComer;
    }

    public void setListener(OnNumChangeListener listener) {
        this.listener = listener;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_order_goods2, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Glide.with(context).load(detailBeans.get(position).getThumbnail()).into(holder.img);
        holder.name.setText(detailBeans.get(position).getName());
        holder.price.setText(detailBeans.get(position).getReal_total());
        // Rows are recycled, so this is reset first. The branches below make it visible again
        // where needed.
        holder.noRedBag.setVisibility(View.GONE);

        // Red money counts only when it parses to at least 1; for example, "0.5" falls through to
        // the else branch. A non-numeric string makes parseDouble throw. With redbagReceive 1 the
        // red-money line is shown; with 0 it is hidden and the credit-score text shows the amount
        // instead.
        if (!TextUtils.isEmpty(detailBeans.get(position).getActive().getRed_money()) && Double.parseDouble(detailBeans.get(position).getActive().getRed_money()) >= 1 && redbagReceive==1) {
            holder.multiple.setText("瓜分");
            holder.multiplePrice.setText(detailBeans.get(position).getActive().getRed_money());
            holder.redLine.setVisibility(View.VISIBLE);
            holder.tv_xinyong.setVisibility(View.GONE);
        } else if (!TextUtils.isEmpty(detailBeans.get(position).getActive().getRed_money()) && Double.parseDouble(detailBeans.get(position).getActive().getRed_money()) >= 1 && redbagReceive==0) {
            holder.multiple.setText("瓜分");
            holder.multiplePrice.setText(detailBeans.get(position).getActive().getRed_money());
            holder.redLine.setVisibility(View.GONE);
            holder.tv_xinyong.setVisibility(View.VISIBLE);
            // For example, red_money "5" becomes "5.0" before getTwoDecimal2 formats it after the
            // "信用分 +" prefix.
            holder.tv_xinyong.setText("信用分 +" + StringUtils.getTwoDecimal2("" + Double.parseDouble(detailBeans.get(position).getActive().getRed_money())));
        } else {
            holder.redLine.setVisibility(View.GONE);
            holder.noRedBag.setVisibility(View.VISIBLE);
        }


        List<String> attr_group = detailBeans.get(position).getAttr_group();
        if (attr_group != null) {
            // List.toString gives "[a, b]", so dropping the first and last characters leaves "a,
            // b". An empty list gives an empty string.
            String s = attr_group.toString();
            String substring = s.substring(1, s.length() - 1);
            holder.attr.setText(substring);
            holder.attr.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the attribute line's space in the layout, whereas GONE would
            // collapse it.
            holder.attr.setVisibility(View.INVISIBLE);
        }
        if (detailBeans.get(position).getLabel() != null && detailBeans.get(position).getLabel().size() > 0) {
            // Labels are rebuilt on every bind. Removing the old children first stops a recycled
            // row from keeping the previous item's labels.
            holder.flexboxLabel.removeAllViews();
            holder.flexboxLabel.setVisibility(View.VISIBLE);
            for (int i = 0; i < detailBeans.get(position).getLabel().size(); i++) {
                Drawable drawable = ContextCompat.getDrawable(context, R.mipmap.ic_details_dui);
                // setCompoundDrawables draws with the drawable's own bounds, so they are set here
                // from its minimum size.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                TextView tv = new TextView(context);
                tv.setCompoundDrawablePadding(5);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Margins given to setMargins are in pixels, not dp, and setTextSize(10) uses sp.
                layoutParams.setMargins(10, 10, 20, 10);
                tv.setLayoutParams(layoutParams);
                tv.setTextSize(10);
                tv.setCompoundDrawables(drawable, null, null, null);
                tv.setText(detailBeans.get(position).getLabel().get(i));
                tv.setTextColor(context.getResources().getColor(R.color.tv_gray));
                holder.flexboxLabel.addView(tv);
            }
        } else {
            holder.flexboxLabel.setVisibility(View.GONE);
        }
        if (isCar) {
            holder.orederCar.setVisibility(View.VISIBLE);
            // Cart orders show the count as fixed text, such as "*2", and hide the controls.
            holder.orederCar.setText("*" + detailBeans.get(position).getNum());
            holder.lineOrderNum.setVisibility(View.GONE);
        } else {
            // The array stores this position's count. Both click lambdas below capture the same
            // array, so a change made by add is seen by subtract.
            int[] nums = new int[getItemCount()];
            nums[position] = detailBeans.get(position).getNum();
            int[] finalNums = nums;
            holder.orderNum.setText(String.valueOf(detailBeans.get(position).getNum()));

            setSubtrackView(finalNums[position], holder);

            // InputFilterMinMax limits typed input on the count field to 0..99. The buttons apply
            // a stricter cap of 3.
            holder.orderNum.setFilters(new InputFilter[]{new InputFilterMinMax("0", "99")});
            holder.add.setOnClickListener(v -> {
                // Ignores taps that OnClickUtil treats as too close to the previous one.
                if (OnClickUtil.isTooFast()) {
                    return;
                }
                //限购控制
                if (finalNums[position] >= 3) {
                    ToastUtil.showShortToast("每个商品限制购买3件");
                    return;
                }
                // The new count is written into the detail bean, so the caller's list holds the
                // chosen quantity.
                finalNums[position] = finalNums[position] + 1;
                detailBeans.get(position).setNum(finalNums[position]);
                setSubtrackView(finalNums[position], holder);
                holder.orderNum.setText(String.valueOf(finalNums[position]));
                doNumChange(holder.subtract, holder.add, holder.orderNum);
            });
            holder.subtract.setOnClickListener(v -> {
                if (OnClickUtil.isTooFast()) {
                    return;
                }
                setSubtrackView(finalNums[position], holder);
                // Decrementing stops at 1. At 1 the count and text are unchanged, but doNumChange
                // still posts the current value.
                if (finalNums[position] != 1) {
                    detailBeans.get(position).setNum(--finalNums[position]);
                    holder.orderNum.setText(String.valueOf(finalNums[position]));
                }

                doNumChange(holder.subtract, holder.add, holder.orderNum);
            });
            if (holder.orderNum.getText().toString().equals("1")) {
            }
        }

        //商品没有配送区域
        if (detailBeans.get(position).getNoSend()==1){
            holder.redLine.setVisibility(View.GONE);
            holder.noRedBag.setVisibility(View.VISIBLE);
            holder.noRedBag.setText("该地区不支持购买该商品");
        }

        //新人购买时
        if (isNewComer) {
            // In new-comer mode the field shows "*1" and cannot be edited, and both buttons are
            // hidden, overriding the count set above.
            holder.orderNum.setText("*1");
            holder.orderNum.setEnabled(false);
            holder.add.setVisibility(View.GONE);
            holder.subtract.setVisibility(View.GONE);
        }



        // The current count is posted on every bind as well as after each tap.
        doNumChange(holder.subtract, holder.add, holder.orderNum);

    }

    private void doNumChange(ImageView subtract, ImageView add, TextView orderNum) {
        // Nothing is posted and the icons are left unchanged when the count text is empty.
        if (!TextUtils.isEmpty(orderNum.getText().toString())) {
            // Stays null when the first item's red money is empty or below 1, and concatenation
            // then sends the text "null".
            String redMoneyStr = null;

            // Uses item 0 whichever row triggered the call. With redbagReceive 1 the raw string is
            // sent; with 0 the two-decimal form is sent.
            if (!TextUtils.isEmpty(detailBeans.get(0).getActive().getRed_money()) && Double.parseDouble(detailBeans.get(0).getActive().getRed_money()) >= 1 && redbagReceive==1) {
                redMoneyStr = detailBeans.get(0).getActive().getRed_money();
            } else if (!TextUtils.isEmpty(detailBeans.get(0).getActive().getRed_money()) && Double.parseDouble(detailBeans.get(0).getActive().getRed_money()) >= 1 && redbagReceive==0) {
                redMoneyStr = StringUtils.getTwoDecimal2(Double.parseDouble(detailBeans.get(0).getActive().getRed_money()) + "");
            }


            String finalStr = detailBeans.get(0).getReal_total();

            RxBus.getDefault().post(new MessageEvent<>(1, orderNum.getText().toString() + "@" + redMoneyStr+"@"+finalStr));
            // Icons follow the shown count. At 3 the plus uses ic_buy_num_add2, and at 2 or 3 the
            // minus uses ic_buy_num_sub2. Any other text, including "*1" in new-comer mode, gets
            // the same pair as 1.
            if (orderNum.getText().toString().equals("1")) {
                subtract.setImageResource(R.mipmap.ic_buy_num_sub);
                add.setImageResource(R.mipmap.ic_buy_num_add3);
            } else if (orderNum.getText().toString().equals("2")) {
                subtract.setImageResource(R.mipmap.ic_buy_num_sub2);
                add.setImageResource(R.mipmap.ic_buy_num_add3);
            }else if (orderNum.getText().toString().equals("3")) {
                subtract.setImageResource(R.mipmap.ic_buy_num_sub2);
                add.setImageResource(R.mipmap.ic_buy_num_add2);
            } else {
                subtract.setImageResource(R.mipmap.ic_buy_num_sub);
                add.setImageResource(R.mipmap.ic_buy_num_add3);
            }
        }
    }

    @Override
    public int getItemCount() {
        return detailBeans.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView img;
        private TextView price;
        private TextView name;
        private TextView multiple;
        private TextView multiplePrice;
        private ConstraintLayout redLine;
        private TextView attr;
        FlexboxLayout flexboxLabel;
        private TextView orderNum;
        private TextView orederCar;
        private ImageView add;
        private ImageView subtract;
        private LinearLayout lineOrderNum;
        private TextView noRedBag;
        private TextView tv_xinyong;


        /**
         * Each row's views are looked up by id once, when the holder is created.
         */
        public ViewHolder(View view) {
            super(view);
            img = view.findViewById(R.id.order_goods_img);
            tv_xinyong=view.findViewById(R.id.tv_xinyong);
            price = view.findViewById(R.id.order_goods_price);
            name = view.findViewById(R.id.order_goods_name);
            multiple = view.findViewById(R.id.order_multiple);
            multiplePrice = view.findViewById(R.id.order_multiple_price);
            redLine = view.findViewById(R.id.order_lin_red);
            attr = view.findViewById(R.id.order_type);
            flexboxLabel = view.findViewById(R.id.item_order_label);
            orderNum = view.findViewById(R.id.order_num);
            orederCar = view.findViewById(R.id.order_car_num);
            add = view.findViewById(R.id.order_add);
            subtract = view.findViewById(R.id.order_subtract);
            lineOrderNum = view.findViewById(R.id.line_order_num);
            noRedBag = view.findViewById(R.id.no_red_bag);
        }
    }

    //数量变化回调
    public interface OnNumChangeListener {

        void OnChange(int finalNum,int position);
    }


    /**
     * Stores the same field as setListener, so whichever of the two is called last wins.
     */
    public void setOnNumChangeListener(OnNumChangeListener listener) {
        this.listener = listener;
    }


    private void setSubtrackView(int i, ViewHolder holder) {
    }
}
