/*
 * Shows a RecyclerView list of red-bag records. Each row shows the bounty, the first product's
 * name and image, the order price, the update time, a received or unclaimed state and up to five
 * helper avatar slots. onBindViewHolder first hides all five slots through setGoneView. It then
 * shows as many slots as the record's need-help count and fills one avatar per help entry through
 * the one to five helpers. Row taps go to an OnItemClickListener set with setOnItemClickListener,
 * and taps made before it is set do nothing. The adapter keeps the caller's list reference and
 * reads it again each time a row is bound or tapped.
 */
package com.example.maidumall.redBagMessage.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.example.maidumall.R;
import com.example.maidumall.redBag.model.NewRedBagsMyListBean;
import com.example.maidumall.utils.DisplayUtil;
import com.example.maidumall.utils.TimeTvUtils;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.List;

public class NewRedBagMessageAdapter extends RecyclerView.Adapter<NewRedBagMessageAdapter.ViewHolder> {
    /**
     * Kept by reference, so changes the caller makes to this list show up on the next bind. It
     * must be non-null because getItemCount reads its size directly.
     */
    private List<NewRedBagsMyListBean.DataX.Data> data;
    /**
     * Value of getIs_receive that marks a red bag as already received; it selects the received
     * icon and hides the share button.
     */
    private final String IS_GET = "1";
    private Context context;
    /**
     * Null until setOnItemClickListener is called; every click handler checks it before calling
     * back.
     */
    private OnItemClickListener listener;
    /**
     * Edge length of each helper avatar in dp; one to five convert it to pixels with
     * DisplayUtil.dip2px and apply it to both width and height.
     */
    private float defaultValue = 32.0f;


    /**
     * Stores the context used for inflation and Glide, and the list itself without copying it.
     */
    public NewRedBagMessageAdapter(Context context, List<NewRedBagsMyListBean.DataX.Data> data) {
        this.context = context;
        this.data = data;
    }

    /**
     * Inflates the row layout against the parent so its layout params resolve, but with
     * attachToRoot false because RecyclerView attaches the row itself.
     */
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder viewHolder =
                new ViewHolder(LayoutInflater.from(context)
                        .inflate(
                                R.layout.new_red_bag_message_adapter_item_view,
                                parent,
                                false));


