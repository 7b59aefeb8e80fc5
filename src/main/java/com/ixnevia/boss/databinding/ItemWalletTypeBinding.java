/*
 * Binds one wallet entry layout: a CommonButton, an ImageView and a title TextView under a
 * ConstraintLayout root. inflate creates the layout and delegates to bind, which looks up the
 * three children by their snake_case ids and throws on the first missing one. The result exposes
 * the children as final public fields and the root through getRoot.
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

public final class ItemWalletTypeBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonButton buttonWithdrawal;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvTitle;

  private ItemWalletTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonButton buttonWithdrawal, @NonNull ImageView ivImage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.buttonWithdrawal = buttonWithdrawal;
    this.ivImage = ivImage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalletTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the root detached; it is added to the parent below only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_wallet_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletTypeBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order fixes which id is reported. If both iv_image and tv_title are missing, the
    // message names iv_image, because its check runs first.
    missingId: {
      id = R.id.button_withdrawal;
      CommonButton buttonWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (buttonWithdrawal == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All three children were found; only the cast of the root can still fail.
      return new ItemWalletTypeBinding((ConstraintLayout) rootView, buttonWithdrawal, ivImage,
          tvTitle);
    }
    // The resource name of the failed id makes the NullPointerException message identify the
    // layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
