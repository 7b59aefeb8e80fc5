/*
 * Binds R.layout.activity_recyclerview, whose FrameLayout root holds a RecyclerView with id recy,
 * to a final field. inflate passes the inflated root to bind, which throws a NullPointerException
 * naming recy if it is absent.
 */
package com.ixnevia.boss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnevia.boss.R;

public final class ActivityRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recy;

  private ActivityRecyclerviewBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView recy) {
    this.rootView = rootView;
    this.recy = recy;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that the returned view is the layout root. It is added to
    // parent only when attachToParent is true, and that case requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecyclerviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.recy;
      RecyclerView recy = ViewBindings.findChildViewById(rootView, id);
      if (recy == null) {
        break missingId;
      }

      // The root is cast, not looked up. If rootView is not a FrameLayout, ClassCastException is
      // thrown here, and only after recy has been found.
      return new ActivityRecyclerviewBinding((FrameLayout) rootView, recy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
