/*
 * Binds the views of the pop_details_pay2 layout to typed fields for the screen code that fills
 * them in and reacts to them. The inflate overloads build the view tree and hand it to bind. bind
 * resolves every child by ID in a fixed order and only then builds the binding through the private
 * constructor. bind can also be called alone for a tree inflated elsewhere. All fields are final
 * and set once. A binding is either complete or never created, because the first absent child
 * makes bind throw with that child's resource name.
 */
package com.example.maidumall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.maidumall.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class PopDetailsPay2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each of the three imgBuyUser views has its own ID and its own lookup. If img_buy_user1 is
   * absent, bind stops there and does not look up the other two.
   */
  @NonNull
  public final ShapeableImageView imgBuyUser1;

  @NonNull
  public final ShapeableImageView imgBuyUser2;

  @NonNull
  public final ShapeableImageView imgBuyUser3;

  @NonNull
  public final LinearLayout lineSkuBottom;

  @NonNull
  public final LinearLayout lineSkuNum;

  @NonNull
  public final TextView oneLineTv;

  @NonNull
  public final TextView oneLineTv2;

  @NonNull
  public final ConstraintLayout peopleGetMoneyLl;

  /**
   * Not looked up by ID: bind sets this to the root view, so writing to relSku also changes what
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout relSku;

  @NonNull
  public final RelativeLayout rlSkuCard;

  @NonNull
  public final LinearLayout rlSkuPrice;

  @NonNull
  public final Button skuBtnCar;

  @NonNull
  public final TextView skuBtnPay;

  @NonNull
  public final CardView skuCard;

  @NonNull
  public final ImageView skuImg;

  @NonNull
  public final ImageView skuImgClose;

  @NonNull
  public final TextView skuMultiple;

  @NonNull
  public final TextView skuNum;

  @NonNull
  public final ImageView skuNumAdd;

  @NonNull
  public final ImageView skuNumSubtract;

  @NonNull
  public final Button skuOkBtn;

  @NonNull
  public final TextView skuPrice;

  @NonNull
  public final RecyclerView skuRec;

  @NonNull
  public final TextView skuTvCheck;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvShipment;

  @NonNull
  public final TextView tvTenCarve;

  @NonNull
  public final TextView tvXinyong;

  /**
   * Private, so every instance comes from bind, after it has confirmed each looked-up view is
   * present.
   */
  private PopDetailsPay2Binding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView imgBuyUser1, @NonNull ShapeableImageView imgBuyUser2,
      @NonNull ShapeableImageView imgBuyUser3, @NonNull LinearLayout lineSkuBottom,
      @NonNull LinearLayout lineSkuNum, @NonNull TextView oneLineTv, @NonNull TextView oneLineTv2,
      @NonNull ConstraintLayout peopleGetMoneyLl, @NonNull LinearLayout relSku,
      @NonNull RelativeLayout rlSkuCard, @NonNull LinearLayout rlSkuPrice, @NonNull Button skuBtnCar,
      @NonNull TextView skuBtnPay, @NonNull CardView skuCard, @NonNull ImageView skuImg,
      @NonNull ImageView skuImgClose, @NonNull TextView skuMultiple, @NonNull TextView skuNum,
      @NonNull ImageView skuNumAdd, @NonNull ImageView skuNumSubtract, @NonNull Button skuOkBtn,
      @NonNull TextView skuPrice, @NonNull RecyclerView skuRec, @NonNull TextView skuTvCheck,
      @NonNull TextView tvMoney, @NonNull TextView tvOldPrice, @NonNull TextView tvShipment,
      @NonNull TextView tvTenCarve, @NonNull TextView tvXinyong) {
    this.rootView = rootView;
    this.imgBuyUser1 = imgBuyUser1;
    this.imgBuyUser2 = imgBuyUser2;
    this.imgBuyUser3 = imgBuyUser3;
    this.lineSkuBottom = lineSkuBottom;
    this.lineSkuNum = lineSkuNum;
    this.oneLineTv = oneLineTv;
    this.oneLineTv2 = oneLineTv2;
    this.peopleGetMoneyLl = peopleGetMoneyLl;
    this.relSku = relSku;
    this.rlSkuCard = rlSkuCard;
    this.rlSkuPrice = rlSkuPrice;
    this.skuBtnCar = skuBtnCar;
    this.skuBtnPay = skuBtnPay;
    this.skuCard = skuCard;
    this.skuImg = skuImg;
    this.skuImgClose = skuImgClose;
    this.skuMultiple = skuMultiple;
    this.skuNum = skuNum;
    this.skuNumAdd = skuNumAdd;
    this.skuNumSubtract = skuNumSubtract;
    this.skuOkBtn = skuOkBtn;
    this.skuPrice = skuPrice;
    this.skuRec = skuRec;
    this.skuTvCheck = skuTvCheck;
    this.tvMoney = tvMoney;
    this.tvOldPrice = tvOldPrice;
    this.tvShipment = tvShipment;
    this.tvTenCarve = tvTenCarve;
    this.tvXinyong = tvXinyong;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object on every call; it is also the view to hand to a popup or dialog as
    // content.
    return rootView;
  }

  @NonNull
  public static PopDetailsPay2Binding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the root comes back detached, and the caller must place it in
    // a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopDetailsPay2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here in every case. The parent only provides layout params, and
    // attaching, when asked for, happens in the next step so that bind gets the inflated root.
    View root = inflater.inflate(R.layout.pop_details_pay2, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does all the lookups, so the two inflate overloads and a direct bind call produce
    // bindings in the same way.
    return bind(root);
  }

  @NonNull
  public static PopDetailsPay2Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block lets each failed lookup break straight to the throw after it, with id
    // still set to the ID that failed.
    missingId: {
      // ViewBindings.findChildViewById looks only below the root and returns null when no
      // descendant has the ID, which triggers the break.
      id = R.id.img_buy_user1;
      ShapeableImageView imgBuyUser1 = ViewBindings.findChildViewById(rootView, id);
      if (imgBuyUser1 == null) {
        break missingId;
      }

      id = R.id.img_buy_user2;
      ShapeableImageView imgBuyUser2 = ViewBindings.findChildViewById(rootView, id);
      if (imgBuyUser2 == null) {
        break missingId;
      }

      id = R.id.img_buy_user3;
      ShapeableImageView imgBuyUser3 = ViewBindings.findChildViewById(rootView, id);
      if (imgBuyUser3 == null) {
        break missingId;
      }

      id = R.id.line_sku_bottom;
      LinearLayout lineSkuBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineSkuBottom == null) {
        break missingId;
      }

      id = R.id.line_sku_num;
      LinearLayout lineSkuNum = ViewBindings.findChildViewById(rootView, id);
      if (lineSkuNum == null) {
        break missingId;
      }

      // Lookups run in declaration order. If one_line_tv and tv_xinyong are both absent, the error
      // names one_line_tv, because bind stops at the first failure.
      id = R.id.one_line_tv;
      TextView oneLineTv = ViewBindings.findChildViewById(rootView, id);
      if (oneLineTv == null) {
        break missingId;
      }

      id = R.id.one_line_tv2;
      TextView oneLineTv2 = ViewBindings.findChildViewById(rootView, id);
      if (oneLineTv2 == null) {
        break missingId;
      }

      id = R.id.people_get_money_ll;
      ConstraintLayout peopleGetMoneyLl = ViewBindings.findChildViewById(rootView, id);
      if (peopleGetMoneyLl == null) {
        break missingId;
      }

      // Uses the root itself instead of a lookup; this cast throws ClassCastException if the root
      // is not a LinearLayout, before any later lookup runs.
      LinearLayout relSku = (LinearLayout) rootView;

      id = R.id.rl_sku_card;
      RelativeLayout rlSkuCard = ViewBindings.findChildViewById(rootView, id);
      if (rlSkuCard == null) {
        break missingId;
      }

      id = R.id.rl_sku_price;
      LinearLayout rlSkuPrice = ViewBindings.findChildViewById(rootView, id);
      if (rlSkuPrice == null) {
        break missingId;
      }

      id = R.id.sku_btn_car;
      // Typed as Button here, so the child with this ID must be a Button in the layout or the
      // assignment fails at runtime.
      Button skuBtnCar = ViewBindings.findChildViewById(rootView, id);
      if (skuBtnCar == null) {
        break missingId;
      }

      id = R.id.sku_btn_pay;
      // Looked up as a TextView, so any TextView subclass in the layout satisfies it.
      TextView skuBtnPay = ViewBindings.findChildViewById(rootView, id);
      if (skuBtnPay == null) {
        break missingId;
      }

      id = R.id.sku_card;
      CardView skuCard = ViewBindings.findChildViewById(rootView, id);
      if (skuCard == null) {
        break missingId;
      }

      id = R.id.sku_img;
      ImageView skuImg = ViewBindings.findChildViewById(rootView, id);
      if (skuImg == null) {
        break missingId;
      }

      id = R.id.sku_img_close;
      ImageView skuImgClose = ViewBindings.findChildViewById(rootView, id);
      if (skuImgClose == null) {
        break missingId;
      }

      id = R.id.sku_multiple;
      TextView skuMultiple = ViewBindings.findChildViewById(rootView, id);
      if (skuMultiple == null) {
        break missingId;
      }

      id = R.id.sku_num;
      TextView skuNum = ViewBindings.findChildViewById(rootView, id);
      if (skuNum == null) {
        break missingId;
      }

      id = R.id.sku_num_add;
      ImageView skuNumAdd = ViewBindings.findChildViewById(rootView, id);
      if (skuNumAdd == null) {
        break missingId;
      }

      id = R.id.sku_num_subtract;
      ImageView skuNumSubtract = ViewBindings.findChildViewById(rootView, id);
      if (skuNumSubtract == null) {
        break missingId;
      }

      id = R.id.sku_ok_btn;
      Button skuOkBtn = ViewBindings.findChildViewById(rootView, id);
      if (skuOkBtn == null) {
        break missingId;
      }

      id = R.id.sku_price;
      TextView skuPrice = ViewBindings.findChildViewById(rootView, id);
      if (skuPrice == null) {
        break missingId;
      }

      id = R.id.sku_rec;
      // bind only finds the RecyclerView; no adapter or layout manager is set on it here.
      RecyclerView skuRec = ViewBindings.findChildViewById(rootView, id);
      if (skuRec == null) {
        break missingId;
      }

      id = R.id.sku_tv_check;
      TextView skuTvCheck = ViewBindings.findChildViewById(rootView, id);
      if (skuTvCheck == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_old_price;
      TextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tv_shipment;
      TextView tvShipment = ViewBindings.findChildViewById(rootView, id);
      if (tvShipment == null) {
        break missingId;
      }

      id = R.id.tv_ten_carve;
      TextView tvTenCarve = ViewBindings.findChildViewById(rootView, id);
      if (tvTenCarve == null) {
        break missingId;
      }

      id = R.id.tv_xinyong;
      // Last lookup. Passing it means every child the constructor needs has been found.
      TextView tvXinyong = ViewBindings.findChildViewById(rootView, id);
      if (tvXinyong == null) {
        break missingId;
      }

      // The root is cast a second time, for the private rootView field that getRoot returns.
      return new PopDetailsPay2Binding((LinearLayout) rootView, imgBuyUser1, imgBuyUser2,
          imgBuyUser3, lineSkuBottom, lineSkuNum, oneLineTv, oneLineTv2, peopleGetMoneyLl, relSku,
          rlSkuCard, rlSkuPrice, skuBtnCar, skuBtnPay, skuCard, skuImg, skuImgClose, skuMultiple,
          skuNum, skuNumAdd, skuNumSubtract, skuOkBtn, skuPrice, skuRec, skuTvCheck, tvMoney,
          tvOldPrice, tvShipment, tvTenCarve, tvXinyong);
    }
    // Turns the integer ID into its resource name, so the message shows a name such as the app
    // package followed by ":id/sku_rec" instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException instead of returning null, so a caller never holds a binding
    // with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
