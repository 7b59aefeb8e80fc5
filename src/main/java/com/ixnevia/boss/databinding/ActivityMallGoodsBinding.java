/*
 * Turns the activity_mall_goods layout into one holder of typed view references. These include a
 * Banner, a ScrollView, a WrapWebView, a StatusView and two nested bindings for included layouts.
 * Both inflate overloads end in bind, which resolves thirty-five ids in a fixed order and wraps
 * the two included roots in their own binding classes as it goes. On the first absent id, bind
 * stops and throws with that id's name. The finished object is immutable, and getRoot returns the
 * FrameLayout root.
 */
package com.ixnevia.boss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnevia.boss.R;
import com.ixnevia.boss.ui.widget.CommonButton;
import com.ixnevia.boss.ui.widget.WrapWebView;
import com.yanzhenjie.sofia.StatusView;
import com.youth.banner.Banner;

public final class ActivityMallGoodsBinding implements ViewBinding {
  /**
   * The inflated FrameLayout root. It is separate from the public rootView field, which is a
   * LinearLayout child with id rootView.
   */
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final Banner banner;

  @NonNull
  public final CommonButton buttonBuyNow;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivGoodsUp;

  /**
   * Typed as RelativeLayout, not ImageView; bind looks it up under iv_share with that type.
   */
  @NonNull
  public final RelativeLayout ivShare;

  @NonNull
  public final ImageView ivToUp;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llDlPrice;

  @NonNull
  public final LinearLayout llFree;

  @NonNull
  public final LinearLayout llLbPrice;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llSbd;

  @NonNull
  public final LinearLayout llSpec;

  @NonNull
  public final LinearLayout llVipPrice;

  /**
   * A LinearLayout inside the root whose id is rootView. getRoot returns the FrameLayout held in
   * rootView_, not this.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvCurrentPriceMany;

  @NonNull
  public final TextView tvDlPrice;

  @NonNull
  public final TextView tvFree;

  @NonNull
  public final TextView tvFreeShipping;

  @NonNull
  public final TextView tvLbPrice;

  @NonNull
  public final TextView tvMarketPrice;

  @NonNull
  public final TextView tvMemberPrice;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSalesVolume;

  @NonNull
  public final TextView tvSbdIntegral;

  @NonNull
  public final TextView tvSpec;

  @NonNull
  public final TextView tvVipPrice;

  /**
   * Typed as plain View, so the lookup accepts whatever View subclass the layout places at this
   * id; viewMessageLine and viewNameLine work the same way.
   */
  @NonNull
  public final View viewFreeLine;

  /**
   * A binding for an included layout, not a view. Reach its views through its own fields and its
   * root through its getRoot.
   */
  @NonNull
  public final ViewGoodsShareWeixinCircleBinding viewGoodsShareWeixinCircle;

  /**
   * A second nested binding, built the same way from the view with id view_goods_share_wx.
   */
  @NonNull
  public final ViewGoodsShareWxBinding viewGoodsShareWx;

  @NonNull
  public final View viewMessageLine;

  @NonNull
  public final View viewNameLine;

  @NonNull
  public final StatusView viewStatus;

  @NonNull
  public final WrapWebView wbDetail;

