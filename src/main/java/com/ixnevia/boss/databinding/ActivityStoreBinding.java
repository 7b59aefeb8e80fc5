/*
 * Binds activity_store: a back-to-top image, a refresh layout, a goods list, a search view and a
 * TabLayout. The layout holds two LinearLayouts: the private root returned by getRoot, and a
 * descendant with id rootView exposed as the public rootView field. inflate passes the new tree to
 * bind, which resolves the six children in field order. bind throws NullPointerException naming
 * the first absent id.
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

import com.google.android.material.tabs.TabLayout;
import com.ixnevia.boss.R;
import com.ixnevia.boss.ui.widget.ADSmartRefreshLayout;
import com.ixnevia.boss.ui.widget.SearchView;

public final class ActivityStoreBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the layout's top view, not the public rootView field.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView ivToUp;

  @NonNull
  public final ADSmartRefreshLayout refreshLayout;

  /**
   * Found by id among the root's descendants, because findChildViewById searches the children, so
   * it is a separate view from root.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TabLayout tabLayout;

  private ActivityStoreBinding(@NonNull LinearLayout root, @NonNull ImageView ivToUp,
      @NonNull ADSmartRefreshLayout refreshLayout, @NonNull LinearLayout rootView,
      @NonNull RecyclerView rvGoods, @NonNull SearchView searchView, @NonNull TabLayout tabLayout) {
    this.root = root;
    this.ivToUp = ivToUp;
    this.refreshLayout = refreshLayout;
    this.rootView = rootView;
    this.rvGoods = rvGoods;
    this.searchView = searchView;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; the caller must attach getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root rather than parent; addView runs only when attachToParent is true
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups go ivToUp, refreshLayout, rootView, rvGoods, searchView, tabLayout; the first null
    // ends the block with that id.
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

      id = R.id.rootView;
      // The trailing underscore keeps this descendant apart from the bind parameter rootView,
      // which is the top of the tree.
      LinearLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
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

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The cast parameter becomes root and rootView_ becomes the public rootView; swapping them
      // would make getRoot return the inner layout. The cast throws ClassCastException for a
      // non-LinearLayout root.
      return new ActivityStoreBinding((LinearLayout) rootView, ivToUp, refreshLayout, rootView_,
          rvGoods, searchView, tabLayout);
    }
    // id names the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
