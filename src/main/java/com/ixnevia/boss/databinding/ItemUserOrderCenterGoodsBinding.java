/*
 * Holds final references to the views of one goods item layout: an ImageView and five TextViews.
 * inflate builds the layout and passes its root to bind. bind finds each child by id in a fixed
 * order and constructs the binding only when every one is present; otherwise it throws naming the
 * first absent id.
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

public final class ItemUserOrderCenterGoodsBinding implements ViewBinding {
  /**
   * The view bind received, cast to ConstraintLayout and returned by getRoot; it is not one of the
   * looked-up children.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivShopHead;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvRefundStatus;

  @NonNull
  public final TextView tvSpec;

  @NonNull
  public final TextView tvSpecPrice;

  private ItemUserOrderCenterGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivShopHead, @NonNull TextView tvGoodsName, @NonNull TextView tvNumber,
      @NonNull TextView tvRefundStatus, @NonNull TextView tvSpec,
      @NonNull TextView tvSpecPrice) {
    this.rootView = rootView;
    this.ivShopHead = ivShopHead;
    this.tvGoodsName = tvGoodsName;
    this.tvNumber = tvNumber;
    this.tvRefundStatus = tvRefundStatus;
    this.tvSpec = tvSpec;
    this.tvSpecPrice = tvSpecPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserOrderCenterGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserOrderCenterGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView; with false, the caller decides
    // where the root goes.
    View root = inflater.inflate(R.layout.item_user_order_center_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserOrderCenterGoodsBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress. If tvRefundStatus is absent, the three
    // lookups before it succeed and the break leaves id equal to R.id.tvRefundStatus.
    missingId: {
      id = R.id.ivShopHead;
      ImageView ivShopHead = ViewBindings.findChildViewById(rootView, id);
      if (ivShopHead == null) {
        break missingId;
      }

      id = R.id.tvGoodsName;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvRefundStatus;
      TextView tvRefundStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundStatus == null) {
        break missingId;
      }

      id = R.id.tvSpec;
      TextView tvSpec = ViewBindings.findChildViewById(rootView, id);
      if (tvSpec == null) {
        break missingId;
      }

      id = R.id.tvSpecPrice;
      TextView tvSpecPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecPrice == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; a root of another type throws
      // ClassCastException rather than the missing-view error.
      return new ItemUserOrderCenterGoodsBinding((ConstraintLayout) rootView, ivShopHead,
          tvGoodsName, tvNumber, tvRefundStatus, tvSpec, tvSpecPrice);
    }
    // Only reached through a break, so id is the first missing child and its resource name appears
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
