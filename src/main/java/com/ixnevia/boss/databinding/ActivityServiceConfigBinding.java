/*
 * Wraps the activity_service_config layout and holds typed references to its checkbox, two text
 * inputs, three lists and title bar. Instances come from either inflate overload, both of which
 * end in bind, or from bind called directly on a view inflated elsewhere. bind resolves every
 * child by id, so a binding either holds all seven views plus the root or is never created.
 */
package com.ixnevia.boss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnevia.boss.R;
import com.ixnevia.boss.ui.widget.TitleBarLayout;

public final class ActivityServiceConfigBinding implements ViewBinding {
  /**
   * The layout's root, cast to LinearLayout in bind and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbSaveLoca;

  @NonNull
  public final EditText etApi;

  @NonNull
  public final EditText etH5;

  @NonNull
  public final RecyclerView rvApi;

  @NonNull
  public final RecyclerView rvH5;

  @NonNull
  public final RecyclerView rvTotal;

  @NonNull
  public final TitleBarLayout titleView;

  /**
   * Private, so an instance exists only after every lookup in bind has succeeded.
   */
  private ActivityServiceConfigBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbSaveLoca, @NonNull EditText etApi, @NonNull EditText etH5,
      @NonNull RecyclerView rvApi, @NonNull RecyclerView rvH5, @NonNull RecyclerView rvTotal,
      @NonNull TitleBarLayout titleView) {
    this.rootView = rootView;
    this.cbSaveLoca = cbSaveLoca;
    this.etApi = etApi;
    this.etH5 = etH5;
    this.rvApi = rvApi;
    this.rvH5 = rvH5;
    this.rvTotal = rvTotal;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from parent while
    // still returning the layout's root instead of parent. The addView below attaches the root
    // only on request, and parent must then be non-null because it is dereferenced directly.
    View root = inflater.inflate(R.layout.activity_service_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceConfigBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order, so if both et_api and rv_h5 were absent, the exception would
    // name only et_api.
    missingId: {
      id = R.id.cb_save_loca;
      CheckBox cbSaveLoca = ViewBindings.findChildViewById(rootView, id);
      if (cbSaveLoca == null) {
        break missingId;
      }

      id = R.id.et_api;
      EditText etApi = ViewBindings.findChildViewById(rootView, id);
      if (etApi == null) {
        break missingId;
      }

      id = R.id.et_h5;
      EditText etH5 = ViewBindings.findChildViewById(rootView, id);
      if (etH5 == null) {
        break missingId;
      }

      id = R.id.rv_api;
      RecyclerView rvApi = ViewBindings.findChildViewById(rootView, id);
      if (rvApi == null) {
        break missingId;
      }

      id = R.id.rv_h5;
      RecyclerView rvH5 = ViewBindings.findChildViewById(rootView, id);
      if (rvH5 == null) {
        break missingId;
      }

      id = R.id.rv_total;
      RecyclerView rvTotal = ViewBindings.findChildViewById(rootView, id);
      if (rvTotal == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleBarLayout titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the supplied hierarchy is not a
      // LinearLayout.
      return new ActivityServiceConfigBinding((LinearLayout) rootView, cbSaveLoca, etApi, etH5,
          rvApi, rvH5, rvTotal, titleView);
    }
    // Reached only through a break, with id still holding the id that was not found;
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
