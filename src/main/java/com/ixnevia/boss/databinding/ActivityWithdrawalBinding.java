/*
 * Maps the activity_withdrawal layout, rooted at a FrameLayout, to 19 typed child references: an
 * ImageView, a CommonButton, a CardView, two InputEditText fields, a TitleBarLayout, one plain
 * View and twelve TextViews. The inflate overloads build the hierarchy and hand its root to bind,
 * the only method that constructs the class. bind resolves every child by id in a fixed order and
 * returns the binding, or throws for the first id it cannot find. All fields are final and set
 * only by the private constructor, so every binding that exists holds all 19 views.
 */
package com.ixnevia.boss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnevia.boss.R;
import com.ixnevia.boss.ui.widget.CommonButton;
import com.ixnevia.boss.ui.widget.InputEditText;
import com.ixnevia.boss.ui.widget.TitleBarLayout;

public final class ActivityWithdrawalBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView bgWelfare;

  @NonNull
  public final TextView buttonSettingPayPas;

  @NonNull
  public final CommonButton buttonSubmit;

  @NonNull
  public final CardView cvWith;

  @NonNull
  public final InputEditText etMoney;

  @NonNull
  public final InputEditText etPayPassword;

  /**
   * Declared as plain View, so bind accepts any view type carrying the et_phone id, and callers
   * get only View methods unless they cast.
   */
  @NonNull
  public final View etPhone;

  @NonNull
  public final TextView textAll;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textWithdrawalMoney;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TitleBarLayout titleBar;

  @NonNull
  public final TextView tvBankNo;

  @NonNull
  public final TextView tvCashMoney;

  @NonNull
  public final TextView tvFrozenMoney;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTotalMoney;

  @NonNull
  public final TextView tvUseMoney;

  /**
   * Private, so only bind can create an instance. Arguments are positional and must keep the order
   * used in bind's final call; most of them are TextViews, so a swapped pair would still compile
   * and silently bind the wrong views.
   */
  private ActivityWithdrawalBinding(@NonNull FrameLayout rootView, @NonNull ImageView bgWelfare,
      @NonNull TextView buttonSettingPayPas, @NonNull CommonButton buttonSubmit,
      @NonNull CardView cvWith, @NonNull InputEditText etMoney,
      @NonNull InputEditText etPayPassword, @NonNull View etPhone, @NonNull TextView textAll,
      @NonNull TextView textTitle, @NonNull TextView textWithdrawalMoney, @NonNull TextView tips,
      @NonNull TitleBarLayout titleBar, @NonNull TextView tvBankNo, @NonNull TextView tvCashMoney,
      @NonNull TextView tvFrozenMoney, @NonNull TextView tvMoney, @NonNull TextView tvName,
      @NonNull TextView tvTotalMoney, @NonNull TextView tvUseMoney) {
    this.rootView = rootView;
    this.bgWelfare = bgWelfare;
    this.buttonSettingPayPas = buttonSettingPayPas;
    this.buttonSubmit = buttonSubmit;
    this.cvWith = cvWith;
    this.etMoney = etMoney;
    this.etPayPassword = etPayPassword;
    this.etPhone = etPhone;
    this.textAll = textAll;
    this.textTitle = textTitle;
    this.textWithdrawalMoney = textWithdrawalMoney;
    this.tips = tips;
    this.titleBar = titleBar;
    this.tvBankNo = tvBankNo;
    this.tvCashMoney = tvCashMoney;
    this.tvFrozenMoney = tvFrozenMoney;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvTotalMoney = tvTotalMoney;
    this.tvUseMoney = tvUseMoney;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned View is the layout root that bind expects, not
    // parent.
    View root = inflater.inflate(R.layout.activity_withdrawal, parent, false);
    // When attachToParent is true, parent is dereferenced, so a null parent is not allowed in that
    // case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each id is assigned before its lookup, so a break leaves id at the view that failed.
      // Lookups run top to bottom: if both tv_bank_no and tv_name are missing, only tv_bank_no is
      // reported.
      id = R.id.bg_welfare;
      ImageView bgWelfare = ViewBindings.findChildViewById(rootView, id);
      if (bgWelfare == null) {
        break missingId;
      }

      id = R.id.button_setting_pay_pas;
      TextView buttonSettingPayPas = ViewBindings.findChildViewById(rootView, id);
      if (buttonSettingPayPas == null) {
        break missingId;
      }

      id = R.id.buttonSubmit;
      CommonButton buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.cv_with;
      CardView cvWith = ViewBindings.findChildViewById(rootView, id);
      if (cvWith == null) {
        break missingId;
      }

      id = R.id.et_money;
      // findChildViewById is generic, so if the view found under et_money is not an InputEditText,
      // the implicit cast on assignment throws ClassCastException.
      InputEditText etMoney = ViewBindings.findChildViewById(rootView, id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.et_pay_password;
      InputEditText etPayPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPayPassword == null) {
        break missingId;
      }

      id = R.id.et_phone;
      // The target type here is plain View, so no particular widget class is required for et_phone
      // and no cast can fail.
      View etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.text_all;
      TextView textAll = ViewBindings.findChildViewById(rootView, id);
      if (textAll == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.text_withdrawal_money;
      TextView textWithdrawalMoney = ViewBindings.findChildViewById(rootView, id);
      if (textWithdrawalMoney == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBarLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_bank_no;
      TextView tvBankNo = ViewBindings.findChildViewById(rootView, id);
      if (tvBankNo == null) {
        break missingId;
      }

      id = R.id.tv_cash_money;
      TextView tvCashMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvCashMoney == null) {
        break missingId;
      }

      id = R.id.tv_frozen_money;
      TextView tvFrozenMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvFrozenMoney == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_total_money;
      TextView tvTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      id = R.id.tv_use_money;
      TextView tvUseMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvUseMoney == null) {
        break missingId;
      }

      // The FrameLayout cast assumes the layout root is a FrameLayout; a root of another type
      // fails here only after all 19 lookups have succeeded.
      return new ActivityWithdrawalBinding((FrameLayout) rootView, bgWelfare, buttonSettingPayPas,
          buttonSubmit, cvWith, etMoney, etPayPassword, etPhone, textAll, textTitle,
          textWithdrawalMoney, tips, titleBar, tvBankNo, tvCashMoney, tvFrozenMoney, tvMoney, tvName,
          tvTotalMoney, tvUseMoney);
    }
    // Reached only by a break from the labeled block; getResourceName converts the int id into its
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of bind and of both inflate overloads are not forced to
    // catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
