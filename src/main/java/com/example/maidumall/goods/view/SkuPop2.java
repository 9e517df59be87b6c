/*
 * Drives a bottom popup for choosing a product's attribute options and purchase quantity, then
 * passes the resolved SKU id to cart or buy callbacks. setSkuPopup builds the window, and its view
 * callback runs popView and then headerImg. popView binds the widgets, requests the full SKU list
 * and wires the option grid; headerImg fills the avatar images. Selection state lives in three
 * parallel arrays indexed by attribute row (remaining type names, chosen openids, chosen names)
 * and in each option's state inside goodsDetailsBean: 0 selectable, 1 selected, 2 greyed. Once
 * every row has a choice, doUpExtendId or the seckill request fetches price, image and extendId.
 * The dismiss, cart and pay listeners are read only while the view is wired, so their setters must
 * be called before setSkuPopup.
 */
package com.example.maidumall.goods.view;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.example.maidumall.R;
import com.example.maidumall.common.util.InputFilterMinMax;
import com.example.maidumall.common.util.LogUtils;
import com.example.maidumall.common.util.OnClickUtil;
import com.example.maidumall.common.util.OnNoDoubleClickUtil;
import com.example.maidumall.common.util.SPUtils;
import com.example.maidumall.common.util.StringUtils;
import com.example.maidumall.common.util.ToastUtil;
import com.example.maidumall.goods.controller.PhotoViewActivity;
import com.example.maidumall.goods.model.AllSkuDetailsBean;
import com.example.maidumall.goods.model.DetailsSkuBean;
import com.example.maidumall.goods.model.GoodsDetailsBean;
import com.example.maidumall.goods.model.SkuAdapter2;
import com.example.maidumall.home.bean.RandomImgBean;
import com.example.maidumall.mine.model.UserInfoBean;
import com.example.maidumall.utils.GlideUtil;
import com.example.maidumall.utils.MyLogUtils;
import com.example.maidumall.utils.OkGoCallBack;
import com.example.maidumall.utils.SharePreUtil;
import com.example.maidumall.view.CommonPopWindow;
import com.google.common.base.Joiner;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

/**
 * desc sku控制器
 */
public class SkuPop2 {
    /**
     * Holds the handle returned by showAsBottom and is reassigned on every setSkuPopup call.
     */
    public CommonPopWindow window;
    /**
     * Product details shared with the adapter. Taps, setData and setSkuContent change the option
     * states in its attr list in place, and its attrmin openids are rewritten after a server
     * switch.
     */
    private GoodsDetailsBean goodsDetailsBean;
    private ComponentActivity context;
    /**
     * Builder of the current popup. Its onDismiss closes the window and is used by the close icon,
     * by every failure path and by cancelPop.
     */
    CommonPopWindow.Builder builder;
    private RecyclerView skuRec;
    private ImageView skuImg;
    private ImageView skuClose;
    private TextView skuNum;
    private ImageView tvNumAdd;
    private ImageView tvNumsubtract;
    private Button btnOk;
    private Button btnCar;
    private TextView btnPay;
    private TextView tvCheck;
    private TextView price;
    private TextView multiple;
    private TextView tvShipment;
    private TextView tvOldPrice;
    private String shopCode;
    /**
     * Purchase quantity shown in skuNum. The plus and minus buttons keep it between 1 and 3, but
     * setSkuPopup copies the caller's number unchecked.
     */
    private int num = 1;
    //商户乘数
    private String ShopMultiple = "0";
    /**
     * Text shown in the multiple view. A positive number shows the reward panels, and empty or
     * non-positive text hides them. Float.parseFloat throws NumberFormatException on any other
     * non-numeric text.
     */
    private String minPayMoney;
    private SkuAdapter2 detailsSkuAdapter;
    //当前选中得openId
    List<String> currentOpenId = new ArrayList<>();
    //sku详情
    private AllSkuDetailsBean allSkuDetailsBean;
    /**
     * Id of the resolved SKU passed to the cart and pay callbacks. It stays 0 until the
     * preselected detailsSkuBean or a server switch supplies one.
     */
    private int extendId = 0;
    private int supplierId = 0;
    /**
     * Per-row attribute names still to be chosen. A row's entry is blanked when one of its options
     * is picked and restored when it is unpicked. Cart and pay go ahead only when
     * arrayUnEmptyLength reports zero for this array.
     */
    private String[] skuTypeArray;
    /**
     * Per-row openid of the picked option, empty for unpicked rows, and sent to the server as JSON
     * attrcur. The constructor's arrays are kept by reference, so the caller sees these in-place
     * writes until setSkuContent swaps in new arrays.
     */
    private String[] skuOpenIdArray;
    private String[] skuNameArray;
    /**
     * Thumbnail URL currently shown, passed to the photo viewer when the image is tapped.
     */
    private String ImageUrl = "";
    private ImageView img1;
    private ImageView img2;
    private ImageView img3;
    private LinearLayout lineSkuRed;
    private LinearLayout lineSkuNum;
    /**
     * Reward panel whose visibility is set in turn by the multiplier check, the flag switch, the
     * minPayMoney check and doVisXinYong.
     */
    private ConstraintLayout peopleGetMoneyLl;
    private TextView tv_xinyong;
    /**
     * Stays -1 until cached user info supplies 0 or 1, and keeps its last value afterwards.
     */
    private int redbagReceive = -1;

    private int cardId = 0;

    /**
     * Stores the three per-row arrays by reference. Each array should hold one entry per attribute
     * row, because taps index them by topPosition.
     */
    public SkuPop2(String[] skuType, String[] openId, String[] skuName, ComponentActivity context, GoodsDetailsBean goodsDetailsBean, String shopCode, int cardId) {
        this.skuTypeArray = skuType;
        this.skuOpenIdArray = openId;
        this.skuNameArray = skuName;
        this.context = context;
        this.goodsDetailsBean = goodsDetailsBean;
        this.shopCode = shopCode;
        this.cardId = cardId;

    }

