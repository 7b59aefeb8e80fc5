/*
 * Binds the six required views of one item_confirm_order_shop block: the nested RecyclerView
 * rvGoods and five text views. The inflate overloads create the block and pass its root to bind.
 * bind looks up ids rvGoods through tvTips in order and throws, naming the first one that is
 * absent.
 */
package com.ixnevia.boss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnevia.boss.R;

/**
 * Binding for item_confirm_order_shop: one shop block of the confirm-order list.
 */
public final class ItemConfirmOrderShopBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root view to LinearLayout to fill it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final TextView tvDistributionFreight;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvPriceNote;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvTips;

  private ItemConfirmOrderShopBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvGoods,
      @NonNull TextView tvDistributionFreight, @NonNull TextView tvNote,
      @NonNull TextView tvPriceNote, @NonNull TextView tvShopName, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.rvGoods = rvGoods;
    this.tvDistributionFreight = tvDistributionFreight;
    this.tvNote = tvNote;
    this.tvPriceNote = tvPriceNote;
    this.tvShopName = tvShopName;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConfirmOrderShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConfirmOrderShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent supplies LayoutParams; the flag is acted on by addView
    // below, not by the inflater.
    View root = inflater.inflate(R.layout.item_confirm_order_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConfirmOrderShopBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump past the constructor to the error path with
    // id still set.
    missingId: {
      // Ids here are camelCase, so the R.id names match the field names one for one.
      id = R.id.rvGoods;
      RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.tvDistributionFreight;
      TextView tvDistributionFreight = ViewBindings.findChildViewById(rootView, id);
      if (tvDistributionFreight == null) {
        break missingId;
      }

      id = R.id.tvNote;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tvPriceNote;
      TextView tvPriceNote = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceNote == null) {
        break missingId;
      }

      id = R.id.tvShopName;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Reached only when all six views were found, so none of the fields is null.
      return new ItemConfirmOrderShopBinding((LinearLayout) rootView, rvGoods,
          tvDistributionFreight, tvNote, tvPriceNote, tvShopName, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If tvNote and tvTips are both absent, tvNote is reported because it is checked first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
