/*
 * Binds the seven views of R.layout.activity_register, a CommonButton, four InputEditText fields,
 * a TimeButton and a TitleBarLayout, to final public fields. inflate produces a detached root,
 * attaches it to parent on request and passes it to bind. bind looks up each view by id in
 * declaration order and only then calls the private constructor, so a returned binding never has a
 * null field. A missing id ends the lookup with a NullPointerException carrying that id's resource
 * name.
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

public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field's name follows its view id, and its type follows the view's class in the layout.
   * Renaming an id or changing a class there needs the same change here, or bind throws.
   */
  @NonNull
  public final CommonButton buttonRegister;

  @NonNull
  public final InputEditText etInvitePhone;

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

  /**
   * Only bind calls this constructor, after all seven views were found. It copies the references
   * as given.
   */
  private ActivityRegisterBinding(@NonNull LinearLayout rootView,
      @NonNull CommonButton buttonRegister, @NonNull InputEditText etInvitePhone,
      @NonNull InputEditText etPasswrod, @NonNull InputEditText etPhone,
      @NonNull InputEditText etVcode, @NonNull TimeButton tbVcode,
      @NonNull TitleBarLayout titleView) {
    this.rootView = rootView;
    this.buttonRegister = buttonRegister;
    this.etInvitePhone = etInvitePhone;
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
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout's root instead of the parent. Attaching afterwards
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // For example, if buttonRegister and etInvitePhone are found but etPasswrod is not, id equals
    // R.id.etPasswrod at the break, and the lookups after it are not attempted.
    missingId: {
      id = R.id.buttonRegister;
      CommonButton buttonRegister = ViewBindings.findChildViewById(rootView, id);
      if (buttonRegister == null) {
        break missingId;
      }

      id = R.id.etInvitePhone;
      InputEditText etInvitePhone = ViewBindings.findChildViewById(rootView, id);
      if (etInvitePhone == null) {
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

      // rootView must be a LinearLayout, or this cast throws ClassCastException after all seven
      // lookups have succeeded.
      return new ActivityRegisterBinding((LinearLayout) rootView, buttonRegister, etInvitePhone,
          etPasswrod, etPhone, etVcode, tbVcode, titleView);
    }
    // getResourceName maps the numeric id to its package:type/entry name, so the message
    // identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