  /**
   * Takes every reference already resolved. It is private, so instances only come from bind, which
   * has checked each lookup for null before calling it.
   */
  private ActivityMallGoodsBinding(@NonNull FrameLayout rootView_, @NonNull Banner banner,
      @NonNull CommonButton buttonBuyNow, @NonNull ImageView ivBack, @NonNull ImageView ivGoodsUp,
      @NonNull RelativeLayout ivShare, @NonNull ImageView ivToUp, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llDlPrice, @NonNull LinearLayout llFree, @NonNull LinearLayout llLbPrice,
      @NonNull LinearLayout llPrice, @NonNull LinearLayout llSbd, @NonNull LinearLayout llSpec,
      @NonNull LinearLayout llVipPrice, @NonNull LinearLayout rootView,
      @NonNull ScrollView scrollView, @NonNull TextView tvCurrentPriceMany,
      @NonNull TextView tvDlPrice, @NonNull TextView tvFree, @NonNull TextView tvFreeShipping,
      @NonNull TextView tvLbPrice, @NonNull TextView tvMarketPrice, @NonNull TextView tvMemberPrice,
      @NonNull TextView tvName, @NonNull TextView tvSalesVolume, @NonNull TextView tvSbdIntegral,
      @NonNull TextView tvSpec, @NonNull TextView tvVipPrice, @NonNull View viewFreeLine,
      @NonNull ViewGoodsShareWeixinCircleBinding viewGoodsShareWeixinCircle,
      @NonNull ViewGoodsShareWxBinding viewGoodsShareWx, @NonNull View viewMessageLine,
      @NonNull View viewNameLine, @NonNull StatusView viewStatus, @NonNull WrapWebView wbDetail) {
    this.rootView_ = rootView_;
    this.banner = banner;
    this.buttonBuyNow = buttonBuyNow;
    this.ivBack = ivBack;
    this.ivGoodsUp = ivGoodsUp;
    this.ivShare = ivShare;
    this.ivToUp = ivToUp;
    this.llBottom = llBottom;
    this.llDlPrice = llDlPrice;
    this.llFree = llFree;
    this.llLbPrice = llLbPrice;
    this.llPrice = llPrice;
    this.llSbd = llSbd;
    this.llSpec = llSpec;
    this.llVipPrice = llVipPrice;
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.tvCurrentPriceMany = tvCurrentPriceMany;
    this.tvDlPrice = tvDlPrice;
    this.tvFree = tvFree;
    this.tvFreeShipping = tvFreeShipping;
    this.tvLbPrice = tvLbPrice;
    this.tvMarketPrice = tvMarketPrice;
    this.tvMemberPrice = tvMemberPrice;
    this.tvName = tvName;
    this.tvSalesVolume = tvSalesVolume;
    this.tvSbdIntegral = tvSbdIntegral;
    this.tvSpec = tvSpec;
    this.tvVipPrice = tvVipPrice;
    this.viewFreeLine = viewFreeLine;
    this.viewGoodsShareWeixinCircle = viewGoodsShareWeixinCircle;
    this.viewGoodsShareWx = viewGoodsShareWx;
    this.viewMessageLine = viewMessageLine;
    this.viewNameLine = viewNameLine;
    this.viewStatus = viewStatus;
    this.wbDetail = wbDetail;
  }

