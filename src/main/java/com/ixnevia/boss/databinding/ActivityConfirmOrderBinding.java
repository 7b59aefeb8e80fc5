/*
 * Wraps the views of the activity_confirm_order layout: nineteen children, among them a
 * CommonButton, a ConstraintLayout, a Group, RadioButtons, a RecyclerView, a TitleBarLayout and
 * several TextViews, under a LinearLayout root. inflate builds the tree and passes its root to
 * bind. bind looks each child up by id in a fixed order and breaks out at the first one it cannot
 * find. The root is stored twice, in the private root returned by getRoot and in the public
 * rootView field, and both hold the same object.
 */
package com.ixnevia.boss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnevia.boss.R;
import com.ixnevia.boss.ui.widget.CommonButton;
import com.ixnevia.boss.ui.widget.TitleBarLayout;

public final class ActivityConfirmOrderBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same LinearLayout as the public rootView field, since bind
   * passes the cast root for both.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final CommonButton buttonSubmitOrder;

  @NonNull
  public final ConstraintLayout clAddress;

  @NonNull
  public final Group groupAddress;

  @NonNull
  public final ImageView ivAddess;

  @NonNull
  public final ImageView ivRightArr;

  @NonNull
  public final ImageView ivSubmitOrderLine;

  @NonNull
  public final LinearLayout llRb;

  @NonNull
  public final RadioButton rbPassOn;

  @NonNull
  public final RadioButton rbSelfUse;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it duplicates root rather
   * than naming a child.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvOrder;

  @NonNull
  public final TitleBarLayout titleView;

  @NonNull
  public final TextView tvAddressDetails;

  @NonNull
  public final TextView tvDiscountPrice;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhome;

  @NonNull
  public final TextView tvPrice;

  /**
   * Declared as a plain View, so whatever view carries viewAddessClick in the layout is accepted
   * without a cast failing.
   */
  @NonNull
  public final View viewAddessClick;

  @NonNull
  public final TextView viewAddressEmpty;

  @NonNull
  public final TextView viewRbm;

  private ActivityConfirmOrderBinding(@NonNull LinearLayout root,
      @NonNull CommonButton buttonSubmitOrder, @NonNull ConstraintLayout clAddress,
      @NonNull Group groupAddress, @NonNull ImageView ivAddess, @NonNull ImageView ivRightArr,
      @NonNull ImageView ivSubmitOrderLine, @NonNull LinearLayout llRb,
      @NonNull RadioButton rbPassOn, @NonNull RadioButton rbSelfUse,
      @NonNull LinearLayout rootView, @NonNull RecyclerView rvOrder,
      @NonNull TitleBarLayout titleView, @NonNull TextView tvAddressDetails,
      @NonNull TextView tvDiscountPrice, @NonNull TextView tvName, @NonNull TextView tvPhome,
      @NonNull TextView tvPrice, @NonNull View viewAddessClick,
      @NonNull TextView viewAddressEmpty, @NonNull TextView viewRbm) {
    this.root = root;
    this.buttonSubmitOrder = buttonSubmitOrder;
    this.clAddress = clAddress;
    this.groupAddress = groupAddress;
    this.ivAddess = ivAddess;
    this.ivRightArr = ivRightArr;
    this.ivSubmitOrderLine = ivSubmitOrderLine;
    this.llRb = llRb;
    this.rbPassOn = rbPassOn;
    this.rbSelfUse = rbSelfUse;
    this.rootView = rootView;
    this.rvOrder = rvOrder;
    this.titleView = titleView;
    this.tvAddressDetails = tvAddressDetails;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvName = tvName;
    this.tvPhome = tvPhome;
    this.tvPrice = tvPrice;
    this.viewAddessClick = viewAddessClick;
    this.viewAddressEmpty = viewAddressEmpty;
    this.viewRbm = viewRbm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. The root is added below when attachToParent is
    // true, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_confirm_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmOrderBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // Each lookup first stores its id, so a break leaves id on the view that failed. For
      // example, with cl_address missing, the message names cl_address and the remaining seventeen
      // ids are never searched.
      id = R.id.buttonSubmitOrder;
      // The declared local type fixes the cast, so a view with this id that is not a CommonButton
      // throws ClassCastException instead of producing the missing-view message.
      CommonButton buttonSubmitOrder = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmitOrder == null) {
        break missingId;
      }

      id = R.id.cl_address;
      ConstraintLayout clAddress = ViewBindings.findChildViewById(rootView, id);
      if (clAddress == null) {
        break missingId;
      }

      id = R.id.groupAddress;
      Group groupAddress = ViewBindings.findChildViewById(rootView, id);
      if (groupAddress == null) {
        break missingId;
      }

      id = R.id.ivAddess;
      ImageView ivAddess = ViewBindings.findChildViewById(rootView, id);
      if (ivAddess == null) {
        break missingId;
      }

      id = R.id.ivRightArr;
      ImageView ivRightArr = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArr == null) {
        break missingId;
      }

      id = R.id.ivSubmitOrderLine;
      ImageView ivSubmitOrderLine = ViewBindings.findChildViewById(rootView, id);
      if (ivSubmitOrderLine == null) {
        break missingId;
      }

      id = R.id.ll_rb;
      LinearLayout llRb = ViewBindings.findChildViewById(rootView, id);
      if (llRb == null) {
        break missingId;
      }

      id = R.id.rb_pass_on;
      RadioButton rbPassOn = ViewBindings.findChildViewById(rootView, id);
      if (rbPassOn == null) {
        break missingId;
      }

      id = R.id.rb_self_use;
      RadioButton rbSelfUse = ViewBindings.findChildViewById(rootView, id);
      if (rbSelfUse == null) {
        break missingId;
      }

      // The root is cast here, between the rb_self_use and rvOrder lookups. A root that is not a
      // LinearLayout therefore throws ClassCastException only when the first nine children exist;
      // if one of those is missing, the missing-view message comes first.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.rvOrder;
      RecyclerView rvOrder = ViewBindings.findChildViewById(rootView, id);
      if (rvOrder == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleBarLayout titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvAddressDetails;
      TextView tvAddressDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressDetails == null) {
        break missingId;
      }

      id = R.id.tv_discount_price;
      TextView tvDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPrice == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPhome;
      TextView tvPhome = ViewBindings.findChildViewById(rootView, id);
      if (tvPhome == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.viewAddessClick;
      View viewAddessClick = ViewBindings.findChildViewById(rootView, id);
      if (viewAddessClick == null) {
        break missingId;
      }

      id = R.id.viewAddressEmpty;
      TextView viewAddressEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewAddressEmpty == null) {
        break missingId;
      }

      id = R.id.viewRbm;
      TextView viewRbm = ViewBindings.findChildViewById(rootView, id);
      if (viewRbm == null) {
        break missingId;
      }

      // The root is cast again for the private root field. The earlier cast of the same object has
      // already succeeded by this point, so this one cannot fail.
      return new ActivityConfirmOrderBinding((LinearLayout) rootView, buttonSubmitOrder, clAddress,
          groupAddress, ivAddess, ivRightArr, ivSubmitOrderLine, llRb, rbPassOn, rbSelfUse,
          rootView_, rvOrder, titleView, tvAddressDetails, tvDiscountPrice, tvName, tvPhome, tvPrice,
          viewAddessClick, viewAddressEmpty, viewRbm);
    }
    // Reached only through a break. getResourceName gives the missing id in package:type/entry
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
