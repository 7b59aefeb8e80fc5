/*
 * Holds typed, final references to the views of one order item layout: a row container, a nested
 * RecyclerView, six CommonButton actions and three text views. Callers either call inflate, which
 * builds the layout and passes its root to bind, or call bind on a root they already have. bind
 * looks up each child by id and stops at the first one that is absent, so a binding only exists
 * when all eleven children were found. The root itself is stored twice, once for getRoot and once
 * as a public field.
 */
package com.ixnevia.boss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnevia.boss.R;
import com.ixnevia.boss.ui.widget.CommonButton;

public final class ItemUserOrderCenterBinding implements ViewBinding {
  /**
   * Backing field for getRoot. bind stores the same cast root here and in the public rootView
   * field, so both refer to one ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final RelativeLayout rlUserOrder;

  /**
   * Public alias of the item's own root. bind takes it from the view it receives rather than
   * looking it up by id, so this lookup can never fail.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvUserOrder;

  @NonNull
  public final CommonButton textOrderButtonCancel;

  @NonNull
  public final CommonButton textOrderButtonConfirmReceip;

  @NonNull
  public final CommonButton textOrderButtonDelete;

  @NonNull
  public final CommonButton textOrderButtonEvaluate;

  @NonNull
  public final CommonButton textOrderButtonLogistics;

  @NonNull
  public final CommonButton textOrderButtonPay;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvPriceNote;

  @NonNull
  public final TextView tvShopName;

  /**
   * Private, so instances only come from bind, which has already checked every argument; rootView
   * and rootView2 receive the same object.
   */
  private ItemUserOrderCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout rlUserOrder, @NonNull ConstraintLayout rootView2,
      @NonNull RecyclerView rvUserOrder, @NonNull CommonButton textOrderButtonCancel,
      @NonNull CommonButton textOrderButtonConfirmReceip, @NonNull CommonButton textOrderButtonDelete,
      @NonNull CommonButton textOrderButtonEvaluate, @NonNull CommonButton textOrderButtonLogistics,
      @NonNull CommonButton textOrderButtonPay, @NonNull TextView tvOrderStatus,
      @NonNull TextView tvPriceNote, @NonNull TextView tvShopName) {
    this.rootView_ = rootView;
    this.rlUserOrder = rlUserOrder;
    this.rootView = rootView2;
    this.rvUserOrder = rvUserOrder;
    this.textOrderButtonCancel = textOrderButtonCancel;
    this.textOrderButtonConfirmReceip = textOrderButtonConfirmReceip;
    this.textOrderButtonDelete = textOrderButtonDelete;
    this.textOrderButtonEvaluate = textOrderButtonEvaluate;
    this.textOrderButtonLogistics = textOrderButtonLogistics;
    this.textOrderButtonPay = textOrderButtonPay;
    this.tvOrderStatus = tvOrderStatus;
    this.tvPriceNote = tvPriceNote;
    this.tvShopName = tvShopName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemUserOrderCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root gets no container layout params
    // until someone adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserOrderCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching is done separately
    // below. With attachToParent true the parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.item_user_order_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserOrderCenterBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id into id before searching, so a break leaves id naming exactly the
    // view that was not found. Checks run in the order written, so when several views are missing,
    // the first one listed is reported.
    missingId: {
      id = R.id.rlUserOrder;
      RelativeLayout rlUserOrder = ViewBindings.findChildViewById(rootView, id);
      if (rlUserOrder == null) {
        break missingId;
      }

      // The root is cast, not looked up; a root of any other type fails here with a
      // ClassCastException instead of the missing-id message.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      id = R.id.rvUserOrder;
      RecyclerView rvUserOrder = ViewBindings.findChildViewById(rootView, id);
      if (rvUserOrder == null) {
        break missingId;
      }

      id = R.id.textOrderButtonCancel;
      CommonButton textOrderButtonCancel = ViewBindings.findChildViewById(rootView, id);
      if (textOrderButtonCancel == null) {
        break missingId;
      }

      id = R.id.textOrderButtonConfirmReceip;
      CommonButton textOrderButtonConfirmReceip = ViewBindings.findChildViewById(rootView, id);
      if (textOrderButtonConfirmReceip == null) {
        break missingId;
      }

      id = R.id.textOrderButtonDelete;
      CommonButton textOrderButtonDelete = ViewBindings.findChildViewById(rootView, id);
      if (textOrderButtonDelete == null) {
        break missingId;
      }

      id = R.id.textOrderButtonEvaluate;
      CommonButton textOrderButtonEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (textOrderButtonEvaluate == null) {
        break missingId;
      }

      id = R.id.textOrderButtonLogistics;
      CommonButton textOrderButtonLogistics = ViewBindings.findChildViewById(rootView, id);
      if (textOrderButtonLogistics == null) {
        break missingId;
      }

      id = R.id.textOrderButtonPay;
      CommonButton textOrderButtonPay = ViewBindings.findChildViewById(rootView, id);
      if (textOrderButtonPay == null) {
        break missingId;
      }

      id = R.id.tvOrderStatus;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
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

      // Reached only after all eleven lookups succeeded; the same root object is passed as both
      // the first and third argument.
      return new ItemUserOrderCenterBinding((ConstraintLayout) rootView, rlUserOrder, rootView2,
          rvUserOrder, textOrderButtonCancel, textOrderButtonConfirmReceip, textOrderButtonDelete,
          textOrderButtonEvaluate, textOrderButtonLogistics, textOrderButtonPay, tvOrderStatus,
          tvPriceNote, tvShopName);
    }
    // Turns the numeric id into its resource name. For example, a missing rvUserOrder gives a
    // message ending in package:id/rvUserOrder, which points at the layout entry to check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
