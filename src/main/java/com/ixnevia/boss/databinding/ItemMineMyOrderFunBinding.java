/*
 * Gives typed access to an ImageView, a LinearLayout and two TextViews of the
 * item_mine_my_order_fun layout, whose root is a ConstraintLayout. The inflate overloads build the
 * tree and delegate to bind, which resolves the four children in a fixed order and either returns
 * a complete holder or throws naming the first absent id.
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

public final class ItemMineMyOrderFunBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMyOrder;

  @NonNull
  public final LinearLayout llMyOrder;

  @NonNull
  public final TextView tvMyOrder;

  @NonNull
  public final TextView tvMyOrderDot;

  /**
   * Private, so only bind creates instances and each field refers to a view that was found.
   */
  private ItemMineMyOrderFunBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMyOrder, @NonNull LinearLayout llMyOrder, @NonNull TextView tvMyOrder,
      @NonNull TextView tvMyOrderDot) {
    this.rootView = rootView;
    this.ivMyOrder = ivMyOrder;
    this.llMyOrder = llMyOrder;
    this.tvMyOrder = tvMyOrder;
    this.tvMyOrderDot = tvMyOrderDot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineMyOrderFunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineMyOrderFunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attaching by hand keeps the inflated root as the value
    // bound, and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_mine_my_order_fun, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineMyOrderFunBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    // Example: if iv_my_order, ll_my_order and tv_my_order are all found but tv_my_order_dot is
    // not, id ends at R.id.tv_my_order_dot and the error names that view.
    missingId: {
      id = R.id.iv_my_order;
      ImageView ivMyOrder = ViewBindings.findChildViewById(rootView, id);
      if (ivMyOrder == null) {
        break missingId;
      }

      id = R.id.ll_my_order;
      LinearLayout llMyOrder = ViewBindings.findChildViewById(rootView, id);
      if (llMyOrder == null) {
        break missingId;
      }

      id = R.id.tv_my_order;
      TextView tvMyOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvMyOrder == null) {
        break missingId;
      }

      id = R.id.tv_my_order_dot;
      TextView tvMyOrderDot = ViewBindings.findChildViewById(rootView, id);
      if (tvMyOrderDot == null) {
        break missingId;
      }

      // The cast runs only after all four lookups succeed and throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ItemMineMyOrderFunBinding((ConstraintLayout) rootView, ivMyOrder, llMyOrder,
          tvMyOrder, tvMyOrderDot);
    }
    // getResourceName maps the failing id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
