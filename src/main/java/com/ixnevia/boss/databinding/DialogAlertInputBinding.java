/*
 * Binds the dialog_alert_input layout, rooted at a ConstraintLayout, to an InputEditText, an
 * ImageView and four TextViews. The inflate overloads build the hierarchy and pass its root to
 * bind. bind looks up the six children in a fixed order and creates the binding only when all are
 * present. A missing child ends bind with an exception naming that child's id, and nothing
 * partially bound is returned.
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
import com.ixnevia.boss.ui.widget.InputEditText;

public final class DialogAlertInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final InputEditText etText;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvNegativeButton;

  @NonNull
  public final TextView tvPositiveButton;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private and called only from bind. Four of the six view parameters are TextViews, so their
   * order must match the call in bind exactly; a swap would compile but bind the wrong view to
   * tvMessage, tvNegativeButton, tvPositiveButton or tvTitle.
   */
  private DialogAlertInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull InputEditText etText, @NonNull ImageView ivClose, @NonNull TextView tvMessage,
      @NonNull TextView tvNegativeButton, @NonNull TextView tvPositiveButton,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etText = etText;
    this.ivClose = ivClose;
    this.tvMessage = tvMessage;
    this.tvNegativeButton = tvNegativeButton;
    this.tvPositiveButton = tvPositiveButton;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlertInputBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlertInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root, which is what bind casts and
    // stores.
    View root = inflater.inflate(R.layout.dialog_alert_input, parent, false);
    // parent must be non-null here, because this branch calls addView on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlertInputBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup so the break leaves it at the failed view. The order is
      // et_text, iv_close, tv_message, tv_negative_button, tv_positive_button, tv_title, so only
      // the earliest missing one is reported.
      id = R.id.et_text;
      // The generic result is cast implicitly on assignment; a view under et_text that is not an
      // InputEditText throws ClassCastException.
      InputEditText etText = ViewBindings.findChildViewById(rootView, id);
      if (etText == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_negative_button;
      TextView tvNegativeButton = ViewBindings.findChildViewById(rootView, id);
      if (tvNegativeButton == null) {
        break missingId;
      }

      id = R.id.tv_positive_button;
      TextView tvPositiveButton = ViewBindings.findChildViewById(rootView, id);
      if (tvPositiveButton == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws after all lookups have
      // succeeded.
      return new DialogAlertInputBinding((ConstraintLayout) rootView, etText, ivClose, tvMessage,
          tvNegativeButton, tvPositiveButton, tvTitle);
    }
    // getResourceName gives the failed id's package:type/entry form; the resulting
    // NullPointerException is unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
