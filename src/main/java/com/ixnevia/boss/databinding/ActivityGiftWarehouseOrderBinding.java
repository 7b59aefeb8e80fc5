/*
 * Wraps the gift warehouse order layout, a LinearLayout holding a CommonTabLayout and a
 * FragmentContainerView, and exposes both as typed fields. The inflate overloads build the tree
 * and pass it to bind, which finds the two children in order and throws naming the first one
 * missing.
 */
package com.ixnevia.boss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.CommonTabLayout;
import com.ixnevia.boss.R;

public final class ActivityGiftWarehouseOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView frameLayout;

  @NonNull
  public final CommonTabLayout tabLayout;

  private ActivityGiftWarehouseOrderBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView frameLayout, @NonNull CommonTabLayout tabLayout) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGiftWarehouseOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGiftWarehouseOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets it supply layout params for the root.
    // Attaching is done by addView only when asked for, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_gift_warehouse_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGiftWarehouseOrderBinding bind(@NonNull View rootView) {
    int id;
    // frameLayout is looked up before tabLayout, so if both are missing the exception names
    // frameLayout.
    missingId: {
      id = R.id.frameLayout;
      FragmentContainerView frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      CommonTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast requires a LinearLayout root.
      return new ActivityGiftWarehouseOrderBinding((LinearLayout) rootView, frameLayout, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
