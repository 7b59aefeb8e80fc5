/*
 * Holds a typed reference to the single CheckedTextView of the item_service_config layout, whose
 * LinearLayout root is inflated and then checked by bind, which throws if that child is missing.
 */
package com.ixnevia.boss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnevia.boss.R;

public final class ItemServiceConfigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckedTextView cbServiceName;

  private ItemServiceConfigBinding(@NonNull LinearLayout rootView,
      @NonNull CheckedTextView cbServiceName) {
    this.rootView = rootView;
    this.cbServiceName = cbServiceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static ItemServiceConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes layout params only; attaching below requires a non-null parent.
    View root = inflater.inflate(R.layout.item_service_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceConfigBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so the exception after the block can name the missing view.
    int id;
    missingId: {
      id = R.id.cb_service_name;
      CheckedTextView cbServiceName = ViewBindings.findChildViewById(rootView, id);
      if (cbServiceName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout; it runs only after
      // cb_service_name is found.
      return new ItemServiceConfigBinding((LinearLayout) rootView, cbServiceName);
    }
    // Only reachable when cb_service_name is absent, since it is the one lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
