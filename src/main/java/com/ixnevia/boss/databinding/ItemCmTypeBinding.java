/*
 * Binds the three required child views of the item_cm_type layout to typed fields. inflate builds
 * the row and passes its root to bind. bind checks iv_cm_check, tv_cm_type_name and tv_num in that
 * order and throws, naming the first that is absent.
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

/**
 * Binding for item_cm_type: a level tile with its count, check mark and name.
 */
public final class ItemCmTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCmCheck;

  @NonNull
  public final TextView tvCmTypeName;

  @NonNull
  public final TextView tvNum;

  private ItemCmTypeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCmCheck,
      @NonNull TextView tvCmTypeName, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.ivCmCheck = ivCmCheck;
    this.tvCmTypeName = tvCmTypeName;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCmTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // The root's layout_ attributes are not resolved, since there is no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCmTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends LayoutParams here; adding the view to it is left to the attachToParent
    // branch.
    View root = inflater.inflate(R.layout.item_cm_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCmTypeBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id still set to the view that failed, which the message then
    // names.
    missingId: {
      id = R.id.iv_cm_check;
      ImageView ivCmCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCmCheck == null) {
        break missingId;
      }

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

      // The cast requires the layout root to be a LinearLayout.
      return new ItemCmTypeBinding((LinearLayout) rootView, ivCmCheck, tvCmTypeName, tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking tv_num passes the first two checks and fails here with tv_num's resource
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
