/*
 * Binds the item_gift_warehouse row: a ConstraintLayout root carrying nine CommonButton views, an
 * image, a button row and six text views for give time, money, name, number, receiving phone and
 * state. Both inflate overloads funnel into bind, which resolves every child by id in one fixed
 * order inside a labelled block and constructs the binding only when each lookup succeeds. A
 * failed lookup throws a NullPointerException that names the missing id. The root appears twice,
 * in the private rootLayout returned by getRoot and in the public rootView field, both the same
 * object.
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

/**
   * 类名: ItemGiftWarehouseBinding<br/>
   * 描述: 项目 礼物仓库条目 的视图绑定器<br/>
   */
public final class ItemGiftWarehouseBinding implements ViewBinding {
  /**
   * Returned by getRoot; holds the same view as the public rootView field.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final CommonButton buttonCancelHangingSale;

  @NonNull
  public final CommonButton buttonCancelIncrease;

  @NonNull
  public final CommonButton buttonCancelOrder;

  @NonNull
  public final CommonButton buttonCopySn;

  @NonNull
  public final CommonButton buttonDelivery;

  @NonNull
  public final CommonButton buttonHangingSale;

  @NonNull
  public final CommonButton buttonIncrease;

  @NonNull
  public final CommonButton buttonPassOn;

  @NonNull
  public final CommonButton buttonPayOrder;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llButton;

  /**
   * Not a looked-up child: bind fills it with the layout's root cast to ConstraintLayout, so it is
   * identical to rootLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvGiveTime;

  @NonNull
  public final TextView tvGoodsMoney;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvReceiveUserPhone;

  @NonNull
  public final TextView tvState;

  /**
   * Parameter order must match the argument order in bind, since most parameters share a type and
   * a swap would compile but bind the wrong view.
   */
  private ItemGiftWarehouseBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull CommonButton buttonCancelHangingSale, @NonNull CommonButton buttonCancelIncrease,
      @NonNull CommonButton buttonCancelOrder, @NonNull CommonButton buttonCopySn,
      @NonNull CommonButton buttonDelivery, @NonNull CommonButton buttonHangingSale,
      @NonNull CommonButton buttonIncrease, @NonNull CommonButton buttonPassOn,
      @NonNull CommonButton buttonPayOrder, @NonNull ImageView ivImage,
      @NonNull LinearLayout llButton, @NonNull ConstraintLayout rootView,
      @NonNull TextView tvGiveTime, @NonNull TextView tvGoodsMoney, @NonNull TextView tvGoodsName,
      @NonNull TextView tvNumber, @NonNull TextView tvReceiveUserPhone, @NonNull TextView tvState) {
    this.rootLayout = rootLayout;
    this.buttonCancelHangingSale = buttonCancelHangingSale;
    this.buttonCancelIncrease = buttonCancelIncrease;
    this.buttonCancelOrder = buttonCancelOrder;
    this.buttonCopySn = buttonCopySn;
    this.buttonDelivery = buttonDelivery;
    this.buttonHangingSale = buttonHangingSale;
    this.buttonIncrease = buttonIncrease;
    this.buttonPassOn = buttonPassOn;
    this.buttonPayOrder = buttonPayOrder;
    this.ivImage = ivImage;
    this.llButton = llButton;
    this.rootView = rootView;
    this.tvGiveTime = tvGiveTime;
    this.tvGoodsMoney = tvGoodsMoney;
    this.tvGoodsName = tvGoodsName;
    this.tvNumber = tvNumber;
    this.tvReceiveUserPhone = tvReceiveUserPhone;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Convenience overload with no parent: the root's layout params are not resolved against a
   * container and the view is left unattached.
   */
  @NonNull
  public static ItemGiftWarehouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftWarehouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view afterwards keeps layout params from parent while
    // attaching only on request; a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.item_gift_warehouse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftWarehouseBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so it is still in scope for the error path after
    // the block.
    int id;
    // Lookups run in this fixed order, assigning id first each time; breaking out leaves id on the
    // first child not found, and the code after the block turns it into the error.
    missingId: {
      id = R.id.button_cancel_hanging_sale;
      CommonButton buttonCancelHangingSale = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancelHangingSale == null) {
        break missingId;
      }

      id = R.id.button_cancel_increase;
      CommonButton buttonCancelIncrease = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancelIncrease == null) {
        break missingId;
      }

      id = R.id.button_cancel_order;
      CommonButton buttonCancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancelOrder == null) {
        break missingId;
      }

      id = R.id.button_copy_sn;
      CommonButton buttonCopySn = ViewBindings.findChildViewById(rootView, id);
      if (buttonCopySn == null) {
        break missingId;
      }

      id = R.id.button_delivery;
      CommonButton buttonDelivery = ViewBindings.findChildViewById(rootView, id);
      if (buttonDelivery == null) {
        break missingId;
      }

      id = R.id.button_hanging_sale;
      CommonButton buttonHangingSale = ViewBindings.findChildViewById(rootView, id);
      if (buttonHangingSale == null) {
        break missingId;
      }

      id = R.id.button_increase;
      CommonButton buttonIncrease = ViewBindings.findChildViewById(rootView, id);
      if (buttonIncrease == null) {
        break missingId;
      }

      id = R.id.button_pass_on;
      CommonButton buttonPassOn = ViewBindings.findChildViewById(rootView, id);
      if (buttonPassOn == null) {
        break missingId;
      }

      id = R.id.button_pay_order;
      CommonButton buttonPayOrder = ViewBindings.findChildViewById(rootView, id);
      if (buttonPayOrder == null) {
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

      // Cast partway through the lookups, so a non-ConstraintLayout root throws ClassCastException
      // only if the eleven lookups before it succeed; if one of those children is missing, the
      // missing-view error is thrown instead.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      id = R.id.tv_give_time;
      TextView tvGiveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvGiveTime == null) {
        break missingId;
      }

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

      id = R.id.tv_receive_user_phone;
      TextView tvReceiveUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveUserPhone == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // rootView appears twice in this call: cast as the first argument for rootLayout and as
      // rootView2 for the public rootView field.
      return new ItemGiftWarehouseBinding((ConstraintLayout) rootView, buttonCancelHangingSale,
          buttonCancelIncrease, buttonCancelOrder, buttonCopySn, buttonDelivery, buttonHangingSale,
          buttonIncrease, buttonPassOn, buttonPayOrder, ivImage, llButton, rootView2, tvGiveTime,
          tvGoodsMoney, tvGoodsName, tvNumber, tvReceiveUserPhone, tvState);
    }
    // For example, if the layout lacks tv_state, every earlier lookup succeeds, id holds
    // R.id.tv_state, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
