/*
 * Wraps the views of the activity_base_refresh layout, whose root must be a LinearLayout holding a
 * RecyclerView, an ADSmartRefreshLayout and a TitleBarLayout. Both inflate overloads build the
 * view tree and pass its root to bind, which can also be called on a tree inflated elsewhere. bind
 * finds every child before it calls the private constructor, so a built binding holds no null
 * view.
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
import com.ixnevia.boss.ui.widget.ADSmartRefreshLayout;
import com.ixnevia.boss.ui.widget.TitleBarLayout;

public final class ActivityBaseRefreshBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ADSmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBarLayout titleView;

  private ActivityBaseRefreshBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull ADSmartRefreshLayout refreshLayout,
      @NonNull TitleBarLayout titleView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into layout params, and the
    // view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the parent only supplies layout params. Adding to the
    // parent happens below, and only on request; that path needs a non-null parent or addView
    // fails.
    View root = inflater.inflate(R.layout.activity_base_refresh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseRefreshBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still names the view that was not found.
      // For example, a layout with titleView missing and the other two present gives a message
      // ending in titleView's resource name.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      ADSmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleBarLayout titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout; any other root throws ClassCastException here,
      // after all three lookups succeed.
      return new ActivityBaseRefreshBinding((LinearLayout) rootView, recyclerView, refreshLayout,
          titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
