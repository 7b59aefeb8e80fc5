/*
 * Wraps the letter commitment layout's root together with typed references to a sign button, a
 * phone input, a sign image, a title bar and a web view. The inflate methods build the view tree
 * and delegate to bind, which finds the five children by id in a fixed order. Construction happens
 * only after every child is found, and the first missing one aborts with an exception naming its
 * id.
 */
package com.ixnevia.boss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnevia.boss.R;
import com.ixnevia.boss.ui.widget.CommonButton;
import com.ixnevia.boss.ui.widget.InputEditText;
import com.ixnevia.boss.ui.widget.TitleBarLayout;
import com.ixnevia.boss.ui.widget.WrapWebView;

/**
 * The constructor is private and called only from bind, so every field refers to a view whose
 * lookup succeeded.
 */
public final class ActivityLetterCommitmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonButton buttonSign;

  @NonNull
  public final InputEditText etPhone;

  @NonNull
  public final ImageView ivSign;

  @NonNull
  public final TitleBarLayout titleBar;

  @NonNull
  public final WrapWebView webView;

  private ActivityLetterCommitmentBinding(@NonNull LinearLayout rootView,
      @NonNull CommonButton buttonSign, @NonNull InputEditText etPhone, @NonNull ImageView ivSign,
      @NonNull TitleBarLayout titleBar, @NonNull WrapWebView webView) {
    this.rootView = rootView;
    this.buttonSign = buttonSign;
    this.etPhone = etPhone;
    this.ivSign = ivSign;
    this.titleBar = titleBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLetterCommitmentBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates detached, with no parent and therefore no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLetterCommitmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without being attached to, so the attach decision stays
    // with the check below.
    View root = inflater.inflate(R.layout.activity_letter_commitment, parent, false);
    // attachToParent set to true needs a non-null parent, since addView is invoked on it
    // unguarded.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLetterCommitmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The search stops at the first null. If iv_sign is absent, id keeps R.id.iv_sign and
    // title_bar and webView are never looked up.
    missingId: {
      id = R.id.button_sign;
      CommonButton buttonSign = ViewBindings.findChildViewById(rootView, id);
      if (buttonSign == null) {
        break missingId;
      }

      id = R.id.et_phone;
      InputEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_sign;
      ImageView ivSign = ViewBindings.findChildViewById(rootView, id);
      if (ivSign == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBarLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.webView;
      WrapWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The holder is built only when all five views were found. The cast requires the root to be
      // a LinearLayout, and any other type throws ClassCastException.
      return new ActivityLetterCommitmentBinding((LinearLayout) rootView, buttonSign, etPhone,
          ivSign, titleBar, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Turning an absence into an exception keeps bind from ever returning a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
