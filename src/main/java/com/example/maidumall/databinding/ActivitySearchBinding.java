/*
 * Binds the activity_search layout to typed view references. Both inflate overloads build the view
 * tree and hand it to bind. bind finds ten required views by id and passes them to the private
 * constructor, which stores them in final public fields. Because every path goes through bind, a
 * layout that lacks any of those ids makes it throw instead of returning a partial binding.
 */
package com.example.maidumall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.donkingliang.labels.LabelsView;
import com.example.maidumall.R;

public final class ActivitySearchBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; typed LinearLayout because bind casts the root
   * to that class before storing it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final TextView goSearchTv;

  @NonNull
  public final ImageView searchDelete;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final RelativeLayout searchHistory;

  @NonNull
  public final LabelsView searchLabelview;

  @NonNull
  public final ImageView searchListBackIv;

  @NonNull
  public final RecyclerView searchRec;

  @NonNull
  public final TextView searchRefresh;

  @NonNull
  public final TextView textSearch;

  /**
   * Called only from bind after every lookup succeeded, so none of the arguments is null.
   */
  private ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout cl,
      @NonNull TextView goSearchTv, @NonNull ImageView searchDelete, @NonNull EditText searchEdit,
      @NonNull RelativeLayout searchHistory, @NonNull LabelsView searchLabelview,
      @NonNull ImageView searchListBackIv, @NonNull RecyclerView searchRec,
      @NonNull TextView searchRefresh, @NonNull TextView textSearch) {
    this.rootView = rootView;
    this.cl = cl;
    this.goSearchTv = goSearchTv;
    this.searchDelete = searchDelete;
    this.searchEdit = searchEdit;
    this.searchHistory = searchHistory;
    this.searchLabelview = searchLabelview;
    this.searchListBackIv = searchListBackIv;
    this.searchRec = searchRec;
    this.searchRefresh = searchRefresh;
    this.textSearch = textSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is supplied, so the root gets no parent-specific layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets the inflater build layout params for that
    // parent but keeps the tree detached. Attaching is done by hand below, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on both the attached and detached paths, so the same missing-view check applies
    // either way.
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // id is set before each lookup so that on a break it still names the view that failed. For
      // example, if search_delete is absent, cl and go_search_tv pass and id holds
      // R.id.search_delete when control leaves the block; later ids are never searched.
      id = R.id.cl;
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.go_search_tv;
      TextView goSearchTv = ViewBindings.findChildViewById(rootView, id);
      if (goSearchTv == null) {
        break missingId;
      }

      id = R.id.search_delete;
      ImageView searchDelete = ViewBindings.findChildViewById(rootView, id);
      if (searchDelete == null) {
        break missingId;
      }

      id = R.id.search_edit;
      EditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.search_history;
      RelativeLayout searchHistory = ViewBindings.findChildViewById(rootView, id);
      if (searchHistory == null) {
        break missingId;
      }

      id = R.id.search_labelview;
      LabelsView searchLabelview = ViewBindings.findChildViewById(rootView, id);
      if (searchLabelview == null) {
        break missingId;
      }

      id = R.id.search_list_back_iv;
      ImageView searchListBackIv = ViewBindings.findChildViewById(rootView, id);
      if (searchListBackIv == null) {
        break missingId;
      }

      id = R.id.search_rec;
      RecyclerView searchRec = ViewBindings.findChildViewById(rootView, id);
      if (searchRec == null) {
        break missingId;
      }

      id = R.id.search_refresh;
      TextView searchRefresh = ViewBindings.findChildViewById(rootView, id);
      if (searchRefresh == null) {
        break missingId;
      }

      id = R.id.text_search;
      TextView textSearch = ViewBindings.findChildViewById(rootView, id);
      if (textSearch == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view; the cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ActivitySearchBinding((LinearLayout) rootView, cl, goSearchTv, searchDelete,
          searchEdit, searchHistory, searchLabelview, searchListBackIv, searchRec, searchRefresh,
          textSearch);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception message
    // points at the exact layout entry that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
