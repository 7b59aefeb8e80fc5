/*
 * Holds typed references to the views of the activity_supple_info layout. Either inflate overload
 * builds the layout's view tree and passes its root to bind, which finds nine views under that
 * root by id. bind then stores them, together with the root LinearLayout, in one instance whose
 * fields never change. The lookups run in a fixed order and stop at the first view that is not
 * found, and that id becomes the exception message. Callers read the public fields once the
 * binding is built and pass getRoot to setContentView or to a parent.
 */
package com.ixnevia.boss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.ixnevia.boss.ui.widget.WrapWebView;

public final class ActivitySuppleInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose LinearLayout return type matches the cast
   * that bind applies to the root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonButton buttonSubmit;

  @NonNull
  public final InputEditText etPhone;

  @NonNull
  public final ImageView ivReceipt;

  @NonNull
  public final ImageView ivSign;

  @NonNull
  public final LinearLayout llIdCardFrontImg;

  @NonNull
  public final TextView textReceipt;

  @NonNull
  public final TextView textReceiptContent;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final WrapWebView webView;

  private ActivitySuppleInfoBinding(@NonNull LinearLayout rootView,
      @NonNull CommonButton buttonSubmit, @NonNull InputEditText etPhone,
      @NonNull ImageView ivReceipt, @NonNull ImageView ivSign,
      @NonNull LinearLayout llIdCardFrontImg, @NonNull TextView textReceipt,
      @NonNull TextView textReceiptContent, @NonNull TextView tvSign, @NonNull WrapWebView webView) {
    this.rootView = rootView;
    this.buttonSubmit = buttonSubmit;
    this.etPhone = etPhone;
    this.ivReceipt = ivReceipt;
    this.ivSign = ivSign;
    this.llIdCardFrontImg = llIdCardFrontImg;
    this.textReceipt = textReceipt;
    this.textReceiptContent = textReceiptContent;
    this.tvSign = tvSign;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuppleInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container supplies layout params for the root, and false means
    // nothing is added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuppleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params, and attaching
    // is done by hand below, so calling with attachToParent true and a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.activity_supple_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a view is missing the root has already been added to the
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivitySuppleInfoBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.button_submit;
      CommonButton buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.et_phone;
      InputEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_receipt;
      ImageView ivReceipt = ViewBindings.findChildViewById(rootView, id);
      if (ivReceipt == null) {
        break missingId;
      }

      id = R.id.iv_sign;
      ImageView ivSign = ViewBindings.findChildViewById(rootView, id);
      if (ivSign == null) {
        break missingId;
      }

      id = R.id.ll_id_card_front_img;
      LinearLayout llIdCardFrontImg = ViewBindings.findChildViewById(rootView, id);
      if (llIdCardFrontImg == null) {
        break missingId;
      }

      id = R.id.text_receipt;
      TextView textReceipt = ViewBindings.findChildViewById(rootView, id);
      if (textReceipt == null) {
        break missingId;
      }

      id = R.id.text_receipt_content;
      TextView textReceiptContent = ViewBindings.findChildViewById(rootView, id);
      if (textReceiptContent == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.webView;
      WrapWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed, and the cast throws ClassCastException if the
      // root passed to bind is not a LinearLayout.
      return new ActivitySuppleInfoBinding((LinearLayout) rootView, buttonSubmit, etPhone, ivReceipt,
          ivSign, llIdCardFrontImg, textReceipt, textReceiptContent, tvSign, webView);
    }
    // If, for example, button_submit is found but et_phone is not, id still holds R.id.et_phone
    // here, and the message ends with a name of the form package:id/et_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
