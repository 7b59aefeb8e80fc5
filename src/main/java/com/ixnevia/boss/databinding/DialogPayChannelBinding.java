/*
 * Gives typed access to the dialog_pay_channel layout under a ConstraintLayout root. Its children
 * are a pay CommonButton, three RadioButtons, a nested ConstraintLayout, a RecyclerView and six
 * TextViews. inflate creates the tree from the layout resource and hands it to bind. bind resolves
 * the twelve child ids one after another and builds the binding only when every one of them
 * resolves. The first id that cannot be found is turned into its resource name and reported in a
 * NullPointerException. As a result, a layout that only partly matches never produces a binding
 * with null fields.
 */
package com.ixnevia.boss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnevia.boss.R;
import com.ixnevia.boss.ui.widget.CommonButton;

/**
 * All fields are final and set once in the private constructor, so the binding reflects the view
 * tree as it stood when bind ran.
 */
public final class DialogPayChannelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonButton buttonPay;

  @NonNull
  public final RadioButton cbNoDk;

  @NonNull
  public final RadioButton cbYeDk;

  @NonNull
  public final RadioButton cbYjDk;

  /**
   * bind searches every id starting from the root, so it makes no difference whether these views
   * sit inside clDk or elsewhere in the layout.
   */
  @NonNull
  public final ConstraintLayout clDk;

  /**
   * The RecyclerView is returned exactly as found. Nothing here sets an adapter or a layout
   * manager, so the caller must supply both before any items appear.
   */
  @NonNull
  public final RecyclerView rvPayChannel;

  @NonNull
  public final TextView textUse;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDiscountPrice;

  @NonNull
  public final TextView tvDk;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTitle;

  private DialogPayChannelBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonButton buttonPay, @NonNull RadioButton cbNoDk, @NonNull RadioButton cbYeDk,
      @NonNull RadioButton cbYjDk, @NonNull ConstraintLayout clDk,
      @NonNull RecyclerView rvPayChannel, @NonNull TextView textUse, @NonNull TextView tvCancel,
      @NonNull TextView tvDiscountPrice, @NonNull TextView tvDk, @NonNull TextView tvMoney,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.buttonPay = buttonPay;
    this.cbNoDk = cbNoDk;
    this.cbYeDk = cbYeDk;
    this.cbYjDk = cbYjDk;
    this.clDk = clDk;
    this.rvPayChannel = rvPayChannel;
    this.textUse = textUse;
    this.tvCancel = tvCancel;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvDk = tvDk;
    this.tvMoney = tvMoney;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout params during inflation; it is added to separately when
   * attachToParent is true, so a null parent is allowed only when that flag is false.
   */
  @NonNull
  public static DialogPayChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_pay_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayChannelBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.button_pay;
      CommonButton buttonPay = ViewBindings.findChildViewById(rootView, id);
      if (buttonPay == null) {
        break missingId;
      }

      // Example: with button_pay found and cb_no_dk absent, the block breaks with id equal to
      // R.id.cb_no_dk. The exception then names cb_no_dk, and none of the ten later ids are
      // searched.
      id = R.id.cb_no_dk;
      RadioButton cbNoDk = ViewBindings.findChildViewById(rootView, id);
      if (cbNoDk == null) {
        break missingId;
      }

      id = R.id.cb_ye_dk;
      RadioButton cbYeDk = ViewBindings.findChildViewById(rootView, id);
      if (cbYeDk == null) {
        break missingId;
      }

      id = R.id.cb_yj_dk;
      RadioButton cbYjDk = ViewBindings.findChildViewById(rootView, id);
      if (cbYjDk == null) {
        break missingId;
      }

      id = R.id.cl_dk;
      ConstraintLayout clDk = ViewBindings.findChildViewById(rootView, id);
      if (clDk == null) {
        break missingId;
      }

      id = R.id.rv_pay_channel;
      RecyclerView rvPayChannel = ViewBindings.findChildViewById(rootView, id);
      if (rvPayChannel == null) {
        break missingId;
      }

      id = R.id.text_use;
      TextView textUse = ViewBindings.findChildViewById(rootView, id);
      if (textUse == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_discount_price;
      TextView tvDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPrice == null) {
        break missingId;
      }

      id = R.id.tv_dk;
      TextView tvDk = ViewBindings.findChildViewById(rootView, id);
      if (tvDk == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. Swapping two same-typed views
      // such as tvMoney and tvTitle would still compile, but it would wire the wrong widget to
      // each field.
      return new DialogPayChannelBinding((ConstraintLayout) rootView, buttonPay, cbNoDk, cbYeDk,
          cbYjDk, clDk, rvPayChannel, textUse, tvCancel, tvDiscountPrice, tvDk, tvMoney, tvTitle);
    }
    // This line is reached only through a break, so id holds the first missing view.
    // getResourceName turns the integer into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
