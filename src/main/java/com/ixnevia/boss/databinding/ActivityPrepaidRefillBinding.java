/*
 * Gives typed access to the activity_prepaid_refill layout under a FrameLayout root. Each inflate
 * path ends in bind, which looks up six child views by ID in a fixed order, from bgWelfare to
 * titleBar, and throws a NullPointerException naming the first one absent; the constructor runs
 * only once all six are found, so its public fields are never null.
 */
package com.ixnevia.boss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnevia.boss.R;
import com.ixnevia.boss.ui.widget.CommonButton;
import com.ixnevia.boss.ui.widget.InputEditText;
import com.ixnevia.boss.ui.widget.TitleBarLayout;

public final class ActivityPrepaidRefillBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView bgWelfare;

  @NonNull
  public final CommonButton buttonPay;

  @NonNull
  public final CardView cvWith;

  @NonNull
  public final InputEditText etPhone;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TitleBarLayout titleBar;

  private ActivityPrepaidRefillBinding(@NonNull FrameLayout rootView, @NonNull ImageView bgWelfare,
      @NonNull CommonButton buttonPay, @NonNull CardView cvWith, @NonNull InputEditText etPhone,
      @NonNull RecyclerView rvList, @NonNull TitleBarLayout titleBar) {
    this.rootView = rootView;
    this.bgWelfare = bgWelfare;
    this.buttonPay = buttonPay;
    this.cvWith = cvWith;
    this.etPhone = etPhone;
    this.rvList = rvList;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrepaidRefillBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and is left unattached for
    // the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrepaidRefillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach; addView below does, once, and only when asked, which requires a
    // non-null parent in that case.
    View root = inflater.inflate(R.layout.activity_prepaid_refill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrepaidRefillBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup so the failure path can name it; e.g. a missing et_phone
    // after bg_welfare, button_pay and cv_with are found gives a message naming et_phone.
    int id;
    missingId: {
      id = R.id.bg_welfare;
      ImageView bgWelfare = ViewBindings.findChildViewById(rootView, id);
      if (bgWelfare == null) {
        break missingId;
      }

      id = R.id.button_pay;
      CommonButton buttonPay = ViewBindings.findChildViewById(rootView, id);
      if (buttonPay == null) {
        break missingId;
      }

      id = R.id.cv_with;
      CardView cvWith = ViewBindings.findChildViewById(rootView, id);
      if (cvWith == null) {
        break missingId;
      }

      id = R.id.et_phone;
      InputEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBarLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a FrameLayout; any other type throws
      // ClassCastException.
      return new ActivityPrepaidRefillBinding((FrameLayout) rootView, bgWelfare, buttonPay, cvWith,
          etPhone, rvList, titleBar);
    }
    // Converts the integer ID to its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
