/*
 * Wraps the forgot-password layout so callers reach its LinearLayout root and six child widgets
 * through typed final fields. The inflate overloads build the view tree and pass it to bind, or a
 * caller can pass an already inflated tree to bind directly. bind looks up each required child in
 * a fixed order and then either builds the binding or throws naming the first view it could not
 * find.
 */
package com.ixnevia.boss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnevia.boss.R;
import com.ixnevia.boss.ui.widget.CommonButton;
import com.ixnevia.boss.ui.widget.InputEditText;
import com.ixnevia.boss.ui.widget.TimeButton;
import com.ixnevia.boss.ui.widget.TitleBarLayout;

public final class ActivityForgetPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonButton buttonConfirm;

  @NonNull
  public final InputEditText etPasswrod;

  @NonNull
  public final InputEditText etPhone;

  @NonNull
  public final InputEditText etVcode;

  @NonNull
  public final TimeButton tbVcode;

  @NonNull
  public final TitleBarLayout titleView;

  private ActivityForgetPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull CommonButton buttonConfirm, @NonNull InputEditText etPasswrod,
      @NonNull InputEditText etPhone, @NonNull InputEditText etVcode,
      @NonNull TimeButton tbVcode, @NonNull TitleBarLayout titleView) {
    this.rootView = rootView;
    this.buttonConfirm = buttonConfirm;
    this.etPasswrod = etPasswrod;
    this.etPhone = etPhone;
    this.etVcode = etVcode;
    this.tbVcode = tbVcode;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached anywhere and gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so the parent only supplies layout params for the root and
    // attaching is left to addView. When attachToParent is true, parent must be non-null or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_forget_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPasswordBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labelled block while id still holds that view's ID. For
    // example, if buttonConfirm is found but etPasswrod is not, the lookups stop there and id
    // stays R.id.etPasswrod.
    missingId: {
      id = R.id.buttonConfirm;
      CommonButton buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.etPasswrod;
      InputEditText etPasswrod = ViewBindings.findChildViewById(rootView, id);
      if (etPasswrod == null) {
        break missingId;
      }

      id = R.id.etPhone;
      InputEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.etVcode;
      InputEditText etVcode = ViewBindings.findChildViewById(rootView, id);
      if (etVcode == null) {
        break missingId;
      }

      id = R.id.tbVcode;
      TimeButton tbVcode = ViewBindings.findChildViewById(rootView, id);
      if (tbVcode == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleBarLayout titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The cast requires the tree's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityForgetPasswordBinding((LinearLayout) rootView, buttonConfirm, etPasswrod,
          etPhone, etVcode, tbVcode, titleView);
    }
    // getResourceName turns the numeric ID into its readable package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
