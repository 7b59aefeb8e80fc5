/*
 * Binds activity_signature, a ConstraintLayout holding two buttons and a SignatureView. inflate
 * builds the tree and passes its root to bind, which resolves button_clear, button_confirm and
 * signature in that order. It throws NullPointerException naming the first one it cannot find.
 */
package com.ixnevia.boss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.androidx.widget.SignatureView;
import com.ixnevia.boss.R;
import com.ixnevia.boss.ui.widget.CommonButton;

public final class ActivitySignatureBinding implements ViewBinding {
  /**
   * Typed ConstraintLayout, so getRoot returns that type instead of a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonButton buttonClear;

  @NonNull
  public final CommonButton buttonConfirm;

  @NonNull
  public final SignatureView signature;

  private ActivitySignatureBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonButton buttonClear, @NonNull CommonButton buttonConfirm,
      @NonNull SignatureView signature) {
    this.rootView = rootView;
    this.buttonClear = buttonClear;
    this.buttonConfirm = buttonConfirm;
    this.signature = signature;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignatureBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is deferred to the addView below, so the returned view is the layout root; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_signature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignatureBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If button_clear and signature were both missing, only button_clear would be reported.
    missingId: {
      id = R.id.button_clear;
      CommonButton buttonClear = ViewBindings.findChildViewById(rootView, id);
      if (buttonClear == null) {
        break missingId;
      }

      id = R.id.button_confirm;
      CommonButton buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.signature;
      SignatureView signature = ViewBindings.findChildViewById(rootView, id);
      if (signature == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ActivitySignatureBinding((ConstraintLayout) rootView, buttonClear, buttonConfirm,
          signature);
    }
    // id is the id that failed its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
