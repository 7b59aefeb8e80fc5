/*
 * Wraps the income detail layout over a LinearLayout root and holds a title bar, a status view, a
 * search button, begin and end time texts, amount and total texts, two LinearLayouts, a background
 * image, a refresh layout and a RecyclerView in final typed fields. The inflate overloads build
 * the tree and pass it to bind. bind resolves thirteen children in a fixed order and then either
 * constructs the binding with all of them or throws naming the first ID it could not find.
 */
package com.ixnevia.boss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.ixnevia.boss.ui.widget.TitleBarLayout;
import com.yanzhenjie.sofia.StatusView;

public final class ActivityIncomeDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonButton buttonSearch;

  @NonNull
  public final ImageView ivBgCm;

  /**
   * llNum and llSearch must be LinearLayout elements in the layout; any other view type under
   * those IDs throws ClassCastException when bind assigns them.
   */
  @NonNull
  public final LinearLayout llNum;

  @NonNull
  public final LinearLayout llSearch;

  /**
   * Typed by the project's own widget class, so the element under the refreshLayout ID must be an
   * ADSmartRefreshLayout.
   */
  @NonNull
  public final ADSmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvDetail;

  /**
   * StatusView comes from the sofia library and is looked up like any other child, under the
   * status_view ID.
   */
  @NonNull
  public final StatusView statusView;

  @NonNull
  public final TitleBarLayout titleBar;

  @NonNull
  public final TextView tvBeginTime;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvOutWithdrawalAmount;

  @NonNull
  public final TextView tvTotalMoney;

  @NonNull
  public final TextView tvWithdrawalAmount;

  /**
   * Parameters follow the field order, and bind passes its values by position. Adding a field
   * means updating this signature and the call in bind in the same order.
   */
  private ActivityIncomeDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CommonButton buttonSearch, @NonNull ImageView ivBgCm, @NonNull LinearLayout llNum,
      @NonNull LinearLayout llSearch, @NonNull ADSmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvDetail, @NonNull StatusView statusView,
      @NonNull TitleBarLayout titleBar, @NonNull TextView tvBeginTime, @NonNull TextView tvEndTime,
      @NonNull TextView tvOutWithdrawalAmount, @NonNull TextView tvTotalMoney,
      @NonNull TextView tvWithdrawalAmount) {
    this.rootView = rootView;
    this.buttonSearch = buttonSearch;
    this.ivBgCm = ivBgCm;
    this.llNum = llNum;
    this.llSearch = llSearch;
    this.refreshLayout = refreshLayout;
    this.rvDetail = rvDetail;
    this.statusView = statusView;
    this.titleBar = titleBar;
    this.tvBeginTime = tvBeginTime;
    this.tvEndTime = tvEndTime;
    this.tvOutWithdrawalAmount = tvOutWithdrawalAmount;
    this.tvTotalMoney = tvTotalMoney;
    this.tvWithdrawalAmount = tvWithdrawalAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIncomeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No-parent form: the root is created detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIncomeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_income_detail, parent, false);
    // Calls addView on parent directly, so parent must be non-null when attachToParent is true.
    // Passing false to the inflater above keeps the root from being attached twice.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIncomeDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from button_search to tv_withdrawal_amount. For example, if tv_begin_time and
    // tv_total_money are both missing, the block exits at tv_begin_time and the message names only
    // that ID, so restoring one missing view can reveal the next.
    missingId: {
      id = R.id.button_search;
      CommonButton buttonSearch = ViewBindings.findChildViewById(rootView, id);
      if (buttonSearch == null) {
        break missingId;
      }

      id = R.id.iv_bg_cm;
      ImageView ivBgCm = ViewBindings.findChildViewById(rootView, id);
      if (ivBgCm == null) {
        break missingId;
      }

      id = R.id.ll_num;
      LinearLayout llNum = ViewBindings.findChildViewById(rootView, id);
      if (llNum == null) {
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

      id = R.id.rv_detail;
      RecyclerView rvDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvDetail == null) {
        break missingId;
      }

      id = R.id.status_view;
      StatusView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBarLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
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

      id = R.id.tv_out_withdrawal_amount;
      TextView tvOutWithdrawalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvOutWithdrawalAmount == null) {
        break missingId;
      }

      id = R.id.tv_total_money;
      TextView tvTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      id = R.id.tv_withdrawal_amount;
      TextView tvWithdrawalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawalAmount == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null; the cast requires the root to be
      // a LinearLayout.
      return new ActivityIncomeDetailBinding((LinearLayout) rootView, buttonSearch, ivBgCm, llNum,
          llSearch, refreshLayout, rvDetail, statusView, titleBar, tvBeginTime, tvEndTime,
          tvOutWithdrawalAmount, tvTotalMoney, tvWithdrawalAmount);
    }
    // The NullPointerException carries the readable resource name, for example the tv_begin_time
    // entry in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
