/*
 * Binds the fragment_share layout to typed fields: its LinearLayout root, a banner, a nested
 * ConstraintLayout and three TextViews. Both inflate overloads inflate the layout and pass the
 * view to bind. bind resolves each child by ID and throws a NullPointerException naming the first
 * missing one. The public rootView field is the nested ConstraintLayout, not the view returned by
 * getRoot.
 */
package com.ixnevia.boss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnevia.boss.R;
import com.youth.banner.Banner;

public final class FragmentShareBinding implements ViewBinding {
  /**
   * This outer LinearLayout is what getRoot returns. It is a different object from the public
   * rootView field.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvWx;

  @NonNull
  public final TextView tvWxFriend;

  private FragmentShareBinding(@NonNull LinearLayout rootLayout, @NonNull Banner banner,
      @NonNull ConstraintLayout rootView, @NonNull TextView tvSave, @NonNull TextView tvWx,
      @NonNull TextView tvWxFriend) {
    this.rootLayout = rootLayout;
    this.banner = banner;
    this.rootView = rootView;
    this.tvSave = tvSave;
    this.tvWx = tvWx;
    this.tvWxFriend = tvWxFriend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. When attachToParent is true the root is added to parent
    // afterwards, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its ID in id before searching, so a break leaves id naming the missing
    // view for the exception below.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.rootView;
      // The local is called root because rootView is taken by the parameter. It holds the
      // ConstraintLayout found inside the tree, not the inflated root.
      ConstraintLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_wx;
      TextView tvWx = ViewBindings.findChildViewById(rootView, id);
      if (tvWx == null) {
        break missingId;
      }

      id = R.id.tv_wx_friend;
      TextView tvWxFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvWxFriend == null) {
        break missingId;
      }

      // The outer view is cast to LinearLayout unchecked, so a layout with another root class
      // throws ClassCastException here.
      return new FragmentShareBinding((LinearLayout) rootView, banner, root, tvSave, tvWx,
          tvWxFriend);
    }
    // The message uses the resource name of the first view that was not found, in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
