/*
 * Holds typed references to the views of the integral order center layout, so callers reach each
 * widget through a field instead of looking it up themselves. The inflate methods inflate the
 * layout and hand its root to bind, and bind can also be called directly on a view tree that is
 * already inflated. bind looks up nine child views by id in a fixed order and builds an instance
 * only when every lookup succeeds. Otherwise it throws, naming the first id it could not find. The
 * root must be a LinearLayout, because bind casts it to one.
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

import com.google.android.material.tabs.TabLayout;
import com.ixnevia.boss.R;
import com.ixnevia.boss.ui.widget.ADSmartRefreshLayout;
import com.ixnevia.boss.ui.widget.CommonButton;

/**
 * All fields are final and set once in the private constructor, and bind is its only caller, so an
 * instance that exists has every view reference filled.
 */
public final class ActivityIntegralOrderCenterBinding implements ViewBinding {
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
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvAllType;

  @NonNull
  public final TextView tvBeginTime;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvTotal;

  private ActivityIntegralOrderCenterBinding(@NonNull LinearLayout rootView,
      @NonNull CommonButton buttonSearch, @NonNull LinearLayout llSearch,
      @NonNull ADSmartRefreshLayout refreshLayout, @NonNull RecyclerView rvList,
      @NonNull TabLayout tabLayout, @NonNull TextView tvAllType, @NonNull TextView tvBeginTime,
      @NonNull TextView tvEndTime, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.buttonSearch = buttonSearch;
    this.llSearch = llSearch;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.tabLayout = tabLayout;
    this.tvAllType = tvAllType;
    this.tvBeginTime = tvBeginTime;
    this.tvEndTime = tvEndTime;
    this.tvTotal = tvTotal;
  }

  /**
   * The return type narrows ViewBinding's View to LinearLayout, so callers can use layout-specific
   * methods on the root without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntegralOrderCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for, so the root is
    // returned detached and without parent-derived params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntegralOrderCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater create layout params for that
    // parent's type, while attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_integral_order_center, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws even though the root may already be in
    // the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityIntegralOrderCenterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The lookups run in field order and stop at the first failure. If tv_begin_time is absent, id
    // still holds R.id.tv_begin_time at the break, and tv_end_time and tv_total are never
    // searched.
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

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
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

      // This is reached only after all nine lookups return non-null. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new ActivityIntegralOrderCenterBinding((LinearLayout) rootView, buttonSearch,
          llSearch, refreshLayout, rvList, tabLayout, tvAllType, tvBeginTime, tvEndTime, tvTotal);
    }
    // The message carries the full resource name, for example "com.ixnevia.boss:id/tv_total" when
    // the total text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // An absent view becomes an exception rather than a null return, which keeps bind's non-null
    // result contract.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
