/*
 * Binds the five required text views of one row of the item_cm_user layout. bind looks them up in
 * a fixed order: tv_add_time, tv_level, tv_name, tv_phone, tv_type. It constructs the binding only
 * once all five are found, so its fields are never null.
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

/**
 * Binding for item_cm_user: one customer row of five texts.
 */
public final class ItemCmUserBinding implements ViewBinding {
  /**
   * Exposed as the row's root through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAddTime;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvType;

  private ItemCmUserBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAddTime,
      @NonNull TextView tvLevel, @NonNull TextView tvName, @NonNull TextView tvPhone,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.tvAddTime = tvAddTime;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCmUserBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the row is neither attached nor given a parent's LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCmUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; the attach step below is the only place the row joins parent.
    View root = inflater.inflate(R.layout.item_cm_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCmUserBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id on the lookup that failed. If only tv_phone is absent, three lookups
    // succeed and the fourth breaks with id set to tv_phone.
    missingId: {
      id = R.id.tv_add_time;
      TextView tvAddTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAddTime == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new ItemCmUserBinding((LinearLayout) rootView, tvAddTime, tvLevel, tvName, tvPhone,
          tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message uses the id's resource name rather than its number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
