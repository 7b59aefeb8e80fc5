/*
 * Holds the views of activity_setting_money_passwrod: a phone text view, password and vcode
 * inputs, a TimeButton, a confirm button and a title bar under a LinearLayout root. Instances come
 * from inflate, which delegates to bind, or from bind alone. bind finds each child by id in a
 * fixed order and either constructs the binding with all six views or throws naming the first
 * absent id.
 */
package com.ixnevia.boss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnevia.boss.R;
import com.ixnevia.boss.ui.widget.CommonButton;
import com.ixnevia.boss.ui.widget.InputEditText;
import com.ixnevia.boss.ui.widget.TimeButton;
import com.ixnevia.boss.ui.widget.TitleBarLayout;

public final class ActivitySettingMoneyPasswrodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonButton buttonConfirm;

  @NonNull
  public final InputEditText etPasswrod;

  /**
   * Typed TextView despite its et prefix; the lookup casts to TextView, so any TextView subclass
   * in the layout satisfies it.
   */
  @NonNull
  public final TextView etPhone;

  @NonNull
  public final InputEditText etVcode;

  @NonNull
  public final TimeButton tbVcode;

  @NonNull
  public final TitleBarLayout titleView;

  /**
   * Private; bind is the only caller, after all six lookups succeed.
   */
  private ActivitySettingMoneyPasswrodBinding(@NonNull LinearLayout rootView,
      @NonNull CommonButton buttonConfirm, @NonNull InputEditText etPasswrod,
      @NonNull TextView etPhone, @NonNull InputEditText etVcode, @NonNull TimeButton tbVcode,
      @NonNull TitleBarLayout titleView) {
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
  public static ActivitySettingMoneyPasswrodBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so layout_ attributes
    // on the layout's root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingMoneyPasswrodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's root rather than parent; parent receives it only when attachToParent is
    // true, and must then be non-null.
    View root = inflater.inflate(R.layout.activity_setting_money_passwrod, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingMoneyPasswrodBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookup order is buttonConfirm, etPasswrod, etPhone, etVcode, tbVcode, titleView; the first
    // missing id ends the block.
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
      TextView etPhone = ViewBindings.findChildViewById(rootView, id);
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

      // The cast fails with ClassCastException if the supplied root is not a LinearLayout.
      return new ActivitySettingMoneyPasswrodBinding((LinearLayout) rootView, buttonConfirm,
          etPasswrod, etPhone, etVcode, tbVcode, titleView);
    }
    // Builds the message from the resource name of the id that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
