/*
 * Wraps the integral area layout and holds a title bar, a search view, an app bar, a banner, a tab
 * layout, a refresh layout, a goods RecyclerView, an ImageView and an inner RelativeLayout in
 * final fields over a LinearLayout root. The inflate overloads build the tree and pass it to bind.
 * bind resolves nine children in a fixed order and throws naming the first missing ID. The root is
 * stored as rootLayout here because the public rootView field holds a child RelativeLayout.
 */
package com.ixnevia.boss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.ixnevia.boss.R;
import com.ixnevia.boss.ui.widget.ADSmartRefreshLayout;
import com.ixnevia.boss.ui.widget.SearchView;
import com.ixnevia.boss.ui.widget.TitleBarLayout;
import com.youth.banner.Banner;

public final class ActivityIntegralAreaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView ivToUp;

  @NonNull
  public final ADSmartRefreshLayout refreshLayout;

  /**
   * A child found under R.id.rootView, distinct from the root that getRoot returns; code that
   * wants the whole tree must use getRoot.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleBarLayout titleBar;

  /**
   * rootLayout comes first and the child rootView sixth, matching the positional call in bind.
   */
  private ActivityIntegralAreaBinding(@NonNull LinearLayout rootLayout,
      @NonNull AppBarLayout appBarLayout, @NonNull Banner banner, @NonNull ImageView ivToUp,
      @NonNull ADSmartRefreshLayout refreshLayout, @NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvGoods, @NonNull SearchView searchView, @NonNull TabLayout tabLayout,
      @NonNull TitleBarLayout titleBar) {
    this.rootLayout = rootLayout;
    this.appBarLayout = appBarLayout;
    this.banner = banner;
    this.ivToUp = ivToUp;
    this.refreshLayout = refreshLayout;
    this.rootView = rootView;
    this.rvGoods = rvGoods;
    this.searchView = searchView;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityIntegralAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntegralAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; addView below requires a non-null parent when
    // attaching.
    View root = inflater.inflate(R.layout.activity_integral_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntegralAreaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appBarLayout;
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

      id = R.id.rootView;
      // A local named rootView would clash with the parameter, and the remaining lookups and the
      // final cast still use that parameter.
      RelativeLayout rootViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootViewLayout == null) {
        break missingId;
      }

      id = R.id.rv_goods;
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

      id = R.id.title_bar;
      TitleBarLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The parameter rootView becomes the rootLayout field, and rootViewLayout becomes the public
      // rootView field; the cast requires a LinearLayout root.
      return new ActivityIntegralAreaBinding((LinearLayout) rootView, appBarLayout, banner, ivToUp,
          refreshLayout, rootViewLayout, rvGoods, searchView, tabLayout, titleBar);
    }
    // id holds the last ID tried, for example R.id.rootView when the RelativeLayout was the first
    // view missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
