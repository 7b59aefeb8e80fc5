/*
 * Wraps the goods category layout, exposing a back ImageView, a LinearLayout under load_view, two
 * RecyclerViews and a TextView search bar as final typed fields. inflate builds the tree and
 * passes it to bind. bind resolves the five children in a fixed order and then either constructs
 * the binding or throws naming the first missing ID.
 */
package com.ixnevia.boss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnevia.boss.R;

public final class ActivityGoodsCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as LinearLayout, so the layout's load_view element must be a LinearLayout or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout loadView;

  @NonNull
  public final RecyclerView rvOne;

  @NonNull
  public final RecyclerView rvTwo;

  @NonNull
  public final TextView searchBar;

  private ActivityGoodsCategoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout loadView, @NonNull RecyclerView rvOne, @NonNull RecyclerView rvTwo,
      @NonNull TextView searchBar) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.loadView = loadView;
    this.rvOne = rvOne;
    this.rvTwo = rvTwo;
    this.searchBar = searchBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent: the root stays detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_goods_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsCategoryBinding bind(@NonNull View rootView) {
    int id;
    // The search order is ivBack, load_view, rv_one, rv_two, searchBar. For example, if rv_one and
    // searchBar are both missing, the message names only rv_one, because the block exits at the
    // first null.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.load_view;
      LinearLayout loadView = ViewBindings.findChildViewById(rootView, id);
      if (loadView == null) {
        break missingId;
      }

      id = R.id.rv_one;
      RecyclerView rvOne = ViewBindings.findChildViewById(rootView, id);
      if (rvOne == null) {
        break missingId;
      }

      id = R.id.rv_two;
      RecyclerView rvTwo = ViewBindings.findChildViewById(rootView, id);
      if (rvTwo == null) {
        break missingId;
      }

      id = R.id.searchBar;
      TextView searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      return new ActivityGoodsCategoryBinding((LinearLayout) rootView, ivBack, loadView, rvOne,
          rvTwo, searchBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
