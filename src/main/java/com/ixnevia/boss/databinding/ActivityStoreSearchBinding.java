/*
 * Binds activity_store_search: a back-to-top image, a refresh layout, a goods list and a search
 * view under a LinearLayout root. Either inflate overload ends in bind, which looks up the four
 * children in field order. It returns a binding only when all four are found and otherwise throws
 * NullPointerException naming the missing id.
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

public final class ActivityStoreSearchBinding implements ViewBinding {
  /**
   * Returned by getRoot; set from the cast bind parameter, not from a lookup.
   */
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

  /**
   * Private; only bind constructs it, after every lookup succeeds.
   */
  private ActivityStoreSearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivToUp,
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
  public static ActivityStoreSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the result unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the root as the return value; parent must
    // be non-null when attachToParent is true, since addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_store_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreSearchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // ivToUp is tried first, so when several views are absent the message names the earliest in
    // this order.
    missingId: {
      id = R.id.ivToUp;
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

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ActivityStoreSearchBinding((LinearLayout) rootView, ivToUp, refreshLayout,
          rvGoods, searchView);
    }
    // Only reached after a break; id is the failed one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
