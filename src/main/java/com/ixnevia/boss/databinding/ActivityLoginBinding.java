/*
 * Gives typed access to the eleven views of the login layout: a login button, two check boxes,
 * phone and password inputs, an image, a clause row, a title bar and three text views. The inflate
 * methods inflate the layout and pass the root to bind, and bind can also be called on a tree that
 * is already inflated. bind looks up each child by id in a fixed order and creates the holder only
 * once every lookup has succeeded. The first missing view aborts binding with an exception that
 * names its id, and the root must be a LinearLayout.
 */
package com.ixnevia.boss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnevia.boss.R;
import com.ixnevia.boss.ui.widget.CommonButton;
import com.ixnevia.boss.ui.widget.InputEditText;
import com.ixnevia.boss.ui.widget.TitleBarLayout;

/**
 * All twelve fields, the root included, are final and set once by the private constructor, which
 * bind alone calls, so a live instance has no null view fields.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonButton bottomLogin;

  @NonNull
  public final CheckBox cbRememberPassword;

  @NonNull
  public final CheckBox cbServiceClause;

  @NonNull
  public final InputEditText etPasswrod;

  @NonNull
  public final InputEditText etPhone;

  @NonNull
  public final ImageView ivWxLogin;

  @NonNull
  public final LinearLayout llServiceClause;

  @NonNull
  public final TitleBarLayout titleView;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final TextView tvServiceClause;

  @NonNull
  public final TextView viewOtherLogin;

  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull CommonButton bottomLogin,
      @NonNull CheckBox cbRememberPassword, @NonNull CheckBox cbServiceClause,
      @NonNull InputEditText etPasswrod, @NonNull InputEditText etPhone,
      @NonNull ImageView ivWxLogin, @NonNull LinearLayout llServiceClause,
      @NonNull TitleBarLayout titleView, @NonNull TextView tvForgetPassword,
      @NonNull TextView tvServiceClause, @NonNull TextView viewOtherLogin) {
    this.rootView = rootView;
    this.bottomLogin = bottomLogin;
    this.cbRememberPassword = cbRememberPassword;
    this.cbServiceClause = cbServiceClause;
    this.etPasswrod = etPasswrod;
    this.etPhone = etPhone;
    this.ivWxLogin = ivWxLogin;
    this.llServiceClause = llServiceClause;
    this.titleView = titleView;
    this.tvForgetPassword = tvForgetPassword;
    this.tvServiceClause = tvServiceClause;
    this.viewOtherLogin = viewOtherLogin;
  }

  /**
   * The return type is narrowed from View to LinearLayout to match the cast in bind, so callers
   * get the concrete root type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root is detached and carries
    // no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach false lets the inflater produce layout params for
    // that parent's type, while attaching stays under the explicit check below.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it without a
    // null check.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so a missing view throws even when the root has already
    // been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups follow the field order and stop at the first null. If etPhone is absent, id holds
    // R.id.etPhone at the break, and the six views after it are never searched.
    missingId: {
      id = R.id.bottomLogin;
      CommonButton bottomLogin = ViewBindings.findChildViewById(rootView, id);
      if (bottomLogin == null) {
        break missingId;
      }

      id = R.id.cb_remember_password;
      // Both check boxes are required. Lacking either one ends binding, just like a missing button
      // or text view.
      CheckBox cbRememberPassword = ViewBindings.findChildViewById(rootView, id);
      if (cbRememberPassword == null) {
        break missingId;
      }

      id = R.id.cb_service_clause;
      CheckBox cbServiceClause = ViewBindings.findChildViewById(rootView, id);
      if (cbServiceClause == null) {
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

      id = R.id.ivWxLogin;
      ImageView ivWxLogin = ViewBindings.findChildViewById(rootView, id);
      if (ivWxLogin == null) {
        break missingId;
      }

      id = R.id.ll_service_clause;
      LinearLayout llServiceClause = ViewBindings.findChildViewById(rootView, id);
      if (llServiceClause == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleBarLayout titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvForgetPassword;
      TextView tvForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      id = R.id.tv_service_clause;
      TextView tvServiceClause = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceClause == null) {
        break missingId;
      }

      id = R.id.viewOtherLogin;
      TextView viewOtherLogin = ViewBindings.findChildViewById(rootView, id);
      if (viewOtherLogin == null) {
        break missingId;
      }

      // This is reached only when all eleven lookups return views. The cast throws
      // ClassCastException if the inflated root is not a LinearLayout.
      return new ActivityLoginBinding((LinearLayout) rootView, bottomLogin, cbRememberPassword,
          cbServiceClause, etPasswrod, etPhone, ivWxLogin, llServiceClause, titleView,
          tvForgetPassword, tvServiceClause, viewOtherLogin);
    }
    // The error names the missing view in "package:type/entry" form, for example
    // "com.ixnevia.boss:id/viewOtherLogin".
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported through an exception instead of a null return, so bind's non-null
    // contract holds for every caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
