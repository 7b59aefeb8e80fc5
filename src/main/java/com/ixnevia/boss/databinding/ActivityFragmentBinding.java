/*
 * Wraps the fragment-host layout, whose root is itself the FragmentContainerView, so getRoot and
 * frameLayout return the same object. inflate builds the tree and passes it to bind, which needs
 * no child lookups.
 */
package com.ixnevia.boss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.ixnevia.boss.R;

public final class ActivityFragmentBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView frameLayout;

  private ActivityFragmentBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView frameLayout) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFragmentBinding bind(@NonNull View rootView) {
    // A null root is rejected here; otherwise the casts below would pass null through and the
    // binding would hold null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is reused as frameLayout, and if it is not a FragmentContainerView this cast throws
    // ClassCastException.
    FragmentContainerView frameLayout = (FragmentContainerView) rootView;

    return new ActivityFragmentBinding((FragmentContainerView) rootView, frameLayout);
  }
}
