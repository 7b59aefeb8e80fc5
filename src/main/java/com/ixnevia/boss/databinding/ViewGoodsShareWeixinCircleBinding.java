/*
 * Binds a LinearLayout share view holding two TextViews and two ImageViews, and exposes the root
 * again as llShareRoot. inflate builds the layout and calls bind. bind finds the four children by
 * id, in order, throwing on the first missing one, and only then casts the root. The binding never
 * looks the root up, so llShareRoot cannot be the cause of a missing-id error.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnevia.boss.R;

public final class ViewGoodsShareWeixinCircleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ivShareGoodsName;

  @NonNull
  public final TextView ivShareGoodsPrice;

  @NonNull
  public final ImageView ivShareImage;

  @NonNull
  public final ImageView ivShareQrcode;

  /**
   * The root itself, the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout llShareRoot;

  private ViewGoodsShareWeixinCircleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ivShareGoodsName, @NonNull TextView ivShareGoodsPrice,
      @NonNull ImageView ivShareImage, @NonNull ImageView ivShareQrcode,
      @NonNull LinearLayout llShareRoot) {
    this.rootView = rootView;
    this.ivShareGoodsName = ivShareGoodsName;
    this.ivShareGoodsPrice = ivShareGoodsPrice;
    this.ivShareImage = ivShareImage;
    this.ivShareQrcode = ivShareQrcode;
    this.llShareRoot = llShareRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGoodsShareWeixinCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGoodsShareWeixinCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.view_goods_share_weixin_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGoodsShareWeixinCircleBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so a break reports that view. For example, a missing
    // iv_share_qrcode is reported after the three views before it were found.
    missingId: {
      id = R.id.iv_share_goods_name;
      TextView ivShareGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (ivShareGoodsName == null) {
        break missingId;
      }

      id = R.id.iv_share_goods_price;
      TextView ivShareGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (ivShareGoodsPrice == null) {
        break missingId;
      }

      id = R.id.iv_share_image;
      ImageView ivShareImage = ViewBindings.findChildViewById(rootView, id);
      if (ivShareImage == null) {
        break missingId;
      }

      id = R.id.iv_share_qrcode;
      ImageView ivShareQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivShareQrcode == null) {
        break missingId;
      }

      // The cast runs only after all four children were found, so a root that is not a
      // LinearLayout shows up as a ClassCastException, not as a missing id.
      LinearLayout llShareRoot = (LinearLayout) rootView;

      return new ViewGoodsShareWeixinCircleBinding((LinearLayout) rootView, ivShareGoodsName,
          ivShareGoodsPrice, ivShareImage, ivShareQrcode, llShareRoot);
    }
    // Converts the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
