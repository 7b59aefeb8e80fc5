/*
 * Holds typed references to the area income detail screen: title bar, status view, a search
 * button, begin and end time texts, amount text views, a background image, a refresh layout and a
 * RecyclerView. inflate creates R.layout.activity_area_income_detail and passes its root to bind.
 * bind checks thirteen children by id in a fixed order and either builds the binding or throws
 * NullPointerException naming the first missing id. getRoot returns the LinearLayout root.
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

public final class ActivityAreaIncomeDetailBinding implements ViewBinding {
  /**
   * The inflated layout root; every other field is a view under it found by id in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonButton buttonSearch;

  @NonNull
  public final ImageView ivBgCm;

  @NonNull
  public final LinearLayout llNum;

  @NonNull
  public final LinearLayout llSearch;

  /**
   * bind only requires some view with id refreshLayout; the assignment to this type fails with a
   * ClassCastException if that view is of another class.
   */
  @NonNull
  public final ADSmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvDetail;

  /**
   * An imported library view; like the rest, it must exist in the layout or bind throws.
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
   * Only bind calls this, after all thirteen lookups have succeeded, so no argument is null.
   */
  private ActivityAreaIncomeDetailBinding(@NonNull LinearLayout rootView,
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
  public static ActivityAreaIncomeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAreaIncomeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout root that bind casts to LinearLayout;
    // parent, when given, still supplies layout params.
    View root = inflater.inflate(R.layout.activity_area_income_detail, parent, false);
    // With attachToParent true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAreaIncomeDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each null result breaks out of this block with id left at the failing view's id; e.g. if
    // both rv_detail and tv_total_money are missing, rv_detail is checked first and is the one
    // reported.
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

      // The cast assumes the layout's root view is a LinearLayout, as the field type requires.
      return new ActivityAreaIncomeDetailBinding((LinearLayout) rootView, buttonSearch, ivBgCm,
          llNum, llSearch, refreshLayout, rvDetail, statusView, titleBar, tvBeginTime, tvEndTime,
          tvOutWithdrawalAmount, tvTotalMoney, tvWithdrawalAmount);
    }
    // Runs only after a break; getResourceName gives the package:type/name form of the id, which
    // the exception message includes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
