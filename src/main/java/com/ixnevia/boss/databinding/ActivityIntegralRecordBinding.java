/*
 * Gives typed access to the eight views of the integral record layout: a search button and its
 * row, a refresh layout around a list, and four text views. The inflate methods inflate the layout
 * and pass the root to bind, and bind may also be called on a tree that is already inflated. bind
 * fetches each child by id in a fixed order and constructs the holder only when all eight are
 * found. Otherwise it throws an exception naming the first missing id.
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
import com.ixnevia.boss.ui.widget.ADSmartRefreshLayout;
import com.ixnevia.boss.ui.widget.CommonButton;

/**
 * Instances come only from bind through the private constructor, so each final field refers to a
 * view that was found.
 */
public final class ActivityIntegralRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonButton buttonSearch;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final ADSmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvAllType;

  @NonNull
  public final TextView tvBeginTime;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvTotal;

  private ActivityIntegralRecordBinding(@NonNull LinearLayout rootView,
      @NonNull CommonButton buttonSearch, @NonNull LinearLayout llSearch,
      @NonNull ADSmartRefreshLayout refreshLayout, @NonNull RecyclerView rvList,
      @NonNull TextView tvAllType, @NonNull TextView tvBeginTime, @NonNull TextView tvEndTime,
      @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.buttonSearch = buttonSearch;
    this.llSearch = llSearch;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.tvAllType = tvAllType;
    this.tvBeginTime = tvBeginTime;
    this.tvEndTime = tvEndTime;
    this.tvTotal = tvTotal;
  }

  /**
   * The declared LinearLayout type matches the cast in bind and spares callers a cast of their
   * own.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntegralRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // The result has no parent and carries no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntegralRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to generate layout params here. Attaching happens in the next step,
    // and only when asked for.
    View root = inflater.inflate(R.layout.activity_integral_record, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntegralRecordBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Each lookup writes its id before searching, so a break leaves id on the view that failed.
    // For example, a missing rv_list stops the search before tvAllType is tried.
    missingId: {
      id = R.id.button_search;
      CommonButton buttonSearch = ViewBindings.findChildViewById(rootView, id);
      if (buttonSearch == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      ADSmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvAllType;
      TextView tvAllType = ViewBindings.findChildViewById(rootView, id);
      if (tvAllType == null) {
        break missingId;
      }

      id = R.id.tv_begin_time;
      TextView tvBeginTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBeginTime == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // This is reached only when all eight lookups succeed. A root of another view type fails the
      // LinearLayout cast with ClassCastException.
      return new ActivityIntegralRecordBinding((LinearLayout) rootView, buttonSearch, llSearch,
          refreshLayout, rvList, tvAllType, tvBeginTime, tvEndTime, tvTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message uses the full resource name returned by getResourceName, so the failing view can
    // be found in the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
