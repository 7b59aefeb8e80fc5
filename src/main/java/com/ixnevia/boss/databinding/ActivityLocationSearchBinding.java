/*
 * Binds the location search layout, exposing its address list and search view as typed fields. The
 * inflate methods inflate the layout and pass the root to bind. bind finds both children by id,
 * first the list and then the search view, and throws with the missing resource name if either is
 * absent.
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
import com.ixnevia.boss.ui.widget.SearchView;

public final class ActivityLocationSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvAddress;

  @NonNull
  public final SearchView searchView;

  /**
   * Reachable only from bind, after both lookups have returned non-null views.
   */
  private ActivityLocationSearchBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvAddress, @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.rvAddress = rvAddress;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocationSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the layout params, and attaching is done separately below, only on request
    // and only with a non-null parent.
    View root = inflater.inflate(R.layout.activity_location_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocationSearchBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // rv_address is checked first, so if both views are missing the exception names rv_address.
    missingId: {
      id = R.id.rv_address;
      RecyclerView rvAddress = ViewBindings.findChildViewById(rootView, id);
      if (rvAddress == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // This requires a LinearLayout root, because the cast throws ClassCastException on any other
      // type.
      return new ActivityLocationSearchBinding((LinearLayout) rootView, rvAddress, searchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The id left from the failed lookup is resolved to its full resource name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