    /**
     * Stores multiple, minPayMoney and number for popView, then opens the popup at 80% of screen
     * height; for example, a 2000 px screen gives Math.round(1600.0f) = 1600 px. Does nothing once
     * the activity is destroyed.
     */
    public void setSkuPopup(View view, final String flag, DetailsSkuBean detailsSkuBean, int screeningsId, String multiple, String minPayMoney, int number, int newcomer, int modelType) {
        if (context.isDestroyed()) {
            return;
        }
        ShopMultiple = multiple;
        this.minPayMoney = minPayMoney;
        num = number;
        int deviceHeight = context.getResources().getDisplayMetrics().heightPixels;
        builder = CommonPopWindow.newBuilder();
        MyLogUtils.Log_e("立即购买弹窗");
        window = builder.setView(R.layout.pop_details_pay2)
                .setAnimationStyle(R.style.AnimUp)
                .setBackgroundDrawable(new BitmapDrawable())//去除之后自带 黑色阴影
                .setSize(ConstraintLayout.LayoutParams.MATCH_PARENT, Math.round(deviceHeight * 0.80f))
                .setViewOnClickListener(new CommonPopWindow.ViewClickListener() {
                    @Override
                    public void getChildView(final PopupWindow window, View view, int layoutResId) {
                        // popView must run first: it assigns img1..img3, which headerImg's
                        // response loads into, and it wires every button.
                        popView(view, flag, detailsSkuBean, screeningsId, newcomer, modelType);
                        headerImg();
                        // Only a listener set before the view is created gets attached. On dismiss
                        // it receives the current arrays and quantity, and then the builder's own
                        // dismissal runs.
                        if (dismissListener != null) {
                            window.setOnDismissListener(new PopupWindow.OnDismissListener() {
                                @Override
                                public void onDismiss() {
                                    dismissListener.onDismiss(skuTypeArray, skuNameArray, skuOpenIdArray, num);
                                    builder.onDismiss();
                                }
                            });
                        }
                    }
                })
                .setBackgroundDarkEnable(true)//alpha 有作用
                .setBackgroundAlpha(0.7f)//0.0-1.0
                .setBackgroundDrawable(new ColorDrawable(999999)) //颜色越大浅
                .build(context)//一次出弹窗 只能绑定一次。跟初始化有关，否则会重复出现
                .showAsBottom(view);

    }

