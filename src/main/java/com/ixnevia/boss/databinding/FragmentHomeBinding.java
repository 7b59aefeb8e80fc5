/*
 * Binds the fragment_home layout to typed fields: fifteen child views found by ID plus the
 * LinearLayout root. The children are an app bar, a banner, five ImageViews, four LinearLayouts, a
 * refresh layout, a goods RecyclerView and two TextViews. Both inflate overloads inflate the
 * layout and delegate to bind. bind resolves the children in a fixed order and throws on the first
 * one missing, so a binding instance exists only when every view is present. The public rootView
 * field and getRoot both return the same root object.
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

import com.google.android.material.appbar.AppBarLayout;
import com.ixnevia.boss.R;
import com.ixnevia.boss.ui.widget.ADSmartRefreshLayout;
import com.youth.banner.Banner;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * This is the object getRoot returns. It is private, but the public rootView field below holds
   * the same instance.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView bgRushBuy;

  @NonNull
  public final ImageView bgWelfare;

  @NonNull
  public final ImageView ivIconBk;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivToUp;

  @NonNull
  public final LinearLayout llComeOn;

  @NonNull
  public final LinearLayout llElectricityBill;

  @NonNull
  public final LinearLayout llJoin;

  @NonNull
  public final LinearLayout llPhoneBill;

  @NonNull
  public final ADSmartRefreshLayout refreshLayout;

  /**
   * This view is not looked up by ID. bind fills it with the root itself, so it is identical to
   * getRoot() rather than a nested LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final TextView searchBar;

  @NonNull
  public final TextView tvMoreGoods;

  private FragmentHomeBinding(@NonNull LinearLayout rootLayout, @NonNull AppBarLayout appBarLayout,
      @NonNull Banner banner, @NonNull ImageView bgRushBuy, @NonNull ImageView bgWelfare,
      @NonNull ImageView ivIconBk, @NonNull ImageView ivMessage, @NonNull ImageView ivToUp,
      @NonNull LinearLayout llComeOn, @NonNull LinearLayout llElectricityBill,
      @NonNull LinearLayout llJoin, @NonNull LinearLayout llPhoneBill,
      @NonNull ADSmartRefreshLayout refreshLayout, @NonNull LinearLayout rootView,
      @NonNull RecyclerView rvGoods, @NonNull TextView searchBar, @NonNull TextView tvMoreGoods) {
    this.rootLayout = rootLayout;
    this.appBarLayout = appBarLayout;
    this.banner = banner;
    this.bgRushBuy = bgRushBuy;
    this.bgWelfare = bgWelfare;
    this.ivIconBk = ivIconBk;
    this.ivMessage = ivMessage;
    this.ivToUp = ivToUp;
    this.llComeOn = llComeOn;
    this.llElectricityBill = llElectricityBill;
    this.llJoin = llJoin;
    this.llPhoneBill = llPhoneBill;
    this.refreshLayout = refreshLayout;
    this.rootView = rootView;
    this.rvGoods = rvGoods;
    this.searchBar = searchBar;
    this.tvMoreGoods = tvMoreGoods;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here, so any parent only shapes the layout parameters. A true
    // attachToParent then adds the view explicitly, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single failure exit. Each step stores its ID in id before the
    // lookup, so breaking out leaves id naming exactly the view that was absent.
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById searches the children of rootView and their descendants, but not
      // rootView itself. An ID placed on the root element would therefore be reported as missing.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bg_rush_buy;
      ImageView bgRushBuy = ViewBindings.findChildViewById(rootView, id);
      if (bgRushBuy == null) {
        break missingId;
      }

      id = R.id.bg_welfare;
      ImageView bgWelfare = ViewBindings.findChildViewById(rootView, id);
      if (bgWelfare == null) {
        break missingId;
      }

      id = R.id.iv_icon_bk;
      ImageView ivIconBk = ViewBindings.findChildViewById(rootView, id);
      if (ivIconBk == null) {
        break missingId;
      }

      id = R.id.iv_message;
      ImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.ivToUp;
      ImageView ivToUp = ViewBindings.findChildViewById(rootView, id);
      if (ivToUp == null) {
        break missingId;
      }

      id = R.id.ll_come_on;
      LinearLayout llComeOn = ViewBindings.findChildViewById(rootView, id);
      if (llComeOn == null) {
        break missingId;
      }

      id = R.id.ll_electricity_bill;
      LinearLayout llElectricityBill = ViewBindings.findChildViewById(rootView, id);
      if (llElectricityBill == null) {
        break missingId;
      }

      id = R.id.ll_join;
      LinearLayout llJoin = ViewBindings.findChildViewById(rootView, id);
      if (llJoin == null) {
        break missingId;
      }

      id = R.id.ll_phone_bill;
      LinearLayout llPhoneBill = ViewBindings.findChildViewById(rootView, id);
      if (llPhoneBill == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      ADSmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root is cast here instead of being looked up. If the root is not a LinearLayout, this
      // throws ClassCastException before the remaining lookups run.
      LinearLayout rootViewLayout = (LinearLayout) rootView;

      id = R.id.rv_goods;
      RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.searchBar;
      TextView searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.tv_more_goods;
      TextView tvMoreGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreGoods == null) {
        break missingId;
      }

      // The same root is passed twice: once as the private root behind getRoot and once as the
      // public rootView field.
      return new FragmentHomeBinding((LinearLayout) rootView, appBarLayout, banner, bgRushBuy,
          bgWelfare, ivIconBk, ivMessage, ivToUp, llComeOn, llElectricityBill, llJoin, llPhoneBill,
          refreshLayout, rootViewLayout, rvGoods, searchBar, tvMoreGoods);
    }
    // The message names the first missing view in lookup order. For example, if both banner and
    // rv_goods were absent, only banner would be reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
