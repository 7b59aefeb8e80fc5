/*
 * Holds typed references to the views of the item_confirm_order_shop_goods layout, a
 * ConstraintLayout root with a goods image and four text views. Both inflate overloads end in
 * bind, which finds each child by id and builds the binding only when all five are present, and
 * throws otherwise.
 */
package com.ixnevia.boss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnevia.boss.R;

/**
   * 类名: ItemConfirmOrderShopGoodsBinding<br/>
   * 描述: 项目确认订单门店商品主体商品信息 的视图绑定器<br/>
   */
public final class ItemConfirmOrderShopGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGoodsImage;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvMemberPrice;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvSpec;

  private ItemConfirmOrderShopGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGoodsImage, @NonNull TextView tvGoodsName,
      @NonNull TextView tvMemberPrice, @NonNull TextView tvNumber, @NonNull TextView tvSpec) {
    this.rootView = rootView;
    this.ivGoodsImage = ivGoodsImage;
    this.tvGoodsName = tvGoodsName;
    this.tvMemberPrice = tvMemberPrice;
    this.tvNumber = tvNumber;
    this.tvSpec = tvSpec;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConfirmOrderShopGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, layout params declared on the root are not resolved against any
    // container, and the view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConfirmOrderShopGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when attaching was requested, so parent only supplies layout
    // params; the addView below then attaches, which requires parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_confirm_order_shop_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConfirmOrderShopGoodsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that a break leaves it on the missing view; when several
    // views are missing, the first in this order is the one reported.
    missingId: {
      id = R.id.ivGoodsImage;
      ImageView ivGoodsImage = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsImage == null) {
        break missingId;
      }

      id = R.id.tvGoodsName;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tvMemberPrice;
      TextView tvMemberPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberPrice == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvSpec;
      TextView tvSpec = ViewBindings.findChildViewById(rootView, id);
      if (tvSpec == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout; this runs only
      // after all five lookups succeed.
      return new ItemConfirmOrderShopGoodsBinding((ConstraintLayout) rootView, ivGoodsImage,
          tvGoodsName, tvMemberPrice, tvNumber, tvSpec);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
