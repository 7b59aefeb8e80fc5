/*
 * Wraps the share layout's inflated view tree so callers reach its button, image and three text
 * views through typed fields instead of repeated id lookups. Both inflate overloads build the tree
 * and hand it to bind. bind resolves every field once and returns an immutable holder, and it can
 * also be called directly on a view inflated elsewhere. The root view doubles as llShareWx, so
 * getRoot and that field return the same object.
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

public final class ViewGoodsShareWxBinding implements ViewBinding {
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
   * Stores views that are already resolved; only bind calls it, so every field is non-null once an
   * instance exists.
   */
  private ViewGoodsShareWxBinding(@NonNull ConstraintLayout rootView,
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
  public static ViewGoodsShareWxBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGoodsShareWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here still lets the parent supply layout params, and attaching is left to the
    // step below; attachToParent true needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.view_goods_share_wx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGoodsShareWxBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order, and the first one that finds nothing breaks out with id still
    // holding that view's id, so each call reports only one missing view.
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

      // The root itself serves as llShareWx; the cast throws ClassCastException if the root is not
      // a ConstraintLayout.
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

      return new ViewGoodsShareWxBinding((ConstraintLayout) rootView, buttonQ, ivShareWxImage,
          llShareWx, tvShareWxMoney, tvShareWxName, tvShareWxSubMoney);
    }
    // Yields a name such as "com.ixnevia.boss:id/tv_share_wx_name" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, in line with the @NonNull fields it could
    // not fill.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
