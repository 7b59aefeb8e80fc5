/*
 * Gives typed access to the seven required TextViews of the item_integral_order layout, whose root
 * is a ConstraintLayout. The inflate overloads create the tree and delegate to bind, which checks
 * the children one by one in a fixed order and either builds the holder or throws naming the first
 * absent id.
 */
package com.ixnevia.boss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnevia.boss.R;

public final class ItemIntegralOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textViewMore;

  @NonNull
  public final TextView tvAddTime;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvOrderSn;

  @NonNull
  public final TextView tvSendTime;

  @NonNull
  public final TextView tvTypeRemark;

  /**
   * Private, so instances come only from bind and each field is a view that bind found.
   */
  private ItemIntegralOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textViewMore, @NonNull TextView tvAddTime, @NonNull TextView tvAmount,
      @NonNull TextView tvInfo, @NonNull TextView tvOrderSn, @NonNull TextView tvSendTime,
      @NonNull TextView tvTypeRemark) {
    this.rootView = rootView;
    this.textViewMore = textViewMore;
    this.tvAddTime = tvAddTime;
    this.tvAmount = tvAmount;
    this.tvInfo = tvInfo;
    this.tvOrderSn = tvOrderSn;
    this.tvSendTime = tvSendTime;
    this.tvTypeRemark = tvTypeRemark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntegralOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to derive the root's layout params from, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntegralOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; attaching by hand below keeps the inflated root as
    // the value given to bind, and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_integral_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntegralOrderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    // Example: if text_view_more, tv_add_time and tv_amount are found but tv_info is not, the
    // break leaves id at R.id.tv_info, so the error names it and the last three lookups never run.
    missingId: {
      id = R.id.text_view_more;
      TextView textViewMore = ViewBindings.findChildViewById(rootView, id);
      if (textViewMore == null) {
        break missingId;
      }

      id = R.id.tv_add_time;
      TextView tvAddTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAddTime == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_order_sn;
      TextView tvOrderSn = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSn == null) {
        break missingId;
      }

      id = R.id.tv_send_time;
      TextView tvSendTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSendTime == null) {
        break missingId;
      }

      id = R.id.tv_type_remark;
      TextView tvTypeRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeRemark == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all seven lookups succeed and throws
      // ClassCastException for any other root type.
      return new ItemIntegralOrderBinding((ConstraintLayout) rootView, textViewMore, tvAddTime,
          tvAmount, tvInfo, tvOrderSn, tvSendTime, tvTypeRemark);
    }
    // getResourceName maps the failing numeric id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
