/*
 * Binds the activity_task_profit layout to three typed fields plus its root LinearLayout. The
 * inflate overloads build the view tree and pass its root to bind. bind looks up each view by id
 * in a fixed order and throws for the first one it cannot find.
 */
package com.ixnevia.boss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.SegmentTabLayout;
import com.ixnevia.boss.R;
import com.ixnevia.boss.ui.widget.TitleBarLayout;

public final class ActivityTaskProfitBinding implements ViewBinding {
  /**
   * Returned by getRoot, and cast to LinearLayout in bind, so the layout's root must have that
   * class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView frameLayout;

  @NonNull
  public final SegmentTabLayout tabSegment;

  @NonNull
  public final TitleBarLayout titleView;

  private ActivityTaskProfitBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView frameLayout, @NonNull SegmentTabLayout tabSegment,
      @NonNull TitleBarLayout titleView) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.tabSegment = tabSegment;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskProfitBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is involved, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskProfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params, and attaching happens separately below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_task_profit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskProfitBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // frameLayout is checked first, so when several views are missing, the message names
      // frameLayout.
      id = R.id.frameLayout;
      FragmentContainerView frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.tab_segment;
      SegmentTabLayout tabSegment = ViewBindings.findChildViewById(rootView, id);
      if (tabSegment == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleBarLayout titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if rootView is not a LinearLayout, even when all
      // three views were found.
      return new ActivityTaskProfitBinding((LinearLayout) rootView, frameLayout, tabSegment,
          titleView);
    }
    // getResourceName turns the int id into a readable name of the form package:id/tab_segment for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
