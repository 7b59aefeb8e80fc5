/*
 * Binds the two required text views of the item_cm_user_add layout. Inflating or binding a root
 * runs both lookups, tv_cm_type_name then tv_num, and yields a binding only when both views exist.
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
 * Binding for item_cm_user_add: a new-users tile with its count and name.
 */
public final class ItemCmUserAddBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is typed LinearLayout because bind casts the root to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCmTypeName;

  @NonNull
  public final TextView tvNum;

  private ItemCmUserAddBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCmTypeName,
      @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.tvCmTypeName = tvCmTypeName;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCmUserAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCmUserAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that LayoutParams come from parent, then attaches only if
    // asked.
    View root = inflater.inflate(R.layout.item_cm_user_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCmUserAddBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the lookup in progress, so the message after the block names the one that
    // came back null.
    missingId: {
      id = R.id.tv_cm_type_name;
      TextView tvCmTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvCmTypeName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      return new ItemCmUserAddBinding((LinearLayout) rootView, tvCmTypeName, tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time, so the fields are never null afterwards.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
