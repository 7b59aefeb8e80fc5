/*
 * Holds typed references to the two price text views of the item_prepaid_refill layout. The root
 * ConstraintLayout is exposed both by getRoot and by the public rootView field. The inflate
 * overloads create the tree and delegate to bind, which fails with a NullPointerException on the
 * first missing child.
 */
package com.ixnevia.boss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnevia.boss.R;

public final class ItemPrepaidRefillBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * The same object as rootLayout, which getRoot returns; both come from one root view in bind.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvShowPrice;

  private ItemPrepaidRefillBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout rootView, @NonNull TextView tvPrice, @NonNull TextView tvShowPrice) {
    this.rootLayout = rootLayout;
    this.rootView = rootView;
    this.tvPrice = tvPrice;
    this.tvShowPrice = tvShowPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return this.rootLayout;
  }

  @NonNull
  public static ItemPrepaidRefillBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrepaidRefillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for layout params and attaches below when asked; that path needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_prepaid_refill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrepaidRefillBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any missing child can be reported.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_show_price;
      TextView tvShowPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvShowPrice == null) {
        break missingId;
      }

      // Both root arguments are the same view, once through a fresh cast and once through
      // rootView_.
      return new ItemPrepaidRefillBinding((ConstraintLayout) rootView, rootView_, tvPrice,
          tvShowPrice);
    }
    // Reports the lookup that broke out; for example, if tv_price exists but tv_show_price does
    // not, the message names tv_show_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
