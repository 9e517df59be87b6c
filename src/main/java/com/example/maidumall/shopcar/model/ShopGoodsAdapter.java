/*
 * Binds a shopping-cart goods list to RecyclerView rows, showing each item's product details, a
 * red-packet or credit badge, on-sale and stock status, and quantity controls. Row taps never
 * change the data themselves. They are passed to listener interfaces the caller sets. The caller
 * is expected to update the bean and call a replaceData overload so rows are rebound. Click
 * handlers are attached in onBindViewHolder only for listeners that are non-null at bind time, so
 * listeners must be set before rows are bound. The redbagReceive flag is read once in the
 * constructor and decides which badge every row shows.
 */
package com.example.maidumall.shopcar.model;

import android.content.Context;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.maidumall.R;
import com.example.maidumall.common.util.InputFilterMinMax;
import com.example.maidumall.common.util.OnClickUtil;
import com.example.maidumall.common.util.SPUtils;
import com.example.maidumall.common.util.ToastUtil;
import com.example.maidumall.mine.model.UserInfoBean;
import com.example.maidumall.utils.MyLogUtils;
import com.example.maidumall.utils.StringUtils;
import com.google.gson.Gson;

import java.util.Map;

public class ShopGoodsAdapter extends RecyclerView.Adapter<ShopGoodsAdapter.ViewHolder> {
    private Context context;
    private ShopGoodsBean shopGoodsBeans;
    private onSkuPopListener skuListener;
    private OnItemClickListener listener;
    private OnItemLongClickListener longClickListener;
    private OnAddNumListener onAddNumListener;
    private OnMinusNumListener onMinusNumListener;
    private SetNumListener setNumListener;
    private OnCheckedListener checkedListener;
    private UserInfoBean userInfoBean;
    /**
     * Stays 0 when no stored user info exists or its status is false. With 0, items that have red
     * money show the credit-score line instead of the packet layout.
     */
    private int redbagReceive=0;

