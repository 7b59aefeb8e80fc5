/*
 * Gives typed access to the six required child views of the item_home_goods layout, whose root is
 * a ConstraintLayout. Both inflate overloads build the view tree and hand it to bind, which looks
 * up every child by id, throws on the first one absent, and only then creates the immutable
 * holder.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnevia.boss.R;

public final class ItemHomeGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final LinearLayout llSbd;

  @NonNull
  public final TextView tvGoodsDesc;

  @NonNull
  public final TextView tvGoodsMoney;

  @NonNull
  public final TextView tvMarketPrice;

  @NonNull
  public final TextView tvSbdIntegral;

  /**
   * Private, so bind is the only way to get an instance and every field holds a view that was
   * actually found.
   */
  private ItemHomeGoodsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivGoods,
      @NonNull LinearLayout llSbd, @NonNull TextView tvGoodsDesc, @NonNull TextView tvGoodsMoney,
      @NonNull TextView tvMarketPrice, @NonNull TextView tvSbdIntegral) {
    this.rootView = rootView;
    this.ivGoods = ivGoods;
    this.llSbd = llSbd;
    this.tvGoodsDesc = tvGoodsDesc;
    this.tvGoodsMoney = tvGoodsMoney;
    this.tvMarketPrice = tvMarketPrice;
    this.tvSbdIntegral = tvSbdIntegral;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's layout params from, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; the manual addView below keeps the inflated root as
    // the value sent to bind, and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeGoodsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    // A break leaves this block with id still set to the lookup that failed, so the remaining
    // lookups and the constructor call are skipped.
    missingId: {
      id = R.id.iv_goods;
      ImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.ll_sbd;
      LinearLayout llSbd = ViewBindings.findChildViewById(rootView, id);
      if (llSbd == null) {
        break missingId;
      }

      // Example: if iv_goods and ll_sbd are found but this lookup returns null, id stays
      // R.id.tv_goods_desc, the message names that view, and tv_goods_money onward is never
      // checked.
      id = R.id.tv_goods_desc;
      TextView tvGoodsDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsDesc == null) {
        break missingId;
      }

      id = R.id.tv_goods_money;
      TextView tvGoodsMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsMoney == null) {
        break missingId;
      }

      id = R.id.tv_market_price;
      TextView tvMarketPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketPrice == null) {
        break missingId;
      }

      id = R.id.tv_sbd_integral;
      TextView tvSbdIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvSbdIntegral == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a root of another type fails with
      // ClassCastException only once every child exists.
      return new ItemHomeGoodsBinding((ConstraintLayout) rootView, ivGoods, llSbd, tvGoodsDesc,
          tvGoodsMoney, tvMarketPrice, tvSbdIntegral);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
