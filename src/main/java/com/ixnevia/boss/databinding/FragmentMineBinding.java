/*
 * Binds the fragment_mine layout to typed fields: its LinearLayout root plus seventeen children.
 * These are five ImageViews, two LinearLayouts, a SwipeRefreshLayout, two RecyclerViews, a
 * StatusView, two TextViews and four AppCompatTextViews. The inflate overloads inflate the layout
 * and delegate to bind. bind looks up every child by ID in a fixed order and stops at the first
 * one missing, throwing a NullPointerException with that ID's name. A successful bind therefore
 * guarantees that all seventeen fields are non-null.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnevia.boss.R;
import com.yanzhenjie.sofia.StatusView;

public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBgMine;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivJoinDesc;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout llNum;

  @NonNull
  public final LinearLayout llVip;

  /**
   * The ID refreshLayout maps to a SwipeRefreshLayout in this layout. If the layout used a
   * different class under that ID, bind would fail with ClassCastException at the lookup.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvFun;

  @NonNull
  public final RecyclerView rvMyOrder;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final TextView tvNickName;

  /**
   * These four fields are typed as AppCompatTextView rather than plain TextView, so the layout
   * must use that class or a subclass for their IDs.
   */
  @NonNull
  public final AppCompatTextView tvSbdBalance;

  @NonNull
  public final AppCompatTextView tvSbdMonthEstm;

  @NonNull
  public final AppCompatTextView tvSbdTodayEstm;

  @NonNull
  public final AppCompatTextView tvSbdTotal;

  @NonNull
  public final TextView tvVip;

  private FragmentMineBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBgMine,
      @NonNull ImageView ivHead, @NonNull ImageView ivJoinDesc, @NonNull ImageView ivSetting,
      @NonNull ImageView ivVip, @NonNull LinearLayout llNum, @NonNull LinearLayout llVip,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull RecyclerView rvFun,
      @NonNull RecyclerView rvMyOrder, @NonNull StatusView statusView, @NonNull TextView tvNickName,
      @NonNull AppCompatTextView tvSbdBalance, @NonNull AppCompatTextView tvSbdMonthEstm,
      @NonNull AppCompatTextView tvSbdTodayEstm, @NonNull AppCompatTextView tvSbdTotal,
      @NonNull TextView tvVip) {
    this.rootView = rootView;
    this.ivBgMine = ivBgMine;
    this.ivHead = ivHead;
    this.ivJoinDesc = ivJoinDesc;
    this.ivSetting = ivSetting;
    this.ivVip = ivVip;
    this.llNum = llNum;
    this.llVip = llVip;
    this.refreshLayout = refreshLayout;
    this.rvFun = rvFun;
    this.rvMyOrder = rvMyOrder;
    this.statusView = statusView;
    this.tvNickName = tvNickName;
    this.tvSbdBalance = tvSbdBalance;
    this.tvSbdMonthEstm = tvSbdMonthEstm;
    this.tvSbdTodayEstm = tvSbdTodayEstm;
    this.tvSbdTotal = tvSbdTotal;
    this.tvVip = tvVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent: nothing is attached and no container layout
    // parameters are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflated root as the return value, so bind sees the layout's root
    // even when a parent is supplied. The explicit addView that follows needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    int id;
    // The label gives every lookup a shared exit. Because id is assigned before each search, a
    // break leaves it naming the view that was not found.
    missingId: {
      id = R.id.iv_bg_mine;
      // Lookups search the root's descendants, not the root itself. An ID on the root element
      // would count as missing.
      ImageView ivBgMine = ViewBindings.findChildViewById(rootView, id);
      if (ivBgMine == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_join_desc;
      ImageView ivJoinDesc = ViewBindings.findChildViewById(rootView, id);
      if (ivJoinDesc == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.ll_num;
      LinearLayout llNum = ViewBindings.findChildViewById(rootView, id);
      if (llNum == null) {
        break missingId;
      }

      id = R.id.ll_vip;
      LinearLayout llVip = ViewBindings.findChildViewById(rootView, id);
      if (llVip == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_fun;
      RecyclerView rvFun = ViewBindings.findChildViewById(rootView, id);
      if (rvFun == null) {
        break missingId;
      }

      id = R.id.rv_my_order;
      RecyclerView rvMyOrder = ViewBindings.findChildViewById(rootView, id);
      if (rvMyOrder == null) {
        break missingId;
      }

      id = R.id.status_view;
      StatusView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_sbd_balance;
      AppCompatTextView tvSbdBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvSbdBalance == null) {
        break missingId;
      }

      id = R.id.tv_sbd_month_estm;
      AppCompatTextView tvSbdMonthEstm = ViewBindings.findChildViewById(rootView, id);
      if (tvSbdMonthEstm == null) {
        break missingId;
      }

      id = R.id.tv_sbd_today_estm;
      AppCompatTextView tvSbdTodayEstm = ViewBindings.findChildViewById(rootView, id);
      if (tvSbdTodayEstm == null) {
        break missingId;
      }

      id = R.id.tv_sbd_total;
      AppCompatTextView tvSbdTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvSbdTotal == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      TextView tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      // The root is cast to LinearLayout unchecked, so a different root class throws
      // ClassCastException here.
      return new FragmentMineBinding((LinearLayout) rootView, ivBgMine, ivHead, ivJoinDesc,
          ivSetting, ivVip, llNum, llVip, refreshLayout, rvFun, rvMyOrder, statusView, tvNickName,
          tvSbdBalance, tvSbdMonthEstm, tvSbdTodayEstm, tvSbdTotal, tvVip);
    }
    // The numeric ID is turned into its resource name so that the message states which view was
    // absent. Only the first missing view in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
