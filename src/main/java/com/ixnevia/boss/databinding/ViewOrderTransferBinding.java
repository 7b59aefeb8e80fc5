/*
 * Binds the order-transfer layout to typed fields whose names, ids and lookup order match the
 * goods-share binding; only the inflated layout differs. inflate builds the view tree and hands it
 * to bind, which either fills every field once or fails with the first id it cannot find. The root
 * view is also exposed as llShareWx, so that field and getRoot refer to one object.
 */
package com.ixnevia.boss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnevia.boss.R;
import com.ixnevia.boss.ui.widget.CommonButton;

public final class ViewOrderTransferBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonButton buttonQ;

  @NonNull
  public final ImageView ivShareWxImage;

  @NonNull
  public final ConstraintLayout llShareWx;

  @NonNull
  public final TextView tvShareWxMoney;

  @NonNull
  public final TextView tvShareWxName;

  @NonNull
  public final TextView tvShareWxSubMoney;

  /**
   * Private, so instances come only from bind, which makes sure every argument is non-null.
   */
  private ViewOrderTransferBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonButton buttonQ, @NonNull ImageView ivShareWxImage,
      @NonNull ConstraintLayout llShareWx, @NonNull TextView tvShareWxMoney,
      @NonNull TextView tvShareWxName, @NonNull TextView tvShareWxSubMoney) {
    this.rootView = rootView;
    this.buttonQ = buttonQ;
    this.ivShareWxImage = ivShareWxImage;
    this.llShareWx = llShareWx;
    this.tvShareWxMoney = tvShareWxMoney;
    this.tvShareWxName = tvShareWxName;
    this.tvShareWxSubMoney = tvShareWxSubMoney;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrderTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new root unattached, with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOrderTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params without attaching; attaching then happens
    // explicitly, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_order_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOrderTransferBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before searching, so on break the variable names exactly the view that
    // was missing; for example, if button_q is present but iv_share_wx_image is not, the message
    // names iv_share_wx_image.
    missingId: {
      id = R.id.button_q;
      CommonButton buttonQ = ViewBindings.findChildViewById(rootView, id);
      if (buttonQ == null) {
        break missingId;
      }

      id = R.id.iv_share_wx_image;
      ImageView ivShareWxImage = ViewBindings.findChildViewById(rootView, id);
      if (ivShareWxImage == null) {
        break missingId;
      }

      // No lookup is needed because the root is this view; a root that is not a ConstraintLayout
      // fails here with ClassCastException.
      ConstraintLayout llShareWx = (ConstraintLayout) rootView;

      id = R.id.tv_share_wx_money;
      TextView tvShareWxMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvShareWxMoney == null) {
        break missingId;
      }

      id = R.id.tv_share_wx_name;
      TextView tvShareWxName = ViewBindings.findChildViewById(rootView, id);
      if (tvShareWxName == null) {
        break missingId;
      }

      id = R.id.tv_share_wx_sub_money;
      TextView tvShareWxSubMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvShareWxSubMoney == null) {
        break missingId;
      }

      return new ViewOrderTransferBinding((ConstraintLayout) rootView, buttonQ, ivShareWxImage,
          llShareWx, tvShareWxMoney, tvShareWxName, tvShareWxSubMoney);
    }
    // The message carries the full resource name, such as "com.ixnevia.boss:id/button_q".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
