/*
 * Binds the dialog_input layout into typed, non-null fields: a RelativeLayout root holding a
 * confirm CommonButton, an InputEditText, a close ImageView and a title TextView. Callers can use
 * either inflate overload, which creates the tree and passes its root to bind. Callers can also
 * call bind directly on a tree inflated elsewhere. bind builds the binding only when all four
 * children are found; otherwise it throws, naming the first id it could not find.
 */
package com.ixnevia.boss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnevia.boss.R;
import com.ixnevia.boss.ui.widget.CommonButton;
import com.ixnevia.boss.ui.widget.InputEditText;

/**
 * Only bind creates instances, so every field holds a view found under the same root, and none of
 * them can be null.
 */
public final class DialogInputBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CommonButton buttonConfirm;

  @NonNull
  public final InputEditText etContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvTitle;

  private DialogInputBinding(@NonNull RelativeLayout rootView,
      @NonNull CommonButton buttonConfirm, @NonNull InputEditText etContent,
      @NonNull ImageView ivClose, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.buttonConfirm = buttonConfirm;
    this.etContent = etContent;
    this.ivClose = ivClose;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the root with its concrete RelativeLayout type, which narrows the View return type
   * declared by ViewBinding.getRoot.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attach set to false, so the inflater can use it for
   * layout params without adding the view. Attaching is done separately afterwards, so a true
   * attachToParent requires a non-null parent.
   */
  @NonNull
  public static DialogInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.buttonConfirm;
      CommonButton buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.etContent;
      InputEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogInputBinding((RelativeLayout) rootView, buttonConfirm, etContent, ivClose,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
