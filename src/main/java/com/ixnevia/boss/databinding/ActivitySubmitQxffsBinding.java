/*
 * Binds activity_submit_qxffs: a save button, an address-area text view, consignee and phone
 * inputs and a title bar under a LinearLayout root. The public rootView field is the root itself,
 * so it and the private root refer to the same view. inflate hands the new tree to bind, which
 * checks each child in order. bind throws NullPointerException naming the first absent id.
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
import com.ixnevia.boss.ui.widget.TitleBarLayout;

public final class ActivitySubmitQxffsBinding implements ViewBinding {
  /**
   * Returned by getRoot, and the same object as the public rootView.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final CommonButton buttonSave;

  /**
   * Plain TextView, unlike the InputEditText fields, so it is looked up and stored as TextView.
   */
  @NonNull
  public final TextView etAddressArea;

  @NonNull
  public final InputEditText etConsignee;

  @NonNull
  public final InputEditText etPhoneNumber;

  /**
   * Set from the root itself rather than a child lookup, so rootView == root always holds.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TitleBarLayout titleView;

  private ActivitySubmitQxffsBinding(@NonNull LinearLayout root,
      @NonNull CommonButton buttonSave, @NonNull TextView etAddressArea,
      @NonNull InputEditText etConsignee, @NonNull InputEditText etPhoneNumber,
      @NonNull LinearLayout rootView, @NonNull TitleBarLayout titleView) {
    this.root = root;
    this.buttonSave = buttonSave;
    this.etAddressArea = etAddressArea;
    this.etConsignee = etConsignee;
    this.etPhoneNumber = etPhoneNumber;
    this.rootView = rootView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivitySubmitQxffsBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; the caller attaches getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubmitQxffsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is returned, not parent; parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_submit_qxffs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubmitQxffsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups go buttonSave, etAddressArea, etConsignee, etPhoneNumber, titleView; the first
    // missing id ends the block.
    missingId: {
      id = R.id.buttonSave;
      CommonButton buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.etAddressArea;
      TextView etAddressArea = ViewBindings.findChildViewById(rootView, id);
      if (etAddressArea == null) {
        break missingId;
      }

      id = R.id.etConsignee;
      InputEditText etConsignee = ViewBindings.findChildViewById(rootView, id);
      if (etConsignee == null) {
        break missingId;
      }

      id = R.id.etPhoneNumber;
      InputEditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      // The root is used directly instead of being looked up, so this step never breaks out; a
      // root that is not a LinearLayout throws ClassCastException here.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.titleView;
      TitleBarLayout titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // root and rootView_ receive the same object.
      return new ActivitySubmitQxffsBinding((LinearLayout) rootView, buttonSave, etAddressArea,
          etConsignee, etPhoneNumber, rootView_, titleView);
    }
    // id is the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
