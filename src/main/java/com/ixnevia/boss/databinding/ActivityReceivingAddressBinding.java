/*
 * Binds the three views of R.layout.activity_receiving_address, a CommonButton, a RecyclerView and
 * a TitleBarLayout, to final fields. The inflate overloads inflate the layout detached, add it to
 * a parent on request and pass the root to bind. bind looks up each view by id and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.ixnevia.boss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnevia.boss.R;
import com.ixnevia.boss.ui.widget.CommonButton;
import com.ixnevia.boss.ui.widget.TitleBarLayout;

public final class ActivityReceivingAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonButton buttonAddReceivingAddress;

  @NonNull
  public final RecyclerView rvReceivingAddress;

  @NonNull
  public final TitleBarLayout titleView;

  private ActivityReceivingAddressBinding(@NonNull LinearLayout rootView,
      @NonNull CommonButton buttonAddReceivingAddress,
      @NonNull RecyclerView rvReceivingAddress, @NonNull TitleBarLayout titleView) {
    this.rootView = rootView;
    this.buttonAddReceivingAddress = buttonAddReceivingAddress;
    this.rvReceivingAddress = rvReceivingAddress;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReceivingAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReceivingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's root rather than the parent. Because
    // attaching is done by hand, a true attachToParent with a null parent fails on addView.
    View root = inflater.inflate(R.layout.activity_receiving_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReceivingAddressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run button, then list, then title bar. id keeps the last id tried, so the exception
    // names the first absent view; for example, rvReceivingAddress's id is reported when the
    // button exists but the list does not.
    missingId: {
      id = R.id.buttonAddReceivingAddress;
      CommonButton buttonAddReceivingAddress = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddReceivingAddress == null) {
        break missingId;
      }

      id = R.id.rvReceivingAddress;
      RecyclerView rvReceivingAddress = ViewBindings.findChildViewById(rootView, id);
      if (rvReceivingAddress == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleBarLayout titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all three
      // lookups have passed.
      return new ActivityReceivingAddressBinding((LinearLayout) rootView,
          buttonAddReceivingAddress, rvReceivingAddress, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
