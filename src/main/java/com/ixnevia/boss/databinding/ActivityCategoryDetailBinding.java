/*
 * Wraps the views of the activity_category_detail layout: an ImageView, an ADSmartRefreshLayout, a
 * RecyclerView and a SearchView under a LinearLayout root. inflate creates the tree and hands the
 * root to bind. bind resolves all four children by id, in the order ivToUp, refreshLayout,
 * rvGoods, searchView, and builds the binding only once each is found.
 */
package com.ixnevia.boss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnevia.boss.R;
import com.ixnevia.boss.ui.widget.ADSmartRefreshLayout;
import com.ixnevia.boss.ui.widget.SearchView;

public final class ActivityCategoryDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivToUp;

  @NonNull
  public final ADSmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final SearchView searchView;

  private ActivityCategoryDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivToUp,
      @NonNull ADSmartRefreshLayout refreshLayout, @NonNull RecyclerView rvGoods,
      @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.ivToUp = ivToUp;
    this.refreshLayout = refreshLayout;
    this.rvGoods = rvGoods;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCategoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCategoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding the root afterwards limits the parent's role to supplying
    // layout params. If attachToParent is true and parent is null, the call fails at addView.
    View root = inflater.inflate(R.layout.activity_category_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCategoryDetailBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.ivToUp;
      // The declared type of the local sets the cast of the lookup result. A view with this id
      // that is not an ImageView therefore throws ClassCastException instead of breaking out.
      ImageView ivToUp = ViewBindings.findChildViewById(rootView, id);
      if (ivToUp == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      ADSmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvGoods;
      RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root throws ClassCastException here, after all
      // four children were found.
      return new ActivityCategoryDetailBinding((LinearLayout) rootView, ivToUp, refreshLayout,
          rvGoods, searchView);
    }
    // Reached only by a break, with id holding the first missing view. For example, a layout
    // lacking both rvGoods and searchView reports rvGoods by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
