/*
 * Gives typed access to the views of the activity_open_card_city_select layout. Both inflate
 * methods build the view tree and pass its root to bind, which looks up the loadview container,
 * the two RecyclerViews and tvChange by ID and keeps them in final fields, so a layout lacking any
 * of them fails at creation, not at later use.
 */
package com.ixnevia.boss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnevia.boss.R;

public final class ActivityOpenCardCitySelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout loadview;

  @NonNull
  public final RecyclerView rvCity;

  @NonNull
  public final RecyclerView rvProvince;

  @NonNull
  public final TextView tvChange;

  private ActivityOpenCardCitySelectBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout loadview, @NonNull RecyclerView rvCity,
      @NonNull RecyclerView rvProvince, @NonNull TextView tvChange) {
    this.rootView = rootView;
    this.loadview = loadview;
    this.rvCity = rvCity;
    this.rvProvince = rvProvince;
    this.tvChange = tvChange;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenCardCitySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenCardCitySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; parent only supplies layout params, and addView below does
    // the attaching instead, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_open_card_city_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenCardCitySelectBinding bind(@NonNull View rootView) {
    // After a break, id still holds the lookup that failed, e.g. rv_city when loadview was found
    // but rv_city was not.
    int id;
    missingId: {
      id = R.id.loadview;
      LinearLayout loadview = ViewBindings.findChildViewById(rootView, id);
      if (loadview == null) {
        break missingId;
      }

      id = R.id.rv_city;
      RecyclerView rvCity = ViewBindings.findChildViewById(rootView, id);
      if (rvCity == null) {
        break missingId;
      }

      id = R.id.rv_province;
      RecyclerView rvProvince = ViewBindings.findChildViewById(rootView, id);
      if (rvProvince == null) {
        break missingId;
      }

      id = R.id.tv_change;
      TextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityOpenCardCitySelectBinding((LinearLayout) rootView, loadview, rvCity,
          rvProvince, tvChange);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