        return viewHolder;
    }

    /**
     * Fills one row in a fixed order: reset the helper slots, write the texts and images, choose
     * the received state, then attach click handlers that read the record at this position when
     * tapped.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Marks this holder as not recyclable, so RecyclerView does not hand it to another
        // position.
        holder.setIsRecyclable(false);
        // With an empty list getItemCount is already 0, so this guard mainly skips the work when
        // the list is empty.
        if (data != null && data.size() > 0) {

            // The switch below only ever turns slots VISIBLE, so this reset is what hides slots
            // left visible by an earlier bind that had a larger need-help count.
            setGoneView(holder);

            holder.moneyTv.setText(data.get(position).getBounty());

            // Only the first product is shown; when the list is null or empty, the name and image
            // are not set in this bind.
            List<NewRedBagsMyListBean.DataX.Data.Products> products = data.get(position).getProducts();

            if (products != null && products.size() > 0) {
                holder.shopNameTv.setText(products.get(0).getPname());
                Glide.with(context)
                        .load(products.get(0).getImage())
                        .placeholder(R.mipmap.red_ms_user_iv)
                        .into(holder.shopIv);
            }

            // The need-help count is parsed as an int and reveals that many avatar slots together
            // with their containers. For example, "3" shows slots one to three and leaves four and
            // five invisible. A number outside 1 to 5 matches no case, so every slot stays hidden.
            if (!TextUtils.isEmpty(data.get(position).getNeed_help_person())) {
                switch (Integer.parseInt(data.get(position).getNeed_help_person())) {
                    case 1:

                        holder.helpPeople1.setVisibility(View.VISIBLE);
                        holder.clHelpPeople1.setVisibility(View.VISIBLE);
                        break;
                    case 2:

                        holder.helpPeople1.setVisibility(View.VISIBLE);
                        holder.helpPeople2.setVisibility(View.VISIBLE);
                        holder.clHelpPeople1.setVisibility(View.VISIBLE);
                        holder.clHelpPeople2.setVisibility(View.VISIBLE);
                        break;
                    case 3:
                        holder.helpPeople1.setVisibility(View.VISIBLE);
                        holder.helpPeople2.setVisibility(View.VISIBLE);
                        holder.helpPeople3.setVisibility(View.VISIBLE);
                        holder.clHelpPeople1.setVisibility(View.VISIBLE);
                        holder.clHelpPeople2.setVisibility(View.VISIBLE);
                        holder.clHelpPeople3.setVisibility(View.VISIBLE);
                        break;
                    case 4:
                        holder.helpPeople1.setVisibility(View.VISIBLE);
                        holder.helpPeople2.setVisibility(View.VISIBLE);
                        holder.helpPeople3.setVisibility(View.VISIBLE);
                        holder.helpPeople4.setVisibility(View.VISIBLE);
                        holder.clHelpPeople1.setVisibility(View.VISIBLE);
                        holder.clHelpPeople2.setVisibility(View.VISIBLE);
                        holder.clHelpPeople3.setVisibility(View.VISIBLE);
                        holder.clHelpPeople4.setVisibility(View.VISIBLE);
                        break;
                    case 5:
                        holder.helpPeople1.setVisibility(View.VISIBLE);
                        holder.helpPeople2.setVisibility(View.VISIBLE);
                        holder.helpPeople3.setVisibility(View.VISIBLE);
                        holder.helpPeople4.setVisibility(View.VISIBLE);
                        holder.helpPeople5.setVisibility(View.VISIBLE);
                        holder.clHelpPeople1.setVisibility(View.VISIBLE);
                        holder.clHelpPeople2.setVisibility(View.VISIBLE);
                        holder.clHelpPeople3.setVisibility(View.VISIBLE);
                        holder.clHelpPeople4.setVisibility(View.VISIBLE);
                        holder.clHelpPeople5.setVisibility(View.VISIBLE);
                        break;
                }
                // Avatars are loaded only for the help entries that exist, and only inside the
                // need-help branch. For example, a need-help count of 3 with two helpers shows
                // three slots and fills the first two. A help list longer than five matches no
                // case and loads no avatars.
                if (data.get(position).getHelp() != null && data.get(position).getHelp().size() > 0) {
                    switch (data.get(position).getHelp().size()) {
                        case 1:
                            this.one(holder, position);
                            break;
                        case 2:
                            this.one(holder, position);
                            this.two(holder, position);
                            break;
                        case 3:
                            this.one(holder, position);
                            this.two(holder, position);
                            this.three(holder, position);
                            break;
                        case 4:
                            this.one(holder, position);
                            this.two(holder, position);
                            this.three(holder, position);
                            this.four(holder, position);
                            break;
                        case 5:
                            this.one(holder, position);
                            this.two(holder, position);
                            this.three(holder, position);
                            this.four(holder, position);
                            this.five(holder, position);
                            break;
                    }
                }
            }
            // updated_at is in seconds. It is cast to long before multiplying by 1000 so the
            // millisecond value cannot overflow int; for example, 90 becomes 90000 ms.
            String time = TimeUtils.millis2String(((long) data.get(position).getUpdated_at()) * 1000);
            // Only a non-empty formatted time is passed to TimeTvUtils.splitTime; otherwise the
            // time text is not set in this bind.
            if (!TextUtils.isEmpty(time)) {
                holder.shopTimeTv.setText(TimeTvUtils.splitTime(time));
            }
            // The order price is shown between a fixed payment prefix and a currency suffix.
            holder.shopPriceTv.setText("支付" + data.get(position).getOrder_price() + "元");


            // A received record shows the received icon and makes the share button INVISIBLE, so
            // it keeps its space in the row. Any other value, including empty, shows the unclaimed
            // icon and the share button.
            if (!TextUtils.isEmpty(data.get(position).getIs_receive()) &&
                    IS_GET.equals(data.get(position).getIs_receive())) {
                holder.unclaimedIv.setVisibility(View.GONE);
                holder.receivedIv.setVisibility(View.VISIBLE);
                holder.shareRl.setVisibility(View.INVISIBLE);
            } else {
                holder.unclaimedIv.setVisibility(View.VISIBLE);
                holder.receivedIv.setVisibility(View.GONE);
                holder.shareRl.setVisibility(View.VISIBLE);
            }


            // With one or two helpers, only the first helper's nickname is shown. With three or
            // more, the helped_person count is appended: four helpers with helped_person "4" give
            // "nickname 等4人".
            if (ObjectUtils.isNotEmpty(data.get(position).getHelp()) && data.get(position).getHelp().size() > 0) {
                if (data.get(position).getHelp().size() <= 2) {
                    holder.tvFriendList.setText(
                            data.get(position).getHelp().get(0).getUser().getNickname());
                } else {
                    holder.tvFriendList.setText(
                            data.get(position).getHelp().get(0).getUser().getNickname()
                                    + " 等"
                                    + data.get(position).getHelped_person()
                                    + "人");
                }
                holder.tvFriendList.setVisibility(View.VISIBLE);
            } else {
                holder.tvFriendList.setVisibility(View.GONE);
            }


            // Handlers are set again on every bind and capture this bind's position, so they act
            // on the record that was at this index when the row was bound.
            holder.shareRl.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onShare(data.get(position).getId(), data.get(position).getBounty(),
                            data.get(position).getOrder_price(), position);
                }
            });
            // Opens the order for this record by its order id.
            holder.shopLl.setOnClickListener(v -> {
                if (listener != null) {
                    listener.toOrder(data.get(position).getOrder_id());
                }
            });
            // Tapping the red-bag area passes the record's code and id to toRedDetails.
            holder.redRl.setOnClickListener(v -> {
                if (listener != null) {
                    listener.toRedDetails(data.get(position).getCode(), data.get(position).getId());
                }
            });

            // While is_receive is "0", tapping a helper slot opens the helper popup with the
            // need-help count, the helped count and the help list. For any other value it opens
            // the red-bag details instead.
            holder.clHelpPeople1.setOnClickListener(view -> {
                if (listener != null && data.get(position).getIs_receive().equals("0")) {
                    listener.showPop(
                            data.get(position).getId(),
                            data.get(position).getNeed_help_person(),
                            data.get(position).getHelped_person(),
                            data.get(position).getHelp());
                } else {
                    if (listener != null) {
                        listener.toRedDetails(data.get(position).getCode(),
                                data.get(position).getId());
                    }
                }
            });
            // Same choice as the first slot: popup while unreceived, details otherwise.
            holder.clHelpPeople2.setOnClickListener(view -> {
                if (listener != null && data.get(position).getIs_receive().equals("0")) {
                    listener.showPop(
                            data.get(position).getId(),
                            data.get(position).getNeed_help_person(),
                            data.get(position).getHelped_person(),
                            data.get(position).getHelp());
                } else {
                    if (listener != null) {
                        listener.toRedDetails(data.get(position).getCode(),
                                data.get(position).getId());
                    }
                }
            });
            // Same choice as the first slot: popup while unreceived, details otherwise.
            holder.clHelpPeople3.setOnClickListener(view -> {
                if (listener != null && data.get(position).getIs_receive().equals("0")) {
                    listener.showPop(
                            data.get(position).getId(),
                            data.get(position).getNeed_help_person(),
                            data.get(position).getHelped_person(),
                            data.get(position).getHelp());
                } else {
                    if (listener != null) {
                        listener.toRedDetails(data.get(position).getCode(),
                                data.get(position).getId());
                    }
                }
            });
            // Same choice as the first slot: popup while unreceived, details otherwise.
            holder.clHelpPeople4.setOnClickListener(view -> {
                if (listener != null && data.get(position).getIs_receive().equals("0")) {
                    listener.showPop(
                            data.get(position).getId(),
                            data.get(position).getNeed_help_person(),
                            data.get(position).getHelped_person(),
                            data.get(position).getHelp());
                } else {
                    if (listener != null) {
                        listener.toRedDetails(data.get(position).getCode(),
                                data.get(position).getId());
                    }
                }
            });
            // Same choice as the first slot: popup while unreceived, details otherwise.
            holder.clHelpPeople5.setOnClickListener(view -> {
                if (listener != null && data.get(position).getIs_receive().equals("0")) {
                    listener.showPop(
                            data.get(position).getId(),
                            data.get(position).getNeed_help_person(),
                            data.get(position).getHelped_person(),
                            data.get(position).getHelp());
                } else {
                    if (listener != null) {
                        listener.toRedDetails(data.get(position).getCode(),
                                data.get(position).getId());
                    }
                }
            });
        }
    }

    /**
     * Loads the first helper's avatar, or the default user image when the image path is empty,
     * then sets the slot to a square of defaultValue dp. Callers only reach this once the help
     * list has at least one entry.
     */
    private void one(ViewHolder holder, int position) {
        ViewGroup.LayoutParams one_lp = holder.helpPeople1.getLayoutParams();
        if (ObjectUtils.isNotEmpty(data.get(position).getHelp().get(0).getUser().getImgpath())) {
            Glide.with(context)
                    .load(data.get(position).getHelp().get(0).getUser().getImgpath())
                    .into(holder.helpPeople1);
        } else {
            Glide.with(context)
                    .load(R.mipmap.user_image)
                    .into(holder.helpPeople1);
        }
        // The size is written into the view's existing layout params object, and the height copies
        // the converted width so the avatar stays square.
        one_lp.width = DisplayUtil.dip2px(context, defaultValue);
        one_lp.height = one_lp.width;
    }

    /**
     * Same as one but for the second help entry; reached only when the list has at least two
     * entries.
     */
    private void two(ViewHolder holder, int position) {
        ViewGroup.LayoutParams two_lp = holder.helpPeople2.getLayoutParams();
        if (ObjectUtils.isNotEmpty(data.get(position).getHelp().get(1).getUser().getImgpath())) {
            Glide.with(context)
                    .load(data.get(position).getHelp().get(1).getUser().getImgpath())
                    .into(holder.helpPeople2);
        } else {
            Glide.with(context).load(R.mipmap.user_image).into(holder.helpPeople2);
        }
        two_lp.width = DisplayUtil.dip2px(context, defaultValue);
        two_lp.height = two_lp.width;
    }

    /**
     * Same as one but for the third help entry; reached only when the list has at least three
     * entries.
     */
    private void three(ViewHolder holder, int position) {
        ViewGroup.LayoutParams three_lp = holder.helpPeople3.getLayoutParams();
        if (ObjectUtils.isNotEmpty(data.get(position).getHelp().get(2).getUser().getImgpath())) {
            Glide.with(context)
                    .load(data.get(position).getHelp().get(2).getUser().getImgpath())
                    .into(holder.helpPeople3);
        } else {
            Glide.with(context).load(R.mipmap.user_image).into(holder.helpPeople3);
        }
        three_lp.width = DisplayUtil.dip2px(context, defaultValue);
        three_lp.height = three_lp.width;
    }

    /**
     * Same as one but for the fourth help entry; reached only when the list has at least four
     * entries.
     */
    private void four(ViewHolder holder, int position) {
        ViewGroup.LayoutParams four_lp = holder.helpPeople4.getLayoutParams();
        if (ObjectUtils.isNotEmpty(data.get(position).getHelp().get(3).getUser().getImgpath())) {
            Glide.with(context)
                    .load(data.get(position).getHelp().get(3).getUser().getImgpath())
                    .into(holder.helpPeople4);
        } else {
            Glide.with(context).load(R.mipmap.user_image).into(holder.helpPeople4);
        }
        four_lp.width = DisplayUtil.dip2px(context, defaultValue);
        four_lp.height = four_lp.width;
    }

    /**
     * Same as one but for the fifth help entry; reached only when the list has exactly five
     * entries.
     */
    private void five(ViewHolder holder, int position) {
        ViewGroup.LayoutParams five_lp = holder.helpPeople5.getLayoutParams();
        if (ObjectUtils.isNotEmpty(data.get(position).getHelp().get(4).getUser().getImgpath())) {
            Glide.with(context)
                    .load(data.get(position).getHelp().get(4).getUser().getImgpath())
                    .into(holder.helpPeople5);
        } else {
            Glide.with(context).load(R.mipmap.user_image).into(holder.helpPeople5);
        }
        five_lp.width = DisplayUtil.dip2px(context, defaultValue);
        five_lp.height = five_lp.width;
    }

    /**
     * Uses INVISIBLE rather than GONE, so hidden slots still take their space and the visible
     * avatars keep fixed positions in the row.
     */
    private void setGoneView(ViewHolder holder) {
        holder.helpPeople1.setVisibility(View.INVISIBLE);
        holder.helpPeople2.setVisibility(View.INVISIBLE);
        holder.helpPeople3.setVisibility(View.INVISIBLE);
        holder.helpPeople4.setVisibility(View.INVISIBLE);
        holder.helpPeople5.setVisibility(View.INVISIBLE);
        holder.clHelpPeople1.setVisibility(View.INVISIBLE);
        holder.clHelpPeople2.setVisibility(View.INVISIBLE);
        holder.clHelpPeople3.setVisibility(View.INVISIBLE);
        holder.clHelpPeople4.setVisibility(View.INVISIBLE);
        holder.clHelpPeople5.setVisibility(View.INVISIBLE);
    }

    /**
     * The count is the list size read at call time.
     */
    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Looks up every row view by id once when the holder is created. ButterKnife.bind also runs,
     * but each field used here is assigned through findViewById.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        private TextView moneyTv;

        private TextView shopNameTv;

        private TextView shopPriceTv;

        private TextView shopTimeTv;

        private ImageView unclaimedIv;

        private ImageView shopIv;

        private ImageView receivedIv;

        /**
         * Declared as a TextView although its id names a layout; findViewById casts to the
         * declared type, so the layout must define that id on a TextView or a subclass.
         */
        private TextView shareRl;

        private ShapeableImageView helpPeople1;

        private ShapeableImageView helpPeople2;

        private ShapeableImageView helpPeople3;

        private ShapeableImageView helpPeople4;

        private ShapeableImageView helpPeople5;

        private RelativeLayout helpPeopleRl;

        private LinearLayout shopLl;

        private RelativeLayout redRl;

        private TextView tvFriendList;
        private RelativeLayout clHelpPeople1;
        private RelativeLayout clHelpPeople2;
        private RelativeLayout clHelpPeople3;
        private RelativeLayout clHelpPeople4;
        private RelativeLayout clHelpPeople5;


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            moneyTv = view.findViewById(R.id.red_money_tv);
            shopNameTv = view.findViewById(R.id.shop_name_tv);
            shopPriceTv = view.findViewById(R.id.shop_price_tv);
            shopTimeTv = view.findViewById(R.id.shop_time_tv);
            unclaimedIv = view.findViewById(R.id.unclaimed_iv);
            shopIv = view.findViewById(R.id.shop_iv);
            receivedIv = view.findViewById(R.id.received_iv);
            shareRl = view.findViewById(R.id.share_now_rl);
            helpPeople1 = view.findViewById(R.id.share_people_num_one_iv);
            helpPeople2 = view.findViewById(R.id.share_people_num_two_iv);
            helpPeople3 = view.findViewById(R.id.share_people_num_three_iv);
            helpPeople4 = view.findViewById(R.id.share_people_num_four_iv);
            helpPeople5 = view.findViewById(R.id.share_people_num_five_iv);
            helpPeopleRl = view.findViewById(R.id.share_people_num_rl);
            shopLl = view.findViewById(R.id.shop_ll);
            redRl = view.findViewById(R.id.red_rl);
            tvFriendList = view.findViewById(R.id.tv_friend_list);
            clHelpPeople1 = view.findViewById(R.id.cl_share_people_num_one);
            clHelpPeople2 = view.findViewById(R.id.cl_share_people_num_two);
            clHelpPeople3 = view.findViewById(R.id.cl_share_people_num_three);
            clHelpPeople4 = view.findViewById(R.id.cl_share_people_num_four);
            clHelpPeople5 = view.findViewById(R.id.cl_share_people_num_five);

        }
    }


    /**
     * May be set after rows are bound, because each handler reads the listener field when it is
     * tapped, not when it is bound.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;

    }

    /**
     * Callbacks for row taps, sent with the tapped record's fields rather than the record itself.
     */
    public interface OnItemClickListener {
        /**
         * Receives the record id, bounty, order price and the adapter position captured when the
         * row was bound.
         */
        void onShare(int pmid, String bounty, String order_price, int position);

        void toOrder(String order_no);

        void toRedDetails(String code, int id);

        /**
         * Receives the record id, the need-help and helped counts as the strings held in the
         * record, and its help list as returned by getHelp.
         */
        void showPop(int pmid, String needHelpPerson, String helpPerson,
                     List<NewRedBagsMyListBean.DataX.Data.Help> help);
    }
}
