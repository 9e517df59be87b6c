/*
 * Binds four views of MaiDuFriendFragment with the same ButterKnife scheme, failing at once on a
 * missing or mistyped view. Only the two-argument constructor exists, so the fragment's inflated
 * root must be passed in as source. unbind nulls the four fields and throws if it is called twice.
 */
package com.example.maidumall.redBagMessage;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.maidumall.R;

public class MaiDuFriendFragment_ViewBinding implements Unbinder {
  private MaiDuFriendFragment target;

  @UiThread
  public MaiDuFriendFragment_ViewBinding(MaiDuFriendFragment target, View source) {
    this.target = target;

    // searchLl is bound to add_friend_tv and cast to LinearLayout, so the lookup fails unless that
    // id is a LinearLayout in the layout.
    target.searchLl = Utils.findRequiredViewAsType(source, R.id.add_friend_tv, "field 'searchLl'", LinearLayout.class);
    target.friendRv = Utils.findRequiredViewAsType(source, R.id.message_friend_rv, "field 'friendRv'", RecyclerView.class);
    target.addFriendNumTv = Utils.findRequiredViewAsType(source, R.id.add_friend_num_tv, "field 'addFriendNumTv'", TextView.class);
    target.phoneFriendRl = Utils.findRequiredViewAsType(source, R.id.to_add_phone_friend_rl, "field 'phoneFriendRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MaiDuFriendFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind these fields are null, so code that runs once the fragment's view is gone must
    // check them first.
    target.searchLl = null;
    target.friendRv = null;
    target.addFriendNumTv = null;
    target.phoneFriendRl = null;
  }
}
