/*
 * Holds typed references to the buttons, image, button row and text views of the
 * item_phonecard_order layout. The root ConstraintLayout is reachable both through getRoot and
 * through the public rootView field. Inflation always goes through bind. bind checks each required
 * child in a fixed order and fails on the first missing one with a NullPointerException naming its
 * id. The holder stores only view references and has no other state.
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
import com.ixnevia.boss.ui.widget.CommonButton;

public final class ItemPhonecardOrderBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as the public rootView field, because bind passes
   * the root for both constructor arguments.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final CommonButton buttonOpenCard;

  @NonNull
  public final CommonButton buttonSupplementaryInformation;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llButton;

  /**
   * Gives callers the layout root under this name. It is the same view getRoot returns, not a
   * separate child, so changes through either reference affect one view.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvGoodsMoney;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvOpState;

  @NonNull
  public final TextView tvRejectReason;

  @NonNull
  public final TextView tvState;

  private ItemPhonecardOrderBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull CommonButton buttonOpenCard, @NonNull CommonButton buttonSupplementaryInformation,
      @NonNull ImageView ivImage, @NonNull LinearLayout llButton, @NonNull ConstraintLayout rootView,
      @NonNull TextView tvGoodsMoney, @NonNull TextView tvGoodsName, @NonNull TextView tvNumber,
      @NonNull TextView tvOpState, @NonNull TextView tvRejectReason, @NonNull TextView tvState) {
    this.rootLayout = rootLayout;
    this.buttonOpenCard = buttonOpenCard;
    this.buttonSupplementaryInformation = buttonSupplementaryInformation;
    this.ivImage = ivImage;
    this.llButton = llButton;
    this.rootView = rootView;
    this.tvGoodsMoney = tvGoodsMoney;
    this.tvGoodsName = tvGoodsName;
    this.tvNumber = tvNumber;
    this.tvOpState = tvOpState;
    this.tvRejectReason = tvRejectReason;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return this.rootLayout;
  }

  @NonNull
  public static ItemPhonecardOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the returned root is detached and must be added by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhonecardOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; attachment happens below when requested.
    // attachToParent true with a null parent throws a NullPointerException from addView.
    View root = inflater.inflate(R.layout.item_phonecard_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhonecardOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.button_open_card;
      CommonButton buttonOpenCard = ViewBindings.findChildViewById(rootView, id);
      if (buttonOpenCard == null) {
        break missingId;
      }

      id = R.id.button_supplementary_information;
      CommonButton buttonSupplementaryInformation = ViewBindings.findChildViewById(rootView, id);
      if (buttonSupplementaryInformation == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ll_button;
      LinearLayout llButton = ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
        break missingId;
      }

      // The root is cast here, after the button, image and button-row lookups. A root that is not
      // a ConstraintLayout therefore throws ClassCastException only if those four views were
      // found; a missing one is reported first as a NullPointerException.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.tv_goods_money;
      TextView tvGoodsMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsMoney == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_op_state;
      TextView tvOpState = ViewBindings.findChildViewById(rootView, id);
      if (tvOpState == null) {
        break missingId;
      }

      id = R.id.tv_reject_reason;
      TextView tvRejectReason = ViewBindings.findChildViewById(rootView, id);
      if (tvRejectReason == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // The first argument and rootView_ are the same ConstraintLayout, so rootLayout and rootView
      // end up referring to one object.
      return new ItemPhonecardOrderBinding((ConstraintLayout) rootView, buttonOpenCard,
          buttonSupplementaryInformation, ivImage, llButton, rootView_, tvGoodsMoney, tvGoodsName,
          tvNumber, tvOpState, tvRejectReason, tvState);
    }
    // id names the first missing view in lookup order. For example, with both tv_number and
    // tv_state absent, only tv_number is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
