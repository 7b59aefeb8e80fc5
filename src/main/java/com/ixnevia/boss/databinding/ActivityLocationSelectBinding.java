/*
 * Binds the location select layout, exposing a city container, a map view, a list, a search text
 * view and a city label. The inflate methods inflate the layout and hand the root to bind, which
 * finds the five children by id in a fixed order. It constructs the holder only when all are
 * present and otherwise throws with the first missing id.
 */
package com.ixnevia.boss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.ixnevia.boss.R;

public final class ActivityLocationSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flCity;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final RecyclerView rvDot;

  /**
   * Within this layout, the search_view id is bound as a plain TextView, and bind's lookup is
   * typed to match.
   */
  @NonNull
  public final TextView searchView;

  @NonNull
  public final TextView tvCity;

  /**
   * Private, so bind is the only path to an instance and every field refers to a view that was
   * found.
   */
  private ActivityLocationSelectBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flCity, @NonNull MapView mapView, @NonNull RecyclerView rvDot,
      @NonNull TextView searchView, @NonNull TextView tvCity) {
    this.rootView = rootView;
    this.flCity = flCity;
    this.mapView = mapView;
    this.rvDot = rvDot;
    this.searchView = searchView;
    this.tvCity = tvCity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocationSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root comes back detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only informs layout params here. Attaching follows separately.
    View root = inflater.inflate(R.layout.activity_location_select, parent, false);
    // If this is true and parent is null, the addView call throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocationSelectBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups stop at the first failure. A missing map_view, for instance, leaves id on
    // R.id.map_view, and rv_dot, search_view and tv_city are never searched.
    missingId: {
      id = R.id.fl_city;
      FrameLayout flCity = ViewBindings.findChildViewById(rootView, id);
      if (flCity == null) {
        break missingId;
      }

      id = R.id.map_view;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.rv_dot;
      RecyclerView rvDot = ViewBindings.findChildViewById(rootView, id);
      if (rvDot == null) {
        break missingId;
      }

      id = R.id.search_view;
      TextView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      // This is reached only with all five views found. A root that is not a LinearLayout fails
      // the cast.
      return new ActivityLocationSelectBinding((LinearLayout) rootView, flCity, mapView, rvDot,
          searchView, tvCity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The absence surfaces as an exception carrying the resource name rather than as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
