/*
 * Holds typed references to the four text views of the item_prepaid_refill_record layout and to
 * its root ConstraintLayout. The root is available both as getRoot and as the public itemRoot
 * field. Inflation delegates to bind, which verifies the children in a fixed order. bind creates
 * the holder only when every one of them is found.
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

public final class ItemPrepaidRefillRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same ConstraintLayout that getRoot returns; bind passes the root for both.
   */
  @NonNull
  public final ConstraintLayout itemRoot;

  @NonNull
  public final TextView tvAddtime;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvRemark;

  private ItemPrepaidRefillRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemRoot, @NonNull TextView tvAddtime, @NonNull TextView tvAmount,
      @NonNull TextView tvReason, @NonNull TextView tvRemark) {
    this.rootView = rootView;
    this.itemRoot = itemRoot;
    this.tvAddtime = tvAddtime;
    this.tvAmount = tvAmount;
    this.tvReason = tvReason;
    this.tvRemark = tvRemark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static ItemPrepaidRefillRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated root unattached; the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrepaidRefillRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes the layout params only. When attachToParent is true, parent must be non-null
    // for addView below.
    View root = inflater.inflate(R.layout.item_prepaid_refill_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrepaidRefillRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // Casting first means a root of another type throws ClassCastException before any child
      // lookup runs.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.tvAddtime;
      TextView tvAddtime = ViewBindings.findChildViewById(rootView, id);
      if (tvAddtime == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvReason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      // rootView and itemRoot receive the same view object, once through a fresh cast and once
      // through rootView_.
      return new ItemPrepaidRefillRecordBinding((ConstraintLayout) rootView, rootView_, tvAddtime,
          tvAmount, tvReason, tvRemark);
    }
    // id identifies the failed lookup; for example, if tvAddtime and tvAmount exist but tvReason
    // does not, tvReason is named and tvRemark is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