  /**
   * Returns the FrameLayout passed to bind, the top of every view this object references.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityMallGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Standalone form: with no parent, the root element's layout params are not applied and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMallGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the caller's flag decides attachment. parent must be non-null when
    // attachToParent is true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_mall_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMallGoodsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    // Every failed lookup breaks out of this block to the throwing code after it. The return
    // inside runs only when all thirty-five lookups succeed.
    missingId: {
      id = R.id.banner;
      // Each local's declared type fixes the unchecked generic return of findChildViewById. If the
      // layout's view at this id is of another class, the assignment throws ClassCastException
      // instead of breaking out.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.buttonBuyNow;
      CommonButton buttonBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (buttonBuyNow == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // Ids here mix snake_case and camelCase, while the field names are camelCase either way; for
      // example, iv_goods_up fills ivGoodsUp. A search of the layout must use the id as written in
      // these lookups.
      id = R.id.iv_goods_up;
      ImageView ivGoodsUp = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsUp == null) {
        break missingId;
      }

      id = R.id.iv_share;
      RelativeLayout ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ivToUp;
      ImageView ivToUp = ViewBindings.findChildViewById(rootView, id);
      if (ivToUp == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_dl_price;
      LinearLayout llDlPrice = ViewBindings.findChildViewById(rootView, id);
      if (llDlPrice == null) {
        break missingId;
      }

      id = R.id.llFree;
      LinearLayout llFree = ViewBindings.findChildViewById(rootView, id);
      if (llFree == null) {
        break missingId;
      }

      id = R.id.ll_lb_price;
      LinearLayout llLbPrice = ViewBindings.findChildViewById(rootView, id);
      if (llLbPrice == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.ll_sbd;
      LinearLayout llSbd = ViewBindings.findChildViewById(rootView, id);
      if (llSbd == null) {
        break missingId;
      }

      id = R.id.llSpec;
      LinearLayout llSpec = ViewBindings.findChildViewById(rootView, id);
      if (llSpec == null) {
        break missingId;
      }

      id = R.id.ll_vip_price;
      LinearLayout llVipPrice = ViewBindings.findChildViewById(rootView, id);
      if (llVipPrice == null) {
        break missingId;
      }

      id = R.id.rootView;
      // The local rootView_ holds the LinearLayout child with id rootView, while the parameter
      // rootView is the whole inflated tree. These names are the reverse of the fields they end up
      // in.
      LinearLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_current_price_many;
      TextView tvCurrentPriceMany = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPriceMany == null) {
        break missingId;
      }

      id = R.id.tv_dl_price;
      TextView tvDlPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDlPrice == null) {
        break missingId;
      }

      id = R.id.tvFree;
      TextView tvFree = ViewBindings.findChildViewById(rootView, id);
      if (tvFree == null) {
        break missingId;
      }

      id = R.id.tvFreeShipping;
      TextView tvFreeShipping = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeShipping == null) {
        break missingId;
      }

      id = R.id.tv_lb_price;
      TextView tvLbPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLbPrice == null) {
        break missingId;
      }

      id = R.id.tv_market_price;
      TextView tvMarketPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketPrice == null) {
        break missingId;
      }

      id = R.id.tvMemberPrice;
      TextView tvMemberPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberPrice == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSalesVolume;
      TextView tvSalesVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvSalesVolume == null) {
        break missingId;
      }

      id = R.id.tv_sbd_integral;
      TextView tvSbdIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvSbdIntegral == null) {
        break missingId;
      }

      id = R.id.tvSpec;
      TextView tvSpec = ViewBindings.findChildViewById(rootView, id);
      if (tvSpec == null) {
        break missingId;
      }

      id = R.id.tv_vip_price;
      TextView tvVipPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvVipPrice == null) {
        break missingId;
      }

      id = R.id.viewFreeLine;
      View viewFreeLine = ViewBindings.findChildViewById(rootView, id);
      if (viewFreeLine == null) {
        break missingId;
      }

      id = R.id.view_goods_share_weixin_circle;
      View viewGoodsShareWeixinCircle = ViewBindings.findChildViewById(rootView, id);
      if (viewGoodsShareWeixinCircle == null) {
        break missingId;
      }
      // The included layout's root was fetched as a plain View, and its own bind now resolves the
      // views inside it. That call runs before the remaining lookups here, so any exception it
      // throws surfaces before a missing id further down could be reported.
      ViewGoodsShareWeixinCircleBinding binding_viewGoodsShareWeixinCircle = ViewGoodsShareWeixinCircleBinding.bind(viewGoodsShareWeixinCircle);

      id = R.id.view_goods_share_wx;
      View viewGoodsShareWx = ViewBindings.findChildViewById(rootView, id);
      if (viewGoodsShareWx == null) {
        break missingId;
      }
      // Same two-step pattern for the second included layout: find its root above, then wrap it in
      // its binding class.
      ViewGoodsShareWxBinding binding_viewGoodsShareWx = ViewGoodsShareWxBinding.bind(viewGoodsShareWx);

      id = R.id.viewMessageLine;
      View viewMessageLine = ViewBindings.findChildViewById(rootView, id);
      if (viewMessageLine == null) {
        break missingId;
      }

      id = R.id.viewNameLine;
      View viewNameLine = ViewBindings.findChildViewById(rootView, id);
      if (viewNameLine == null) {
        break missingId;
      }

      id = R.id.viewStatus;
      // Example of the first-miss rule: if viewStatus and wbDetail are both absent, id still holds
      // R.id.viewStatus at the break, so only viewStatus is named.
      StatusView viewStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewStatus == null) {
        break missingId;
      }

      id = R.id.wbDetail;
      WrapWebView wbDetail = ViewBindings.findChildViewById(rootView, id);
      if (wbDetail == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so binding a view with another root type throws
      // ClassCastException. The argument order must match the constructor's parameter list
      // exactly, because many neighbouring arguments share a type and a swap would still compile.
      return new ActivityMallGoodsBinding((FrameLayout) rootView, banner, buttonBuyNow, ivBack,
          ivGoodsUp, ivShare, ivToUp, llBottom, llDlPrice, llFree, llLbPrice, llPrice, llSbd,
          llSpec, llVipPrice, rootView_, scrollView, tvCurrentPriceMany, tvDlPrice, tvFree,
          tvFreeShipping, tvLbPrice, tvMarketPrice, tvMemberPrice, tvName, tvSalesVolume,
          tvSbdIntegral, tvSpec, tvVipPrice, viewFreeLine, binding_viewGoodsShareWeixinCircle,
          binding_viewGoodsShareWx, viewMessageLine, viewNameLine, viewStatus, wbDetail);
    }
    // Converts the remembered id into its full resource name. For example, a missing tvName gives
    // a message ending in "id/tvName".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
