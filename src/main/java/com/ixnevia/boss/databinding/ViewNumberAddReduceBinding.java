/*
 * Holds typed references to a number display and two image views inside a LinearLayout root,
 * resolved once so callers can set the count and attach click handlers without further lookups.
 * inflate creates the tree and passes it to bind, and bind may also be used on a view inflated
 * elsewhere.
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

public final class ViewNumberAddReduceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final ImageView tvNumberAdd;

  @NonNull
  public final ImageView tvNumberReduce;

  private ViewNumberAddReduceBinding(@NonNull LinearLayout rootView, @NonNull TextView tvNumber,
      @NonNull ImageView tvNumberAdd, @NonNull ImageView tvNumberReduce) {
    this.rootView = rootView;
    this.tvNumber = tvNumber;
    this.tvNumberAdd = tvNumberAdd;
    this.tvNumberReduce = tvNumberReduce;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNumberAddReduceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNumberAddReduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.view_number_add_reduce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNumberAddReduceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The three ids are checked in the order number, add, reduce; if several are missing, the
    // message names only the first.
    missingId: {
      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvNumberAdd;
      ImageView tvNumberAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberAdd == null) {
        break missingId;
      }

      id = R.id.tvNumberReduce;
      ImageView tvNumberReduce = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberReduce == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the layout's root is not a LinearLayout.
      return new ViewNumberAddReduceBinding((LinearLayout) rootView, tvNumber, tvNumberAdd,
          tvNumberReduce);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
