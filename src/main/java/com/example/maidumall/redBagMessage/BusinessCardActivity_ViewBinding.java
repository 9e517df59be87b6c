/*
 * Connects the views of the business card screen to fields of BusinessCardActivity using
 * ButterKnife. The constructor looks up each view by id in the source view and casts it to the
 * field's type. It fails at once if a required view is missing or has another type. unbind clears
 * every field and the target reference. A binding can be unbound only once, because a second call
 * finds target null and throws.
 */
package com.example.maidumall.redBagMessage;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.maidumall.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BusinessCardActivity_ViewBinding implements Unbinder {
  private BusinessCardActivity target;

  @UiThread
  public BusinessCardActivity_ViewBinding(BusinessCardActivity target) {
    // With no source given, the activity's window decor view is used, so setContentView must
    // already have been called or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessCardActivity_ViewBinding(BusinessCardActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is absent or the view is not the stated
    // class; the quoted description names the field in the message.
    target.userIv = Utils.findRequiredViewAsType(source, R.id.business_card_user_iv, "field 'userIv'", ShapeableImageView.class);
    target.userNameTv = Utils.findRequiredViewAsType(source, R.id.business_card_name_tv, "field 'userNameTv'", TextView.class);
    target.userPhoneNameTv = Utils.findRequiredViewAsType(source, R.id.business_card_phone_name_tv, "field 'userPhoneNameTv'", TextView.class);
    target.userMdNameTv = Utils.findRequiredViewAsType(source, R.id.business_card_md_name_tv, "field 'userMdNameTv'", TextView.class);
    target.redNumTv = Utils.findRequiredViewAsType(source, R.id.business_card_red_num_tv, "field 'redNumTv'", TextView.class);
    target.addFriendTv = Utils.findRequiredViewAsType(source, R.id.business_card_add_friend_tv, "field 'addFriendTv'", TextView.class);
    target.setNameIv = Utils.findRequiredViewAsType(source, R.id.business_card_more_set_name_iv, "field 'setNameIv'", ImageView.class);
    target.backRv = Utils.findRequiredViewAsType(source, R.id.business_back_rl, "field 'backRv'", RelativeLayout.class);
    target.moreRv = Utils.findRequiredViewAsType(source, R.id.business_card_more_rl, "field 'moreRv'", RelativeLayout.class);
    // Rv takes the list and refreshBusinessLayout takes the pull-to-refresh wrapper; both must be
    // present in the layout.
    target.Rv = Utils.findRequiredViewAsType(source, R.id.business_card_rv, "field 'Rv'", RecyclerView.class);
    target.refreshBusinessLayout = Utils.findRequiredViewAsType(source, R.id.refresh_business_layout, "field 'refreshBusinessLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessCardActivity target = this.target;
    // Guards against a second unbind; the exception is the only signal of that.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point every view field is null, so activity code that runs after unbind must
    // check the fields before using them.
    target.userIv = null;
    target.userNameTv = null;
    target.userPhoneNameTv = null;
    target.userMdNameTv = null;
    target.redNumTv = null;
    target.addFriendTv = null;
    target.setNameIv = null;
    target.backRv = null;
    target.moreRv = null;
    target.Rv = null;
    target.refreshBusinessLayout = null;
  }
}
