/*
 * Binds the activity_service_provider layout to a copy button and a URL text view under a
 * LinearLayout root. inflate builds the view tree and hands its root to bind, which looks up both
 * children by id and throws if either is absent. bind can also be used alone on a view inflated
 * elsewhere.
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

public final class ActivityServiceProviderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonButton buttonCopyWxNumber;

  @NonNull
  public final TextView tvUrl;

  /**
   * Private, so both views are always present in any instance.
   */
  private ActivityServiceProviderBinding(@NonNull LinearLayout rootView,
      @NonNull CommonButton buttonCopyWxNumber, @NonNull TextView tvUrl) {
    this.rootView = rootView;
    this.buttonCopyWxNumber = buttonCopyWxNumber;
    this.tvUrl = tvUrl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceProviderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the root, not parent, is returned; it is added to parent only
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_service_provider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceProviderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // button_copy_wx_number is checked first, so when both views are missing the message names
    // that id.
    missingId: {
      id = R.id.button_copy_wx_number;
      CommonButton buttonCopyWxNumber = ViewBindings.findChildViewById(rootView, id);
      if (buttonCopyWxNumber == null) {
        break missingId;
      }

      id = R.id.tv_url;
      TextView tvUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvUrl == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayout.
      return new ActivityServiceProviderBinding((LinearLayout) rootView, buttonCopyWxNumber,
          tvUrl);
    }
    // id holds the last id tried, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
