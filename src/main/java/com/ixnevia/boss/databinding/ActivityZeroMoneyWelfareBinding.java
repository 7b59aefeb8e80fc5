/*
 * Binds the activity_zero_money_welfare layout, rooted at a LinearLayout, to seven typed children:
 * an AppBarLayout, a Banner, two ImageViews, an ADSmartRefreshLayout, a RecyclerView and a
 * SegmentTabLayout. inflate creates the hierarchy and passes its root to bind. bind constructs the
 * binding only after every child has been found, and otherwise throws for the first id it cannot
 * resolve. The class only looks views up; it sets no adapters, listeners or data on them.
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
import com.youth.banner.Banner;

public final class ActivityZeroMoneyWelfareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView ivToUp;

  @NonNull
  public final ImageView ivWelfareGo;

  @NonNull
  public final ADSmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final SegmentTabLayout tabSegment;

  /**
   * Only bind calls this private constructor, so each field is assigned once, from a successful
   * lookup.
   */
  private ActivityZeroMoneyWelfareBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Banner banner, @NonNull ImageView ivToUp,
      @NonNull ImageView ivWelfareGo, @NonNull ADSmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvGoods, @NonNull SegmentTabLayout tabSegment) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.banner = banner;
    this.ivToUp = ivToUp;
    this.ivWelfareGo = ivWelfareGo;
    this.refreshLayout = refreshLayout;
    this.rvGoods = rvGoods;
    this.tabSegment = tabSegment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZeroMoneyWelfareBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZeroMoneyWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned View as the layout root, which bind then casts.
    View root = inflater.inflate(R.layout.activity_zero_money_welfare, parent, false);
    // A true attachToParent with a null parent would dereference null here, so callers must pair
    // them.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZeroMoneyWelfareBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in this fixed order and id tracks the current one. If banner is absent,
      // appBarLayout has already passed and the thrown message names banner.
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

      id = R.id.iv_welfare_go;
      ImageView ivWelfareGo = ViewBindings.findChildViewById(rootView, id);
      if (ivWelfareGo == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // The generic lookup is cast implicitly on assignment, so a view under refreshLayout that is
      // not an ADSmartRefreshLayout throws ClassCastException.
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

      // Requires the layout root to be a LinearLayout; any other type fails with
      // ClassCastException.
      return new ActivityZeroMoneyWelfareBinding((LinearLayout) rootView, appBarLayout, banner,
          ivToUp, ivWelfareGo, refreshLayout, rvGoods, tabSegment);
    }
    // id holds the failed lookup's id here; getResourceName gives its package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