    public ShopGoodsAdapter(Context context, ShopGoodsBean shopGoodsBeans) {
        this.context = context;
        this.shopGoodsBeans = shopGoodsBeans;
        // Reads the cached "UserInfo" object once. A later change to the stored info has no effect
        // on this adapter until a new adapter is built.
        userInfoBean = (UserInfoBean) SPUtils.getObject(context, "UserInfo");
        if (userInfoBean!=null&&userInfoBean.isStatus()){
            redbagReceive = userInfoBean.getData().getRedbagReceive();
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent for correct layout params, but not attached, because
        // RecyclerView attaches the row view itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_shop_goods, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Rows whose product is null go to the else branch. They are drawn as off-sale with price
        // 0.00, and only the selection handlers are attached.
        if (shopGoodsBeans.getData().get(position).getProduct() != null) {
            // Badge choice: red_money > 0 with redbagReceive 1 shows the packet layout; red_money
            // > 0 with redbagReceive 0 shows the credit line; every other case hides both. Each
            // branch sets both visibilities because holders are recycled and may still carry a
            // previous row's state.
            if (shopGoodsBeans.getData().get(position).getProduct().getActive().getRed_money()>0&&redbagReceive==1){
                holder.shopCarGetRedLl.setVisibility(View.VISIBLE);
                holder.tv_xinyong.setVisibility(View.GONE);
                holder.tvShopPacketMoney.setText(shopGoodsBeans.getData().get(position).getProduct().getActive().getRed_money()+"");
            }else if (shopGoodsBeans.getData().get(position).getProduct().getActive().getRed_money()>0&&redbagReceive==0){
                holder.shopCarGetRedLl.setVisibility(View.GONE);
                holder.tv_xinyong.setVisibility(View.VISIBLE);
                holder.tvShopPacketMoney.setText(shopGoodsBeans.getData().get(position).getProduct().getActive().getRed_money()+"");
                // The money value is turned into a string, parsed as a double and formatted by
                // StringUtils.getTwoDecimal2. The result follows the "信用分 +" prefix.
                holder.tv_xinyong.setText("信用分 +"+StringUtils.getTwoDecimal2(Double.parseDouble(shopGoodsBeans.getData().get(position).getProduct().getActive().getRed_money()+"")+""));
            }
            else {
                holder.tv_xinyong.setVisibility(View.GONE);
                holder.shopCarGetRedLl.setVisibility(View.GONE);
            }
            Integer integer = R.mipmap.ic_unsale;
            // The off-sale check runs first, so an off-sale item never shows the stock tip.
            // INVISIBLE hides the quantity row and attribute text but keeps their space, so the
            // row height does not change.
            if (shopGoodsBeans.getData().get(position).getProduct().getOnsale() == 0) {

                //商品下架了
                holder.tipImg.setVisibility(View.VISIBLE);
                Glide.with(context).load(integer).into(
                        holder.tipImg);
                holder.lineNum.setVisibility(View.INVISIBLE);
                holder.type.setVisibility(View.INVISIBLE);
            } else if (shopGoodsBeans.getData().get(position).getNum()
                    > shopGoodsBeans.getData().get(position).getProduct().getStock()) {
                //库存不足

                holder.tipImg.setVisibility(View.VISIBLE);
                Glide.with(context).load(R.mipmap.ic_no_stock).into(holder.tipImg);
                holder.lineNum.setVisibility(View.VISIBLE);
                holder.type.setVisibility(View.VISIBLE);
            } else {
                holder.tipImg.setVisibility(View.INVISIBLE);
                holder.lineNum.setVisibility(View.VISIBLE);
                holder.type.setVisibility(View.VISIBLE);
            }

            // Only a non-empty thumbnail is loaded into the product image.
            if (!TextUtils.isEmpty(shopGoodsBeans.getData().get(position).getProduct().getThumbnail())) {
                Glide.with(context).load(shopGoodsBeans.getData().get(position).getProduct().getThumbnail()).into(holder.img);
            }

            holder.shopName.setText(shopGoodsBeans.getData().get(position).getProduct().getShop_name());
            holder.name.setText(shopGoodsBeans.getData().get(position).getProduct().getName());
            holder.price.setText(shopGoodsBeans.getData().get(position).getProduct().getTotal());
            holder.type.setText(shopGoodsBeans.getData().get(position).getProduct().getAttr() + " ");
            // checkBox is an ImageView, so the selection is shown by swapping its image according
            // to the bean's checked flag.
            if (shopGoodsBeans.getData().get(position).isChecked()) {
                holder.checkBox.setImageResource(R.mipmap.pop_pay_click_iv);
            } else {
                holder.checkBox.setImageResource(R.mipmap.pop_pay_unclick_iv);
            }
            //隐藏掉最后一条的分割线
            if (position == shopGoodsBeans.getData().size() - 1) {
                holder.splitLine.setVisibility(View.INVISIBLE);
            } else {
                holder.splitLine.setVisibility(View.VISIBLE);
            }
            holder.num.setText(String.valueOf(shopGoodsBeans.getData().get(position).getNum()));

            // Typed values are limited by InputFilterMinMax to the range 1 to 200. The add button
            // applies its own cap of 3 on top of this.
            holder.num.setFilters(new InputFilter[]{new InputFilterMinMax("1", "200")});

            // Handlers are attached only if a listener was set before this bind.
            if (onAddNumListener != null) {
                holder.add.setOnClickListener(view -> {
                    // OnClickUtil.isTooFast drops taps that arrive too soon after the previous
                    // one.
                    if (OnClickUtil.isTooFast()) {
                        return;
                    }
                    // The count is read from the displayed text, not from the bean. Example: text
                    // "2" sends 3 to OnAdd; text "3" only shows the limit toast. Empty text does
                    // nothing.
                    String numStr = holder.num.getText().toString();
                    if (!TextUtils.isEmpty(numStr)) {
                        int num = Integer.parseInt(numStr);
                        if (num >= 3){
                            ToastUtil.showShortToast("每个商品限制购买数量3件");
                            return;
                        }
                        ++num;
                        // The listener receives the already-incremented count and the holder's
                        // current layout position. The displayed number changes only when the data
                        // is rebound.
                        onAddNumListener.OnAdd(num, holder.getLayoutPosition());
                    }
                });
            }
            if (onMinusNumListener != null) {
                holder.minus.setOnClickListener(view -> {
                    if (OnClickUtil.isTooFast()) {
                        return;
                    }
                    String numStr = holder.num.getText().toString();
                    if (!TextUtils.isEmpty(numStr)) {
                        int num = Integer.parseInt(numStr);
                        // At 1 the tap only shows the minimum-quantity toast. Otherwise onMinus
                        // gets the minus view and position but no count, so the listener must work
                        // out the new value itself.
                        if (num == 1) {
                            ToastUtil.showShortToast("购物车数量最少一个");
                            return;
                        }

                        onMinusNumListener.onMinus(holder.minus, holder.getLayoutPosition());
                    }
                });
            }
            if (listener != null) {
                // Only products with onsale == 1 open on a row tap. Every other value sets a null
                // listener, which also clears a handler left on a recycled holder.
                if (shopGoodsBeans.getData().get(position).getProduct().getOnsale() == 1) {
                    holder.itemView.setOnClickListener(view -> {
                        listener.itemOnClick(holder.itemView, holder.getLayoutPosition());
                    });
                } else {
                    holder.itemView.setOnClickListener(null);
                }
            }
            if (longClickListener != null) {
                // Returning true consumes the long press, so no ordinary click fires after it.
                holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        longClickListener.onLongClick(holder.itemView, holder.getLayoutPosition());
                        return true;
                    }
                });
            }
            // Four views share the same selection toggle: the checkbox and the extra tap areas
            // view1, view3 and view. Each one logs the item as JSON and asks the listener for the
            // inverse of the bean's current checked flag; the image is updated only after a
            // rebind.
            if (checkedListener != null) {
                holder.checkBox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MyLogUtils.Log_e(">>>>" + (new Gson()).toJson(shopGoodsBeans.getData().get(position)));
                        if (shopGoodsBeans.getData().get(position).isChecked()) {
                            checkedListener.onChecked(holder.checkBox, holder.getLayoutPosition(), false);
                        } else {
                            checkedListener.onChecked(holder.checkBox, holder.getLayoutPosition(), true);
                        }
                    }
                });
                holder.view1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MyLogUtils.Log_e(">>>>" + (new Gson()).toJson(shopGoodsBeans.getData().get(position)));
                        if (shopGoodsBeans.getData().get(position).isChecked()) {
                            checkedListener.onChecked(holder.checkBox, holder.getLayoutPosition(), false);
                        } else {
                            checkedListener.onChecked(holder.checkBox, holder.getLayoutPosition(), true);
                        }
                    }
                });
                holder.view3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MyLogUtils.Log_e(">>>>" + (new Gson()).toJson(shopGoodsBeans.getData().get(position)));
                        if (shopGoodsBeans.getData().get(position).isChecked()) {
                            checkedListener.onChecked(holder.checkBox, holder.getLayoutPosition(), false);
                        } else {
                            checkedListener.onChecked(holder.checkBox, holder.getLayoutPosition(), true);
                        }
                    }
                });
                holder.view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MyLogUtils.Log_e(">>>>" + (new Gson()).toJson(shopGoodsBeans.getData().get(position)));
                        if (shopGoodsBeans.getData().get(position).isChecked()) {
                            checkedListener.onChecked(holder.checkBox, holder.getLayoutPosition(), false);
                        } else {
                            checkedListener.onChecked(holder.checkBox, holder.getLayoutPosition(), true);
                        }
                    }
                });
            }
            // A tap on the attribute text opens the SKU chooser with a 1000 ms debounce. It passes
            // the position captured when the row was bound.
            if (skuListener != null) {
                holder.type.setOnClickListener(view -> {
                    if (OnClickUtil.isTooFast(1000)) {
                        return;
                    }
                    skuListener.setSkuPop(holder.type, position);
                });
            }
            // Runs after num's text has been set, so the plus and minus icons match the count just
            // shown.
            doNumChange(holder.minus, holder.add, holder.num);
        } else {
            // Row for an item without product data. The quantity controls, attribute text and
            // badge are hidden, and the price is forced to 0.00.
            Glide.with(context).load(R.mipmap.ic_unsale).into(holder.tipImg);
            holder.lineNum.setVisibility(View.INVISIBLE);
            holder.type.setVisibility(View.INVISIBLE);
            holder.shopCarGetRedLl.setVisibility(View.INVISIBLE);
            holder.price.setText("0.00");

            if (checkedListener != null) {
                holder.checkBox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MyLogUtils.Log_e(">>>>" + (new Gson()).toJson(shopGoodsBeans.getData().get(position)));
                        if (shopGoodsBeans.getData().get(position).isChecked()) {
                            checkedListener.onChecked(holder.checkBox, holder.getLayoutPosition(), false);
                        } else {
                            checkedListener.onChecked(holder.checkBox, holder.getLayoutPosition(), true);
                        }
                    }
                });
                holder.view1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MyLogUtils.Log_e(">>>>" + (new Gson()).toJson(shopGoodsBeans.getData().get(position)));
                        if (shopGoodsBeans.getData().get(position).isChecked()) {
                            checkedListener.onChecked(holder.checkBox, holder.getLayoutPosition(), false);
                        } else {
                            checkedListener.onChecked(holder.checkBox, holder.getLayoutPosition(), true);
                        }
                    }
                });
                holder.view3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MyLogUtils.Log_e(">>>>" + (new Gson()).toJson(shopGoodsBeans.getData().get(position)));
                        if (shopGoodsBeans.getData().get(position).isChecked()) {
                            checkedListener.onChecked(holder.checkBox, holder.getLayoutPosition(), false);
                        } else {
                            checkedListener.onChecked(holder.checkBox, holder.getLayoutPosition(), true);
                        }
                    }
                });
                holder.view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MyLogUtils.Log_e(">>>>" + (new Gson()).toJson(shopGoodsBeans.getData().get(position)));
                        if (shopGoodsBeans.getData().get(position).isChecked()) {
                            checkedListener.onChecked(holder.checkBox, holder.getLayoutPosition(), false);
                        } else {
                            checkedListener.onChecked(holder.checkBox, holder.getLayoutPosition(), true);
                        }
                    }
                });
            }


            // The checked state is still shown for product-less rows, so they can be selected
            // along with the rest.
            if (shopGoodsBeans.getData().get(position).isChecked()) {
                holder.checkBox.setImageResource(R.mipmap.pop_pay_click_iv);
            } else {
                holder.checkBox.setImageResource(R.mipmap.pop_pay_unclick_iv);
            }
        }

    }

    /**
     * Maps the displayed count to icon pairs. "1" gives ic_buy_num_sub with ic_buy_num_add3, "2"
     * gives ic_buy_num_sub2 with ic_buy_num_add3, and "3" gives ic_buy_num_sub2 with
     * ic_buy_num_add2. Any other non-empty text, such as "4", gets the same pair as "1". Empty
     * text leaves both icons as they were.
     */
    private void doNumChange(ImageView imgMinus, ImageView imgAdd, TextView tvNum) {
        if (!TextUtils.isEmpty(tvNum.getText().toString())) {
            if (tvNum.getText().toString().equals("1")) {
                imgMinus.setImageResource(R.mipmap.ic_buy_num_sub);
                imgAdd.setImageResource(R.mipmap.ic_buy_num_add3);
            } else if (tvNum.getText().toString().equals("2")) {
                imgMinus.setImageResource(R.mipmap.ic_buy_num_sub2);
                imgAdd.setImageResource(R.mipmap.ic_buy_num_add3);
            } else if (tvNum.getText().toString().equals("3")) {
                imgMinus.setImageResource(R.mipmap.ic_buy_num_sub2);
                imgAdd.setImageResource(R.mipmap.ic_buy_num_add2);
            } else {
                imgMinus.setImageResource(R.mipmap.ic_buy_num_sub);
                imgAdd.setImageResource(R.mipmap.ic_buy_num_add3);
            }
        }
    }

    /**
     * Like the setters below, this only stores the listener. Rows already bound pick it up only
     * after they are rebound.
     */
    public void setOnAddNumListener(OnAddNumListener onAddNumListener) {
        this.onAddNumListener = onAddNumListener;
    }

    public void setOnMinusNumListener(OnMinusNumListener onMinusNumListener) {
        this.onMinusNumListener = onMinusNumListener;
    }

    public void setNumListener(SetNumListener setNumListener) {
        this.setNumListener = setNumListener;
    }

    /**
     * The listener receives the requested new state and is expected to store it in the bean and
     * rebind.
     */
    public void setCheckedListener(OnCheckedListener checkedListener) {
        this.checkedListener = checkedListener;
    }

    /**
     * The listener gets the attribute TextView and the bound position, so it can anchor the SKU
     * popup.
     */
    public void setOnSkuPopWindow(onSkuPopListener listener) {
        skuListener = listener;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }

    /**
     * When data is already held, the new bean replaces it and every row is rebound.
     */
    public void replaceData(ShopGoodsBean shopGoodsBeans) {
        if (this.shopGoodsBeans == null) {
            this.shopGoodsBeans = new ShopGoodsBean();
        } else {
            this.shopGoodsBeans = shopGoodsBeans;
            notifyDataSetChanged();
        }
    }

    /**
     * Map keys are indexes into the new bean's data list, and values are the checked flags to
     * apply; entries with a null key or value are skipped. Example: {0=true, 2=false} checks item
     * 0, unchecks item 2 and leaves the rest as the new bean has them. Each key must be a valid
     * index, or List.get throws IndexOutOfBoundsException.
     */
    public void replaceData(ShopGoodsBean shopGoodsBeans, Map<Integer, Boolean> map) {
        if (this.shopGoodsBeans == null) {
            this.shopGoodsBeans = new ShopGoodsBean();
        } else {
            this.shopGoodsBeans = shopGoodsBeans;
            for (Map.Entry<Integer, Boolean> entry : map.entrySet()) {
                Integer key = entry.getKey();
                Boolean value = entry.getValue();
                if (key != null && value != null) {
                    this.shopGoodsBeans.getData().get(key).setChecked(value);
                }
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Applies the flags the same way, but rebinds only the row at position. Other rows whose flags
     * changed keep their old look until they are rebound.
     */
    public void replaceData(ShopGoodsBean shopGoodsBeans, Map<Integer, Boolean> map, int position) {
        if (this.shopGoodsBeans == null) {
            this.shopGoodsBeans = new ShopGoodsBean();
        } else {
            this.shopGoodsBeans = shopGoodsBeans;
            for (Map.Entry<Integer, Boolean> entry : map.entrySet()) {
                Integer key = entry.getKey();
                Boolean value = entry.getValue();
                if (key != null && value != null) {
                    this.shopGoodsBeans.getData().get(key).setChecked(value);
                }
            }
            notifyItemChanged(position);
        }

    }

    @Override
    public int getItemCount() {
        // A null data list counts as zero rows. The bean itself must not be null, because getData
        // is called on it directly.
        if (shopGoodsBeans.getData() != null) {
            return shopGoodsBeans.getData().size();
        }
        return 0;
    }

    /**
     * Looks up each row's child views once when the row is inflated, so binding does not repeat
     * findViewById. view, view1 and view3 act only as extra tap targets for selection.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img, tipImg, add, minus, checkBox;
        TextView shopName, name, price, type, num, tv_xinyong;
        View splitLine, view, view1, view3;
        LinearLayout lineNum;
        private TextView tvShopPacketMoney;
        private ConstraintLayout shopCarGetRedLl;

        public ViewHolder(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.item_shop_goods_img);
            tipImg = itemView.findViewById(R.id.item_shop_goods_tip);
            tv_xinyong = itemView.findViewById(R.id.tv_xinyong);
            shopName = itemView.findViewById(R.id.tv_shop_name);
            name = itemView.findViewById(R.id.item_shop_goods_name);
            price = itemView.findViewById(R.id.item_shop_goods_price);
            type = itemView.findViewById(R.id.item_shop_goods_type);
            img = itemView.findViewById(R.id.item_shop_goods_img);
            num = itemView.findViewById(R.id.item_shop_num);
            checkBox = itemView.findViewById(R.id.item_shop_btn_check);
            add = itemView.findViewById(R.id.item_shop_jia);
            minus = itemView.findViewById(R.id.item_shop_jian);
            splitLine = itemView.findViewById(R.id.split_line);
            view = itemView.findViewById(R.id.view);
            view1 = itemView.findViewById(R.id.view1);
            view3 = itemView.findViewById(R.id.view3);
            lineNum = itemView.findViewById(R.id.shop_car_line_num);
            tvShopPacketMoney = itemView.findViewById(R.id.tv_shop_car_get_packet_money);
            shopCarGetRedLl = itemView.findViewById(R.id.shop_car_get_red_tv_ll);
        }


    }

    /**
     * Called when an item's attribute text is tapped, with the view to anchor the chooser and the
     * row's position.
     */
    public interface onSkuPopListener {
        void setSkuPop(TextView view, int position);
    }

    /**
     * Fired only for on-sale rows, with the row view and its current layout position.
     */
    public interface OnItemClickListener {
        void itemOnClick(View view, int position);
    }

    public interface OnItemLongClickListener {
        void onLongClick(View view, int position);
    }

    /**
     * num is the new count, already incremented and never above 3 when sent from the add button.
     */
    public interface OnAddNumListener {
        void OnAdd(int num, int position);
    }

    /**
     * Gets the minus button view and position but no count. The implementation reads or computes
     * the new quantity itself.
     */
    public interface OnMinusNumListener {
        void onMinus(View view, int position);
    }

    /**
     * Receives a count, a text value and a position. The adapter only stores the registered
     * implementation.
     */
    public interface SetNumListener {
        void setNum(int num, String content, int position);
    }

    /**
     * isChecked is the requested new state, the opposite of the item's current flag when the tap
     * happened.
     */
    public interface OnCheckedListener {
        void onChecked(ImageView view, int position, boolean isChecked);
    }
}
