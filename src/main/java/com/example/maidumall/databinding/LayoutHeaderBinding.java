/*
 * Inflates or wraps the shared header layout and resolves its three child views once, so callers
 * reach them as fields. inflate always ends in bind. bind looks up each required id in turn and
 * fails at once, naming the first id it cannot find.
 */
package com.example.maidumall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.maidumall.R;

/**
 * Holds a typed reference to every view with an id in R.layout.layout_header, the shared page
 * header (back, title, right-hand action).
 */
public final class LayoutHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView headBack;

  @NonNull
  public final TextView headDelete;

  @NonNull
  public final TextView headTitle;

  private LayoutHeaderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView headBack,
      @NonNull TextView headDelete, @NonNull TextView headTitle) {
    this.rootView = rootView;
    this.headBack = headBack;
    this.headDelete = headDelete;
    this.headTitle = headTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added afterwards, so bind always receives the layout's
    // own root. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the lookup that
    // failed. On success the method returns from inside the block.
    missingId: {
      id = R.id.head_back;
      ImageView headBack = ViewBindings.findChildViewById(rootView, id);
      if (headBack == null) {
        break missingId;
      }

      id = R.id.head_delete;
      TextView headDelete = ViewBindings.findChildViewById(rootView, id);
      if (headDelete == null) {
        break missingId;
      }

      id = R.id.head_title;
      TextView headTitle = ViewBindings.findChildViewById(rootView, id);
      if (headTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout.
      return new LayoutHeaderBinding((RelativeLayout) rootView, headBack, headDelete, headTitle);
    }
    // getResourceName gives the full name, for example com.example.maidumall:id/head_title, for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
