/*
 * Binds the fragment_mall_join layout to typed fields: its LinearLayout root plus seven children.
 * These are an app bar, a banner, an ImageView, a refresh layout, a goods RecyclerView, a segment
 * tab layout and a title bar. Either inflate overload inflates the layout and hands the view to
 * bind. bind checks each child by ID in declaration order and either builds the binding or throws
 * a NullPointerException naming the first absent ID.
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

import com.flyco.tablayout.SegmentTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.ixnevia.boss.R;
import com.ixnevia.boss.ui.widget.ADSmartRefreshLayout;
import com.ixnevia.boss.ui.widget.TitleBarLayout;
import com.youth.banner.Banner;

public final class FragmentMallJoinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView ivToUp;

  @NonNull
  public final ADSmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final SegmentTabLayout tabSegment;

  @NonNull
  public final TitleBarLayout titleView;

  private FragmentMallJoinBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Banner banner, @NonNull ImageView ivToUp,
      @NonNull ADSmartRefreshLayout refreshLayout, @NonNull RecyclerView rvGoods,
      @NonNull SegmentTabLayout tabSegment, @NonNull TitleBarLayout titleView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.banner = banner;
    this.ivToUp = ivToUp;
    this.refreshLayout = refreshLayout;
    this.rvGoods = rvGoods;
    this.tabSegment = tabSegment;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMallJoinBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMallJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so that bind always receives the layout's own root. With
    // attachToParent true, the root is added to parent here, and parent must not be null.
    View root = inflater.inflate(R.layout.fragment_mall_join, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMallJoinBinding bind(@NonNull View rootView) {
    int id;
    // On any failed lookup, control jumps past the return with id still set to the ID that was not
    // found. This lets one exception path serve all seven views.
    missingId: {
      id = R.id.appBarLayout;
      // The search covers the root's descendants only. A view of the wrong class under this ID
      // fails at the typed assignment with ClassCastException, not with the missing-view error.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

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

      id = R.id.rv_goods;
      RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.tab_segment;
      SegmentTabLayout tabSegment = ViewBindings.findChildViewById(rootView, id);
      if (tabSegment == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleBarLayout titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose top element is not a LinearLayout
      // throws ClassCastException here.
      return new FragmentMallJoinBinding((LinearLayout) rootView, appBarLayout, banner, ivToUp,
          refreshLayout, rvGoods, tabSegment, titleView);
    }
    // The resource ID is converted to its package:type/name string so that the message identifies
    // the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