    /**
     * Loads up to three random avatar URLs into img1..img3 in order. A list of 5 fills all three
     * and ignores the rest, while a list of 2 leaves img3 as laid out. A non-200 code or an empty
     * list changes nothing.
     */
    private void headerImg() {
        OkGo.get("https://app.shop.example/api/v1/user/imgpathRandom")
                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {
                        LogUtils.d("所有商品属性", response.body());
                        RandomImgBean randomImageBean = new Gson().fromJson(response.body(), RandomImgBean.class);
                        if (randomImageBean.getCode() == 200 && randomImageBean.getData() != null && randomImageBean.getData().size() > 0) {
                            if (randomImageBean.getData().size() == 1) {
                                GlideUtil.INSTANCE.loadImage(img1, randomImageBean.getData().get(0));
                            } else if (randomImageBean.getData().size() == 2) {
                                GlideUtil.INSTANCE.loadImage(img1, randomImageBean.getData().get(0));
                                GlideUtil.INSTANCE.loadImage(img2, randomImageBean.getData().get(1));
                            } else if (randomImageBean.getData().size() >= 3) {
                                GlideUtil.INSTANCE.loadImage(img1, randomImageBean.getData().get(0));
                                GlideUtil.INSTANCE.loadImage(img2, randomImageBean.getData().get(1));
                                GlideUtil.INSTANCE.loadImage(img3, randomImageBean.getData().get(2));
                            }
                        }
                    }

                    @Override
                    protected boolean isGoodsDetails() {
                        return true;
                    }
                });
    }


    /**
     * 设置细粒度
     *
     * @param view
     * @param flag
     * @param detailsSkuBean
     */
    private void popView(View view, String flag, DetailsSkuBean detailsSkuBean, int screeningsId, int newcomer, int modelType) {
        //拉取所有sku信息，用来匹配最终选择结果
        HttpParams httpParams = new HttpParams();
        // newcomer is sent only when positive. is_seckill is 1 for any non-zero screeningsId, for
        // example 7 gives 1 and 0 gives 0.
        if (newcomer > 0) {
            httpParams.put("newcomer", "1");
        }
        httpParams.put("is_seckill", screeningsId == 0 ? 0 : 1);
        httpParams.put("shopcode", shopCode);
        OkGo.<String>post("https://app.shop.example/api/v1/goods/product_all_details")
                .params(httpParams)
                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> s) {
                        MyLogUtils.Log_e("所有商品属性" + s.body());
                        // onLabelClick matches taps against allSkuDetailsBean. A tap before this
                        // reply arrives goes to the failure branch there and closes the popup.
                        allSkuDetailsBean = JSON.parseObject(s.body(), AllSkuDetailsBean.class);
                        // Only products with zero or one attribute row are pre-greyed here, and a
                        // null attr list skips it. Multi-row products are greyed later, as
                        // onLabelClick narrows the selection.
                        if (goodsDetailsBean.getData().getProduct().getAttr() != null && goodsDetailsBean.getData().getProduct().getAttr().size() < 2) {
                            setData();
                        }
                        // A false status closes the popup and asks the user to retry.
                        if (!allSkuDetailsBean.isStatus()) {
                            builder.onDismiss();
                            ToastUtil.showShortToast("获取商品属性失败，请重试");
                        }
                    }

                    @Override
                    protected boolean isGoodsDetails() {
                        return true;
                    }
                });
        // Widget binding and all click wiring happen only when goodsDetailsBean is non-null with a
        // true status.
        if (null != goodsDetailsBean && goodsDetailsBean.isStatus()) {
            img1 = view.findViewById(R.id.img_buy_user1);
            img2 = view.findViewById(R.id.img_buy_user2);
            img3 = view.findViewById(R.id.img_buy_user3);
            skuRec = view.findViewById(R.id.sku_rec);
            tvShipment = view.findViewById(R.id.tv_shipment);
            multiple = view.findViewById(R.id.sku_multiple);
            price = view.findViewById(R.id.sku_price);
            tvOldPrice = view.findViewById(R.id.tv_old_price);
            tv_xinyong = view.findViewById(R.id.tv_xinyong);
            tvCheck = view.findViewById(R.id.sku_tv_check);
            skuImg = view.findViewById(R.id.sku_img);
            skuClose = view.findViewById(R.id.sku_img_close);
            skuNum = view.findViewById(R.id.sku_num);
            tvNumAdd = view.findViewById(R.id.sku_num_add);
            tvNumsubtract = view.findViewById(R.id.sku_num_subtract);
            btnOk = view.findViewById(R.id.sku_ok_btn);
            btnCar = view.findViewById(R.id.sku_btn_car);
            btnPay = view.findViewById(R.id.sku_btn_pay);
            lineSkuRed = view.findViewById(R.id.line_sku_red);
            lineSkuNum = view.findViewById(R.id.line_sku_num);
            peopleGetMoneyLl = view.findViewById(R.id.people_get_money_ll);
            // nextInt(16) yields 0..15, so the count is 3..18. For example, 12 is above 10 and
            // shows "12+人刚刚抢购", while 7 shows "7人刚刚抢购". The number is random and not read from any
            // data.
            int curPeople = new Random().nextInt(16) + 3;//3~18人刚刚抢购
            if (curPeople > 10) {
                tvShipment.setText(curPeople + "+人刚刚抢购");
            } else {
                tvShipment.setText(curPeople + "人刚刚抢购");
            }
            skuNum.setText(String.valueOf(num));
            // InputFilterMinMax limits typed quantity to between 0 and the product's stock num;
            // the plus button separately caps the count at 3.
            skuNum.setFilters(new InputFilter[]{new InputFilterMinMax("0", String.valueOf(goodsDetailsBean.getData().getProduct().getNum()))});
            Glide.with(context).load(goodsDetailsBean.getData().getProduct().getThumbnail()).apply(RequestOptions.bitmapTransform(new RoundedCorners(5))).into(skuImg);
            ImageUrl = goodsDetailsBean.getData().getProduct().getThumbnail();
            // Seckill mode shows the seckill price and every other flag the real total. Both can
            // be replaced below by the preselected detailsSkuBean.
            price.setText(flag.equals("seckill") ? goodsDetailsBean.getData().getProduct().getSeckill_price() : goodsDetailsBean.getData().getProduct().getReal_total());
            tvOldPrice.setText("¥" + goodsDetailsBean.getData().getProduct().getReference_price());
            // The strike-through flag is OR-ed in so the other paint flags are kept.
            tvOldPrice.setPaintFlags(tvOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            // A multiplier other than "0" turns on the pay text and the reward panels. The
            // minPayMoney check further down can still hide them again.
            if (!ShopMultiple.equals("0")) {
                btnPay.setText("立即购买");
                multiple.setText(minPayMoney);
                multiple.setVisibility(View.VISIBLE);
                peopleGetMoneyLl.setVisibility(View.VISIBLE);
                doVisXinYong();
            }
            Log.e("shuju", "------flag---" + flag + " /ShopMultiple:" + ShopMultiple);
            // flag picks the button layout. all and pay keep only the pay button; car keeps only
            // the cart button, labelled 确定; seckill keeps pay, labelled 确定, and hides the reward
            // panels; shopCar hides the quantity row and both buttons and shows btnOk. Any other
            // flag leaves the layout as it is.
            switch (flag) {
                case "all":
                    btnPay.setText("立即购买");
                    btnPay.setTextColor(Color.parseColor("#FFFFFF"));
                    btnPay.setTextSize(14);
                    btnCar.setVisibility(View.GONE);
                    btnPay.setBackgroundResource(R.drawable.sku_details_btn_pay);
                    break;
                case "car":
                    btnCar.setText("确定");
                    btnCar.setTextColor(Color.parseColor("#FFFFFF"));
                    btnPay.setVisibility(View.GONE);
                    btnCar.setBackgroundResource(R.drawable.sku_details_btn_pay);
                    break;
                case "pay":
                    btnPay.setText("立即购买");
                    btnPay.setTextColor(Color.parseColor("#FFFFFF"));
                    btnPay.setTextSize(14);
                    btnCar.setVisibility(View.GONE);
                    btnPay.setBackgroundResource(R.drawable.sku_details_btn_pay);
                    break;
                case "seckill":
                    btnPay.setText("确定");
                    btnPay.setTextColor(Color.parseColor("#FFFFFF"));
                    btnPay.setBackgroundResource(R.drawable.sku_details_btn_pay);
                    btnCar.setVisibility(View.GONE);
                    multiple.setVisibility(View.GONE);
                    peopleGetMoneyLl.setVisibility(View.GONE);
                    break;
                case "shopCar":
                    lineSkuNum.setVisibility(View.GONE);
                    btnCar.setVisibility(View.GONE);
                    btnPay.setVisibility(View.GONE);
                    btnOk.setVisibility(View.VISIBLE);
                    break;
            }

            // Model or newcomer purchases override the flag layout with the single ok button,
            // which calls the pay callback.
            if (modelType > 0 || newcomer > 0) {
                btnCar.setVisibility(View.GONE);
                btnPay.setVisibility(View.GONE);
                btnOk.setVisibility(View.VISIBLE);
            }

            // Newcomer purchases show a fixed "*1" with the steppers hidden and the field
            // disabled. num itself is not changed here.
            if (newcomer > 0) {
                tvNumAdd.setVisibility(View.GONE);
                tvNumsubtract.setVisibility(View.GONE);
                skuNum.setText("*1");
                skuNum.setEnabled(false);
            }

            // This runs last among the panel toggles, so it decides their final visibility. "2.5"
            // shows the reward panels, while "" or "0" hides them and relabels the pay button 确定,
            // overriding the text set by the flag.
            if (!TextUtils.isEmpty(minPayMoney) && Float.parseFloat(minPayMoney) > 0) {
                multiple.setVisibility(View.VISIBLE);
                peopleGetMoneyLl.setVisibility(View.VISIBLE);
                doVisXinYong();
            } else {
                multiple.setVisibility(View.GONE);
                peopleGetMoneyLl.setVisibility(View.GONE);
                btnPay.setText("确定");
            }
            // The adapter renders goodsDetailsBean's product directly, so state changes on its
            // TypeBeans appear after notifyDataSetChanged.
            detailsSkuAdapter = new SkuAdapter2(context, goodsDetailsBean.getData().getProduct());

            // A preselected SKU supplies the initial extendId, supplierId, thumbnail and price.
            // For shopCar, its comma-separated attr string replaces the names array, so "红色,XL"
            // becomes two entries; the new length follows the string, not the row count.
            if (detailsSkuBean.isStatus()) {
                LogUtils.d("设置数据", JSON.toJSONString(detailsSkuBean));
                supplierId = detailsSkuBean.getData().getSupplierid();
                extendId = detailsSkuBean.getData().getExtendid();
                if (flag.equals("shopCar") && !StringUtils.isEmpty(detailsSkuBean.getData().getAttr())) {
                    skuNameArray = detailsSkuBean.getData().getAttr().split(",");
                }
                Glide.with(context).load(detailsSkuBean.getData().getThumbnail()).apply(RequestOptions.bitmapTransform(new RoundedCorners(5))).into(skuImg);
                ImageUrl = detailsSkuBean.getData().getThumbnail();
                price.setText(flag.equals("seckill") ? detailsSkuBean.getData().getSeckill_price() : detailsSkuBean.getData().getReal_total() + "");
            }
            skuRec.setAdapter(detailsSkuAdapter);
            skuRec.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            // Shows "请选择：" plus all type names joined by commas when no name is chosen, otherwise
            // "已选：" plus the chosen names; for example, types {"颜色","尺码"} give "请选择：颜色,尺码".
            // Guava's Joiner throws on null entries, so the type array must hold strings.
            tvCheck.setText(StringUtils.arrayUnEmptyLength(skuNameArray) == 0 ? "请选择：" + Joiner.on(",").join(skuTypeArray) : "已选：" + StringUtils.arrayUnEmptyString(skuNameArray));
            // Handles a tap on option bottomPosition of attribute row topPosition. It needs the
            // all-SKU list loaded with a true status; otherwise it toasts and closes the popup.
            detailsSkuAdapter.setOnItemClickListener(new SkuAdapter2.OnItemClickListener() {
                @Override
                public void onLabelClick(View v, int topPosition, int bottomPosition) {
                    if (allSkuDetailsBean != null && allSkuDetailsBean.isStatus()) {
                        currentOpenId.clear();
                        //每次点击都让 横竖向复位 但不复位已选择的
                        for (GoodsDetailsBean.DataBean.ProductBean.AttrBean.TypeBean typeCon : goodsDetailsBean.getData().getProduct().getAttr().get(topPosition).getType()) {
                            if (typeCon != goodsDetailsBean.getData().getProduct().getAttr().get(topPosition).getType().get(bottomPosition)) {
                                if (typeCon.getState() != 2) {
                                    typeCon.setState(0);
                                    LogUtils.d("横向点击复位", typeCon.getName());
                                }
                            }
                        }
                        // Toggles the tapped option. State 0 becomes 1, records its openid and
                        // name, and blanks the row's type entry; state 1 becomes 0 and reverses
                        // that. Tapping a greyed option (2) changes none of the arrays.
                        if (goodsDetailsBean.getData().getProduct().getAttr().get(topPosition).getType().get(bottomPosition).getState() == 0) {
                            goodsDetailsBean.getData().getProduct().getAttr().get(topPosition).getType().get(bottomPosition).setState(1);//选中状态
                            skuOpenIdArray[topPosition] = goodsDetailsBean.getData().getProduct().getAttr().get(topPosition).getType().get(bottomPosition).getOpenid();
                            skuNameArray[topPosition] = goodsDetailsBean.getData().getProduct().getAttr().get(topPosition).getType().get(bottomPosition).getName();
                            skuTypeArray[topPosition] = "";
                        } else if (goodsDetailsBean.getData().getProduct().getAttr().get(topPosition).getType().get(bottomPosition).getState() == 1) {
                            goodsDetailsBean.getData().getProduct().getAttr().get(topPosition).getType().get(bottomPosition).setState(0);//未选中状态
                            skuOpenIdArray[topPosition] = "";
                            skuNameArray[topPosition] = "";
                            skuTypeArray[topPosition] = goodsDetailsBean.getData().getProduct().getAttr().get(topPosition).getName();
                        }

                        tvCheck.setText(StringUtils.arrayUnEmptyLength(skuNameArray) == 0 ? "请选择：" + Joiner.on(",").join(skuTypeArray) : "已选：" + StringUtils.arrayUnEmptyString(skuNameArray));
                        // Branches on how many rows have an openid: all rows (a complete SKU), all
                        // but one, or fewer.
                        if (StringUtils.arrayUnEmptyLength(skuOpenIdArray) == goodsDetailsBean.getData().getProduct().getAttr().size()) {//最终确定
                            // A complete seckill selection is resolved by the seckill switch
                            // request using the screening id. Other modes go through doUpExtendId
                            // without a dataBean, which patches only attrmin at topPosition.
                            if (flag.equals("seckill")) {
                                OkGo.<String>post("https://app.shop.example/api/v1/seckill/switch_attr")
                                        .params("shopcode", shopCode)
                                        .params("screenings_id", screeningsId)
                                        .params("attrcur", JSON.toJSONString(skuOpenIdArray))
                                        .execute(new OkGoCallBack() {
                                            @Override
                                            public void onNesSuccess(Response<String> s) {
                                                DetailsSkuBean bean = JSON.parseObject(s.body(), DetailsSkuBean.class);
                                                LogUtils.d("秒杀属性切换完成", s.body());
                                                if (bean.isStatus()) {
                                                    if (bean.isStatus()) {
                                                        Glide.with(context).load(bean.getData().getThumbnail()).apply(RequestOptions.bitmapTransform(new RoundedCorners(5))).into(skuImg);
                                                        ImageUrl = bean.getData().getThumbnail();
                                                        price.setText(bean.getData().getSeckill_price());
                                                        //切换成秒杀专区openID
                                                        goodsDetailsBean.getData().getProduct().getAttrmin().get(topPosition).setOpenid(goodsDetailsBean.getData().getProduct().getAttr().get(topPosition).getType().get(bottomPosition).getOpenid());
                                                        extendId = bean.getData().getExtendid();
                                                        supplierId = bean.getData().getSupplierid();
                                                        if (onCheckFinishListener != null) {
                                                            onCheckFinishListener.isFinish(skuTypeArray, skuNameArray, skuOpenIdArray, num, extendId, bean.getData().getAttr(), newcomer);
                                                        }
                                                    }
                                                } else {
                                                    // A false status shows a toast and closes the popup.
                                                    ToastUtil.showShortToast("获取商品属性失败");
                                                    builder.onDismiss();//关闭弹窗
                                                }

                                            }

                                            @Override
                                            protected boolean isGoodsDetails() {
                                                return true;
                                            }
                                        });
                            } else {
                                doUpExtendId(newcomer, topPosition, bottomPosition, null);
                            }
                            // For each picked row j, drops that row's id and re-checks every SKU
                            // containing the remaining ids, so each row's alternatives are judged
                            // against the other rows' picks. For example, with colour and size
                            // picked as [red, M], j=0 keeps [M] and greys blue if SKU (blue,M) has
                            // num 0.
                            for (int j = 0; j < StringUtils.arrayUnEmptyLength(skuOpenIdArray); j++) {
                                // The list is rebuilt from the comma-joined ids on every pass
                                // because remove(j) changes it.
                                currentOpenId = new ArrayList<>(Arrays.asList(StringUtils.arrayUnEmptyString(skuOpenIdArray).split(",")));
                                currentOpenId.remove(j);
                                for (AllSkuDetailsBean.DataBean data : allSkuDetailsBean.getData()) {
                                    //包含与主点击处以外的NodeopenId点击后的等于NodeopenId
                                    if (data.getOpenid().containsAll(currentOpenId)) {
                                        for (GoodsDetailsBean.DataBean.ProductBean.AttrBean attrBean : goodsDetailsBean.getData().getProduct().getAttr()) {
                                            for (GoodsDetailsBean.DataBean.ProductBean.AttrBean.TypeBean typeBean : attrBean.getType()) {
                                                //可以获取到对应值
                                                if (data.getOpenid().contains(typeBean.getOpenid())) {
                                                    LogUtils.d("第二次包含", data.getAttr() + "-------------" + data.getNum() + typeBean.getName());
                                                    //如果与数量为0的  attr包含
                                                    if (data.getNum() == 0) {
                                                        if (goodsDetailsBean.getData().getProduct().getAttr().get(topPosition).getType().get(bottomPosition).getState() == 1 && typeBean.getState() != 1) {
                                                            typeBean.setState(2);
                                                            LogUtils.d("选中置灰", typeBean.getName());
                                                        }
                                                    } else {
                                                        if (typeBean.getState() != 1) {
                                                            typeBean.setState(0);
                                                            LogUtils.d("库存复位", data.getAttr() + "----------" + data.getNum() + "---------" + typeBean.getName());
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        } else if (StringUtils.arrayUnEmptyLength(skuOpenIdArray) == goodsDetailsBean.getData().getProduct().getAttr().size() - 1) {
                            //item node child 改变状态
                            currentOpenId = new ArrayList<>(Arrays.asList(StringUtils.arrayUnEmptyString(skuOpenIdArray).split(",")));
                            // One row is still open, so every SKU containing all picked ids is a
                            // possible completion. If the tapped option is now selected, options
                            // in those SKUs are greyed when that SKU's stock is 0 and reset
                            // otherwise; for example, with only red picked, L is greyed when
                            // (red,L) has num 0.
                            for (AllSkuDetailsBean.DataBean data : allSkuDetailsBean.getData()) {
                                //包含与主点击处以外的NodeopenId点击后的等于NodeopenId
                                if (data.getOpenid().containsAll(currentOpenId)) {
                                    for (int i = 0; i < goodsDetailsBean.getData().getProduct().getAttr().size(); i++) {
                                        for (GoodsDetailsBean.DataBean.ProductBean.AttrBean.TypeBean typeBean : goodsDetailsBean.getData().getProduct().getAttr().get(i).getType()) {
                                            //选中状态
                                            if (goodsDetailsBean.getData().getProduct().getAttr().get(topPosition).getType().get(bottomPosition).getState() == 1) {
                                                //可以获取到对应值
                                                if (data.getOpenid().contains(typeBean.getOpenid())) {
                                                    LogUtils.d("typeBeanQWER", data.getAttr() + "------" + data.getNum());
                                                    LogUtils.d("typeBean", JSON.toJSONString(typeBean));
                                                    LogUtils.d("typeBean", JSON.toJSONString(data.getOpenid()));
                                                    //如果与数量为0的  attr包含
                                                    if (data.getNum() == 0) {
                                                        if (typeBean.getState() != 1) {
                                                            typeBean.setState(2);
                                                            LogUtils.d("当前选中置灰BBB", typeBean.getName());
                                                        }
                                                    } else {
                                                        if (typeBean.getState() != 1) {
                                                            typeBean.setState(0);
                                                            LogUtils.d("当前库存复位BBBB", data.getAttr() + data.getNum() + typeBean.getName());
                                                        }
                                                    }
                                                }
                                            } else {//取消勾选
                                                // Deselect case: every unselected option whose
                                                // getType differs from the tapped option's is reset
                                                // to 0 for each matching SKU.
                                                LogUtils.d("取消操作复位", typeBean.getName());
                                                LogUtils.d("取消操作复位", goodsDetailsBean.getData().getProduct().getAttr().get(topPosition).getType().get(bottomPosition).getName() + goodsDetailsBean.getData().getProduct().getAttr().get(topPosition).getType().get(bottomPosition).getState());
                                                //取消操作得时候 对那一位类型相同得细体 复位
                                                if (goodsDetailsBean.getData().getProduct().getAttr().get(topPosition).getType().get(bottomPosition).getType() != typeBean.getType() && typeBean.getState() != 1) {
                                                    //可选中
                                                    typeBean.setState(0);
                                                    LogUtils.d("取消操作复位", typeBean.getName());
                                                }

                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            //第一位点击复位
                            for (GoodsDetailsBean.DataBean.ProductBean.AttrBean attr : goodsDetailsBean.getData().getProduct().getAttr()) {
                                // With fewer picks than rows minus one, no SKU can be pinned down,
                                // so all greys are lifted and only selected options keep state 1.
                                for (GoodsDetailsBean.DataBean.ProductBean.AttrBean.TypeBean typeBean : attr.getType()) {
                                    if (typeBean.getState() != 1) {
                                        //可选中
                                        typeBean.setState(0);
                                        LogUtils.d("选中或未达到筛选条件复位", typeBean.getName());
                                    }
                                }
                            }
                        }
                        // Redraws all rows after the state changes above.
                        detailsSkuAdapter.notifyDataSetChanged();
                    } else {
                        ToastUtil.showShortToast("获取商品属性失败，请重试");
                        builder.onDismiss();
                    }
                }
            });

            skuClose.setOnClickListener(view1 -> builder.onDismiss());
            // Sets the stepper icons for the initial quantity text.
            doNumChange();
            // Plus is ignored when tapped too fast and capped at 3 with a toast. Otherwise the new
            // count goes to the text field, the num listener and the icons; for example, 2 becomes
            // 3, and a further tap at 3 only shows the toast.
            tvNumAdd.setOnClickListener(v -> {
                if (OnClickUtil.isTooFast()) {
                    return;
                }
                if (num >= 3) {
                    ToastUtil.showShortToast("每个商品限制购买数量3件");
                    return;
                }
                skuNum.setText(String.valueOf(++num));
                if (numListener != null) {
                    numListener.isNumSelect(num);
                }
                doNumChange();
            });

            // Minus stops at 1, and the icons refresh even when the count did not change.
            tvNumsubtract.setOnClickListener(v -> {
                if (OnClickUtil.isTooFast()) {
                    return;
                }
                if (num != 1) {
                    skuNum.setText(String.valueOf(--num));
                    if (numListener != null) {
                        numListener.isNumSelect(num);
                    }
                }
                doNumChange();
            });
            // Opens the photo viewer with the current thumbnail and the chosen names, or the
            // preselected SKU's attr when no name is chosen. It also passes the full SKU list as
            // Gson JSON and starts at position 0.
            skuImg.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    MyLogUtils.Log_e("流览图点击");
                    Intent intent = new Intent(context, PhotoViewActivity.class);
                    intent.putExtra("imgUrl", ImageUrl);
                    if (!TextUtils.isEmpty(StringUtils.arrayUnEmptyString(skuNameArray))) {
                        intent.putExtra("attr", StringUtils.arrayUnEmptyString(skuNameArray));
                    } else if (detailsSkuBean.isStatus()) {
                        intent.putExtra("attr", detailsSkuBean.getData().getAttr());
                    }
                    Gson gson1 = new Gson();
                    String skuImageListString = gson1.toJson(allSkuDetailsBean);
                    intent.putExtra("skuImageListString", skuImageListString);
                    intent.putExtra("position", 0);
                    context.startActivity(intent);

                }
            });
            // The cart button is wired only if a cart listener was set before this view was built.
            // It proceeds only when arrayUnEmptyLength finds no remaining type names; otherwise it
            // toasts the names still missing.
            if (onClickCarListener != null) {
                btnCar.setOnClickListener(new OnNoDoubleClickUtil() {
                    @Override
                    public void onOverClick(View v) {
                        if (StringUtils.arrayUnEmptyLength(skuTypeArray) == 0) {
                            onClickCarListener.onClick(extendId, supplierId, num);
                        } else {
                            ToastUtil.showShortToast("请选择" + StringUtils.arrayUnEmptyString(skuTypeArray));
                        }
                    }
                });
            }
            // The pay and ok buttons are both wired only when a pay listener exists, and both send
            // the same extendId and quantity after the same selection check as the cart button.
            if (onClickPayListener != null) {
                btnPay.setOnClickListener(new OnNoDoubleClickUtil() {
                    @Override
                    public void onOverClick(View v) {
                        if (StringUtils.arrayUnEmptyLength(skuTypeArray) == 0) {
                            MyLogUtils.Log_e("立即购买>" + extendId + " num>" + num);
                            onClickPayListener.onClick(extendId, num);
                        } else {
                            ToastUtil.showShortToast("请选择" + StringUtils.arrayUnEmptyString(skuTypeArray));
                        }
                    }
                });

                btnOk.setOnClickListener(new OnNoDoubleClickUtil() {
                    @Override
                    public void onOverClick(View v) {
                        if (StringUtils.arrayUnEmptyLength(skuTypeArray) == 0) {
                            MyLogUtils.Log_e("立即购买>" + extendId + " num>" + num);
                            onClickPayListener.onClick(extendId, num);
                        } else {
                            ToastUtil.showShortToast("请选择" + StringUtils.arrayUnEmptyString(skuTypeArray));
                        }

                    }
                });
            }
        }
    }

    /**
     * Picks stepper icons from the quantity text. 1 and empty text show the base pair, 2 changes
     * the minus icon, and 3 also changes the plus icon. Any other text, such as "*1", keeps the
     * icons already set.
     */
    private void doNumChange() {
        if (!TextUtils.isEmpty(skuNum.getText().toString())) {
            if (skuNum.getText().toString().equals("1")) {
                tvNumsubtract.setImageResource(R.mipmap.ic_buy_num_sub);
                tvNumAdd.setImageResource(R.mipmap.ic_buy_num_add3);
            } else if (skuNum.getText().toString().equals("2")) {
                tvNumsubtract.setImageResource(R.mipmap.ic_buy_num_sub2);
                tvNumAdd.setImageResource(R.mipmap.ic_buy_num_add3);
            } else if (skuNum.getText().toString().equals("3")) {
                tvNumsubtract.setImageResource(R.mipmap.ic_buy_num_sub2);
                tvNumAdd.setImageResource(R.mipmap.ic_buy_num_add2);
            }
        } else {
            tvNumsubtract.setImageResource(R.mipmap.ic_buy_num_sub);
            tvNumAdd.setImageResource(R.mipmap.ic_buy_num_add3);
        }
    }

    /**
     * Reads redbagReceive from the cached user info. 0 hides the people panel and shows the credit
     * text with a value from shared preferences; 1 shows the panel. With no cached info, a new
     * instance stays at -1 and only the credit text is hidden.
     */
    private void doVisXinYong() {
        UserInfoBean userInfoBean = (UserInfoBean) SPUtils.getObject(context, "UserInfo");
        if (null != userInfoBean && userInfoBean.isStatus()) {
            redbagReceive = userInfoBean.getData().getRedbagReceive(); //1已领取，0未领取
        }
        tv_xinyong.setVisibility(View.GONE);
        if (redbagReceive == 0) { //0:未领取
            peopleGetMoneyLl.setVisibility(View.GONE);
            tv_xinyong.setVisibility(View.VISIBLE);
            tv_xinyong.setText("信用分 +" + SharePreUtil.getStringData("redbagReceive"));
        } else if (redbagReceive == 1) {
            peopleGetMoneyLl.setVisibility(View.VISIBLE);
            tv_xinyong.setVisibility(View.GONE);
        }
    }


    /**
     * Resolves a complete openid selection by posting shopcode and the openid array as JSON
     * attrcur, adding newcomer only when it is positive. On success it updates reference price,
     * thumbnail, price, attrmin, multiplier, red money, extendId and supplierId, then notifies
     * onCheckFinishListener. A null or failed reply shows a toast and closes the popup.
     */
    private void doUpExtendId(int newcomer, int topPosition, int bottomPosition, AllSkuDetailsBean.DataBean dataBean) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("shopcode", shopCode);
        httpParams.put("attrcur", JSON.toJSONString(skuOpenIdArray));
        if (newcomer > 0) {
            httpParams.put("newcomer", "1");
        }
        OkGo.<String>post("https://app.shop.example/api/v1/goods/product_details")
                .params(httpParams)
                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> s) {
                        DetailsSkuBean detailsSkuBean = JSON.parseObject(s.body(), DetailsSkuBean.class);
                        if (detailsSkuBean != null && detailsSkuBean.isStatus()) {
                            // An empty reference price keeps the previously struck-through value.
                            if (!TextUtils.isEmpty(detailsSkuBean.getData().getReference_price())) {
                                tvOldPrice.setText("¥" + detailsSkuBean.getData().getReference_price());
                                tvOldPrice.setPaintFlags(tvOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                            }
                            Glide.with(context).load(detailsSkuBean.getData().getThumbnail()).apply(RequestOptions.bitmapTransform(new RoundedCorners(5))).into(skuImg);
                            ImageUrl = detailsSkuBean.getData().getThumbnail();
                            price.setText(detailsSkuBean.getData().getReal_total() + "");
                            //更新当前选中得属性
                            if (dataBean == null) {
                                //当前点击位置以attrmin得openId替换
                                goodsDetailsBean.getData().getProduct().getAttrmin().get(topPosition).setOpenid(goodsDetailsBean.getData().getProduct().getAttr().get(topPosition).getType().get(bottomPosition).getOpenid());
                            } else {
                                // Builds one AttrminBean per openid in dataBean order, so ids
                                // ["x1","x2"] give two beans carrying those ids.
                                List<GoodsDetailsBean.DataBean.ProductBean.AttrminBean> attrminBeans = new ArrayList<>();
                                for (int i = 0; i < dataBean.getOpenid().size(); i++) {
                                    GoodsDetailsBean.DataBean.ProductBean.AttrminBean attrminBean = new GoodsDetailsBean.DataBean.ProductBean.AttrminBean();
                                    attrminBean.setOpenid(dataBean.getOpenid().get(i));
                                    attrminBeans.add(attrminBean);
                                }
                                goodsDetailsBean.getData().getProduct().setAttrmin(attrminBeans);
                            }
                            MyLogUtils.Log_e("goodsDetailsBean>" + new Gson().toJson(goodsDetailsBean.getData().getProduct().getAttrmin()));
                            // ShopMultiple changes only when active has a non-empty multiple,
                            // while red_money is applied whenever active exists.
                            if (detailsSkuBean.getData().getActive() != null && !TextUtils.isEmpty(detailsSkuBean.getData().getActive().getMultiple())) {
                                ShopMultiple = detailsSkuBean.getData().getActive().getMultiple();
                            }
                            if (detailsSkuBean.getData().getActive() != null) {
                                multiple.setText(detailsSkuBean.getData().getActive().getRed_money());
                            }
                            extendId = detailsSkuBean.getData().getExtendid();
                            supplierId = detailsSkuBean.getData().getSupplierid();
                            // Receives the arrays, quantity, new extendId, the server's attr
                            // string and newcomer.
                            if (onCheckFinishListener != null) {
                                onCheckFinishListener.isFinish(skuTypeArray, skuNameArray, skuOpenIdArray, num, extendId, detailsSkuBean.getData().getAttr(), newcomer);
                            }
                        } else {
                            ToastUtil.showShortToast("获取商品属性失败");
                            builder.onDismiss();//关闭弹窗
                        }

                    }

                    @Override
                    protected boolean isGoodsDetails() {
                        return true;
                    }
                });
    }

    /**
     * Applies a SKU chosen elsewhere; despite its name, the argument is JSON of one
     * AllSkuDetailsBean.DataBean. It uses skuImg and tvCheck bound by popView, so popView must
     * have run first.
     */
    public void setSkuContent(String openId) {
        List<GoodsDetailsBean.DataBean.ProductBean.AttrBean> attr1 = goodsDetailsBean.getData().getProduct().getAttr();
        Gson gson1 = new Gson();
        AllSkuDetailsBean.DataBean dataBean = gson1.fromJson(openId, AllSkuDetailsBean.DataBean.class);
        if (dataBean != null) {
            MyLogUtils.Log_e("选择dataBean>" + new Gson().toJson(dataBean));
            Glide.with(context).load(dataBean.getThumbnail()).apply(RequestOptions.bitmapTransform(new RoundedCorners(5))).into(skuImg);
            ImageUrl = dataBean.getThumbnail();
            // Blanks every type name, so cart and pay treat the selection as complete. The id and
            // name arrays are replaced with new arrays, so later in-place edits no longer reach
            // the arrays given to the constructor.
            for (int j = 0; j < skuTypeArray.length; j++) {
                skuTypeArray[j] = "";
            }
            skuOpenIdArray = dataBean.getOpenid().toArray(new String[0]);
            skuNameArray = dataBean.getAttr().split(",");
            tvCheck.setText(StringUtils.arrayUnEmptyLength(skuNameArray) == 0 ? "请选择：" + Joiner.on(",").join(skuTypeArray) : "已选：" + StringUtils.arrayUnEmptyString(skuNameArray));
            // Resolves the SKU with newcomer 0 and zero positions. Because dataBean is non-null,
            // attrmin is rebuilt from its ids and the positions are not used.
            doUpExtendId(0, 0, 0, dataBean);
        }
        // Each option becomes 1 if its openid is in the SKU's list and 0 otherwise, which also
        // clears earlier greys; for example, ids [x, y] select exactly the options carrying x and
        // y.
        List<String> nodeIdList = dataBean != null ? dataBean.getOpenid() : null;
        if (nodeIdList != null && attr1 != null && attr1.size() > 0) {
            for (int i = 0; i < attr1.size(); i++) {//属性有几个
                List<GoodsDetailsBean.DataBean.ProductBean.AttrBean.TypeBean> children = attr1.get(i).getType();//每个属性里面得子项
                if (children != null && children.size() > 0) {
                    for (int j = 0; j < children.size(); j++) {
                        children.get(j).setState(0);
                        for (int k = 0; k < nodeIdList.size(); k++) {
                            if (nodeIdList.get(k).equals(children.get(j).getOpenid())) {
                                //选中状态
                                children.get(j).setState(1);
                            }
                        }
                    }
                }
            }
            //刷新适配器
            if (detailsSkuAdapter != null) {
                // If no adapter exists yet, one is created and stored in the field but not
                // attached to skuRec.
                detailsSkuAdapter.notifyDataSetChanged();
            } else {
                detailsSkuAdapter = new SkuAdapter2(context, goodsDetailsBean.getData().getProduct());
            }
        }
    }

    /**
     * Greys (state 2) each option whose openid appears in any SKU with num 0 or less, and never
     * sets an option back to 0. For example, single-row colours with red at num 0 and blue at num
     * 4 grey only red.
     */
    private void setData() {
        List<GoodsDetailsBean.DataBean.ProductBean.AttrBean> attr1 = goodsDetailsBean.getData().getProduct().getAttr();
        if (attr1 != null && attr1.size() > 0) {
            for (int i = 0; i < attr1.size(); i++) {//属性有几个
                List<GoodsDetailsBean.DataBean.ProductBean.AttrBean.TypeBean> children = attr1.get(i).getType();//每个属性里面得子项
                List<AllSkuDetailsBean.DataBean> data = allSkuDetailsBean.getData();
                if (children != null && children.size() > 0) {
                    for (int j = 0; j < children.size(); j++) {
                        if (data != null && data.size() > 0) {
                            for (int k = 0; k < data.size(); k++) {
                                List<String> openid = data.get(k).getOpenid();
                                if (openid != null && openid.size() > 0) {
                                    for (int m = 0; m < openid.size(); m++) {
                                        if (children.get(j).getOpenid().equals(openid.get(m)) && data.get(k).getNum() <= 0) {
                                            //不可选中状态
                                            children.get(j).setState(2);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        //刷新适配器
        if (detailsSkuAdapter != null) {
            detailsSkuAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Splits a message into chunks of 2001 minus the tag length and logs each at info level; for
     * example, a 3-character tag and a 4000-character message give chunks of 1998, 1998 and 4. The
     * tag must be shorter than 2001 characters so the chunk size stays positive.
     */
    public static void Log(String TAG, String msg) {
        //分段输出过长的日志
        int p = 2001 - TAG.length();
        while (msg.length() > p) {
            String str = msg.substring(0, p);
            Log.i(TAG, str);
            msg = msg.substring(p);
        }
        //剩余部分
        Log.i(TAG, msg);
    }

    /**
     * 取消弹出窗口
     */
    public void cancelPop() {
        // builder is null until setSkuPopup has run, so an earlier call does nothing.
        if (builder != null) {
            builder.onDismiss();
        }
    }


    /**
     * Told the current arrays and quantity on dismissal. It must be set before setSkuPopup.
     */
    public interface OnDismissListener {
        void onDismiss(String[] skuTypeArray, String[] skuNameArray, String[] skuOpenIdArray, int num);
    }

    public void setOnDismissListener(OnDismissListener listener) {
        this.dismissListener = listener;
    }

    private OnDismissListener dismissListener;

    /**
     * Cart callback receiving the resolved extendId, supplierId and quantity. It is read once,
     * when the cart button is wired.
     */
    public interface onClickCarListener {
        void onClick(int extendId, int supplierId, int mNum);
    }

    public void setOnClickCarListener(onClickCarListener listener) {
        this.onClickCarListener = listener;
    }

    private onClickCarListener onClickCarListener;

    /**
     * Buy callback receiving extendId and quantity, shared by the pay and ok buttons.
     */
    public interface onClickPayListener {
        void onClick(int extendId, int mNum);
    }

    public void setOnClickPayListener(onClickPayListener listener) {
        this.onClickPayListener = listener;
    }

    private onClickPayListener onClickPayListener;

    /**
     * Carries the popup builder together with the three selection arrays.
     */
    public interface OnOkClickListener {
        void isFinish(CommonPopWindow.Builder builder, String[] typeList, String[] nameList, String[] openIdList);
    }

    public void setOnOkClickListener(OnOkClickListener listener) {
        this.onOkClickListener = listener;
    }

    private OnOkClickListener onOkClickListener;

    /**
     * Fired after a complete selection is resolved by the server. idEndIdsArray receives the
     * extendId, and attr receives the server's attribute string.
     */
    public interface OnCheckFinishListener {
        void isFinish(String[] typeList, String[] nameList, String[] openIdList, int num, int idEndIdsArray, String attr, int newcomer);
    }

    public void setOnCheckFinishListener(OnCheckFinishListener listener) {
        this.onCheckFinishListener = listener;
    }

    private OnCheckFinishListener onCheckFinishListener;

    /**
     * Called with the new quantity after each plus step and each minus step that changes it.
     */
    public interface OnSelectNumListener {
        void isNumSelect(int num);
    }

    public void setOnSelectNumListener(OnSelectNumListener listener) {
        this.numListener = listener;
    }

    private OnSelectNumListener numListener;

}
