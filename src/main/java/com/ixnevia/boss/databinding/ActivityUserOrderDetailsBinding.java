/*
 * Binds the user order details screen by resolving its required child views from the
 * activity_user_order_details layout into final fields. Callers either call inflate, which builds
 * the view tree and then delegates to bind, or call bind directly on a tree that already exists.
 * bind looks up each view by id in a fixed order and calls the private constructor only when every
 * lookup returns a view. If any view is missing, it throws a NullPointerException that names the
 * first missing id. The binding holds no state beyond these view references, so all reads go
 * straight to the live views.
 */
package com.ixnevia.boss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnevia.boss.R;
import com.ixnevia.boss.ui.widget.CommonButton;
import com.ixnevia.boss.ui.widget.TitleBarLayout;

/**
 * Each public field is a final reference captured once in bind, so a view that is later swapped
 * out of the tree is not reflected here.
 */
public final class ActivityUserOrderDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot; it refers to the same LinearLayout as the public rootView field, because
   * bind casts the one root view for both.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final CommonButton buttonCopy;

  @NonNull
  public final CommonButton buttonCopyShipSn;

  /**
   * A ConstraintLayout Group, so visibility set on it is applied to every view the layout lists as
   * its members rather than to a container.
   */
  @NonNull
  public final Group groupAddress;

  @NonNull
  public final ImageView ivAddess;

  @NonNull
  public final ImageView ivOrderDetailsStatus;

  @NonNull
  public final ImageView ivStatusImage;

  @NonNull
  public final ImageView ivSubmitOrderLine;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout rlOrder;

  /**
   * Holds the same object as rootView_; bind passes the cast rootView1 here and the uncast root,
   * cast again, for rootView_.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvOrder;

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
  public final TitleBarLayout titleView;

  @NonNull
  public final TextView tvAddressDetails;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvDealTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvPhome;

  @NonNull
  public final TextView tvSendTime;

  @NonNull
  public final TextView tvShipChannel;

  @NonNull
  public final TextView tvShipSn;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final View viewAddessClick;

  /**
   * Only bind calls this, after every lookup has succeeded. Many parameters share the type
   * TextView or CommonButton, so a reordered argument list would still compile and quietly wire
   * the wrong view to a field.
   */
  private ActivityUserOrderDetailsBinding(@NonNull LinearLayout rootView_,
      @NonNull CommonButton buttonCopy, @NonNull CommonButton buttonCopyShipSn,
      @NonNull Group groupAddress, @NonNull ImageView ivAddess,
      @NonNull ImageView ivOrderDetailsStatus, @NonNull ImageView ivStatusImage,
      @NonNull ImageView ivSubmitOrderLine, @NonNull LinearLayout llBottom,
      @NonNull RelativeLayout rlOrder, @NonNull LinearLayout rootView,
      @NonNull RecyclerView rvOrder, @NonNull CommonButton textOrderButtonCancel,
      @NonNull CommonButton textOrderButtonConfirmReceip, @NonNull CommonButton textOrderButtonDelete,
      @NonNull CommonButton textOrderButtonEvaluate, @NonNull CommonButton textOrderButtonLogistics,
      @NonNull CommonButton textOrderButtonPay, @NonNull TitleBarLayout titleView,
      @NonNull TextView tvAddressDetails, @NonNull TextView tvCountDown,
      @NonNull TextView tvCreateTime, @NonNull TextView tvDealTime, @NonNull TextView tvName,
      @NonNull TextView tvOrderNo, @NonNull TextView tvPayTime, @NonNull TextView tvPhome,
      @NonNull TextView tvSendTime, @NonNull TextView tvShipChannel, @NonNull TextView tvShipSn,
      @NonNull TextView tvStatus, @NonNull View viewAddessClick) {
    this.rootView_ = rootView_;
    this.buttonCopy = buttonCopy;
    this.buttonCopyShipSn = buttonCopyShipSn;
    this.groupAddress = groupAddress;
    this.ivAddess = ivAddess;
    this.ivOrderDetailsStatus = ivOrderDetailsStatus;
    this.ivStatusImage = ivStatusImage;
    this.ivSubmitOrderLine = ivSubmitOrderLine;
    this.llBottom = llBottom;
    this.rlOrder = rlOrder;
    this.rootView = rootView;
    this.rvOrder = rvOrder;
    this.textOrderButtonCancel = textOrderButtonCancel;
    this.textOrderButtonConfirmReceip = textOrderButtonConfirmReceip;
    this.textOrderButtonDelete = textOrderButtonDelete;
    this.textOrderButtonEvaluate = textOrderButtonEvaluate;
    this.textOrderButtonLogistics = textOrderButtonLogistics;
    this.textOrderButtonPay = textOrderButtonPay;
    this.titleView = titleView;
    this.tvAddressDetails = tvAddressDetails;
    this.tvCountDown = tvCountDown;
    this.tvCreateTime = tvCreateTime;
    this.tvDealTime = tvDealTime;
    this.tvName = tvName;
    this.tvOrderNo = tvOrderNo;
    this.tvPayTime = tvPayTime;
    this.tvPhome = tvPhome;
    this.tvSendTime = tvSendTime;
    this.tvShipChannel = tvShipChannel;
    this.tvShipSn = tvShipSn;
    this.tvStatus = tvStatus;
    this.viewAddessClick = viewAddessClick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityUserOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so the result is the layout root itself, not the parent.
    // Passing parent still lets the inflater build matching layout params for the root.
    View root = inflater.inflate(R.layout.activity_user_order_details, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing view throws only after the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityUserOrderDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block to the error path below, skipping the
    // constructor call, so one exit handles every missing view.
    missingId: {
      // id is overwritten before each lookup, so after a break it still holds the id that failed.
      // For example, if tvShipSn is absent but all earlier views exist, id equals R.id.tv_ship_sn
      // when the block exits.
      id = R.id.buttonCopy;
      // findChildViewById searches below rootView, so a match on the root's own id does not count.
      CommonButton buttonCopy = ViewBindings.findChildViewById(rootView, id);
      if (buttonCopy == null) {
        break missingId;
      }

      id = R.id.button_copy_ship_sn;
      CommonButton buttonCopyShipSn = ViewBindings.findChildViewById(rootView, id);
      if (buttonCopyShipSn == null) {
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

      id = R.id.ivOrderDetailsStatus;
      ImageView ivOrderDetailsStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderDetailsStatus == null) {
        break missingId;
      }

      id = R.id.ivStatusImage;
      ImageView ivStatusImage = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusImage == null) {
        break missingId;
      }

      id = R.id.ivSubmitOrderLine;
      ImageView ivSubmitOrderLine = ViewBindings.findChildViewById(rootView, id);
      if (ivSubmitOrderLine == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rlOrder;
      RelativeLayout rlOrder = ViewBindings.findChildViewById(rootView, id);
      if (rlOrder == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException before the later
      // lookups run.
      LinearLayout rootView1 = (LinearLayout) rootView;

      id = R.id.rvOrder;
      RecyclerView rvOrder = ViewBindings.findChildViewById(rootView, id);
      if (rvOrder == null) {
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

      id = R.id.tvCountDown;
      TextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tvCreateTime;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tvDealTime;
      TextView tvDealTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDealTime == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOrderNo;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tvPayTime;
      TextView tvPayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTime == null) {
        break missingId;
      }

      id = R.id.tvPhome;
      TextView tvPhome = ViewBindings.findChildViewById(rootView, id);
      if (tvPhome == null) {
        break missingId;
      }

      id = R.id.tvSendTime;
      TextView tvSendTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSendTime == null) {
        break missingId;
      }

      // The R.id constant keeps the layout's underscore spelling while the field uses camel case,
      // so search both forms when renaming.
      id = R.id.tv_ship_channel;
      TextView tvShipChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvShipChannel == null) {
        break missingId;
      }

      id = R.id.tv_ship_sn;
      TextView tvShipSn = ViewBindings.findChildViewById(rootView, id);
      if (tvShipSn == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.viewAddessClick;
      View viewAddessClick = ViewBindings.findChildViewById(rootView, id);
      if (viewAddessClick == null) {
        break missingId;
      }

      // The second cast of rootView cannot fail because rootView1 already proved the type.
      return new ActivityUserOrderDetailsBinding((LinearLayout) rootView, buttonCopy,
          buttonCopyShipSn, groupAddress, ivAddess, ivOrderDetailsStatus, ivStatusImage,
          ivSubmitOrderLine, llBottom, rlOrder, rootView1, rvOrder, textOrderButtonCancel,
          textOrderButtonConfirmReceip, textOrderButtonDelete, textOrderButtonEvaluate,
          textOrderButtonLogistics, textOrderButtonPay, titleView, tvAddressDetails, tvCountDown,
          tvCreateTime, tvDealTime, tvName, tvOrderNo, tvPayTime, tvPhome, tvSendTime,
          tvShipChannel, tvShipSn, tvStatus, viewAddessClick);
    }
    // getResourceName returns the fully qualified name, in the form package:id/entry, so the
    // message names the missing view exactly. It is used only here, on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is the signal callers see for a layout that lacks a required view, with
    // the id name as the whole detail.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
