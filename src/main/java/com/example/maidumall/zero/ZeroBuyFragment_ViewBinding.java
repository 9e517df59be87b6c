/*
 * ButterKnife binding for ZeroBuyFragment: the constructor finds each bound view by id under
 * source and assigns it to the matching fragment field, and findRequiredViewAsType throws if a
 * view is missing or of the wrong type. unbind nulls those fields and forgets the fragment.
 */
package com.example.maidumall.zero;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.maidumall.R;
import com.example.maidumall.view.SubRecyclerView;
import com.google.android.material.appbar.AppBarLayout;

public class ZeroBuyFragment_ViewBinding implements Unbinder {
  private ZeroBuyFragment target;

  public ZeroBuyFragment_ViewBinding(ZeroBuyFragment target, View source) {
    this.target = target;

    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.ivTitle = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'ivTitle'", ImageView.class);
    target.img_to_top = Utils.findRequiredViewAsType(source, R.id.img_to_top, "field 'img_to_top'", ImageView.class);
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    target.recyHead = Utils.findRequiredViewAsType(source, R.id.recycler_head, "field 'recyHead'", SubRecyclerView.class);
    target.recyItem = Utils.findRequiredViewAsType(source, R.id.recycler_item, "field 'recyItem'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    ZeroBuyFragment target = this.target;
    // A second unbind fails here because target was already nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appbar = null;
    target.ivTitle = null;
    target.img_to_top = null;
    target.ivPic = null;
    target.recyHead = null;
    target.recyItem = null;
    target.toolbar = null;
  }
}
