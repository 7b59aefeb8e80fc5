/*
 * Holds an ImageView and a TextView from the item_mine_fun layout under a LinearLayout root.
 * Inflating passes the new tree to bind, which finds both children by id and builds the holder, or
 * throws naming whichever one is absent first.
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

public final class ItemMineFunBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFun;

  @NonNull
  public final TextView tvFunName;

  private ItemMineFunBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFun,
      @NonNull TextView tvFunName) {
    this.rootView = rootView;
    this.ivFun = ivFun;
    this.tvFunName = tvFunName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineFunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineFunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params; the manual addView keeps the inflated root as the value
    // bound, and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_mine_fun, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineFunBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    // Example: if iv_fun is present but tv_fun_name is absent, id ends at R.id.tv_fun_name and
    // that name goes into the message.
    missingId: {
      id = R.id.iv_fun;
      ImageView ivFun = ViewBindings.findChildViewById(rootView, id);
      if (ivFun == null) {
        break missingId;
      }

      id = R.id.tv_fun_name;
      TextView tvFunName = ViewBindings.findChildViewById(rootView, id);
      if (tvFunName == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new ItemMineFunBinding((LinearLayout) rootView, ivFun, tvFunName);
    }
    // The numeric id is turned into a resource name so the error identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
