/*
 * Holds typed references to the views of the wallet balance layout, so callers skip findViewById.
 * Both inflate overloads build the layout and hand its root to bind. bind looks up each required
 * id in a fixed order and either returns a binding with all six views or throws, naming the first
 * id it could not find.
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

/**
 * Binding for fragment_wallet_balance_integral: four totals and the paged detail list.
 */
public final class FragmentWalletBalanceIntegralBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind casts the given view to LinearLayout, so a root
   * of another type fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ADSmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvDetail;

  @NonNull
  public final TextView tvOutWithdrawalAmount;

  @NonNull
  public final TextView tvTotalMoney;

  @NonNull
  public final TextView tvUseAmount;

  @NonNull
  public final TextView tvWithdrawalAmount;

  private FragmentWalletBalanceIntegralBinding(@NonNull LinearLayout rootView,
      @NonNull ADSmartRefreshLayout refreshLayout, @NonNull RecyclerView rvDetail,
      @NonNull TextView tvOutWithdrawalAmount, @NonNull TextView tvTotalMoney,
      @NonNull TextView tvUseAmount, @NonNull TextView tvWithdrawalAmount) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvDetail = rvDetail;
    this.tvOutWithdrawalAmount = tvOutWithdrawalAmount;
    this.tvTotalMoney = tvTotalMoney;
    this.tvUseAmount = tvUseAmount;
    this.tvWithdrawalAmount = tvWithdrawalAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletBalanceIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to resolve against, and the view
    // is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletBalanceIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only supplies LayoutParams; when attaching is
    // asked for, the addView below does it.
    View root = inflater.inflate(R.layout.fragment_wallet_balance_integral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletBalanceIntegralBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so the error path still knows which lookup failed.
    int id;
    missingId: {
      id = R.id.refreshLayout;
      // Searches the views under rootView by id; any null breaks out of the block.
      ADSmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_detail;
      RecyclerView rvDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvDetail == null) {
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

      id = R.id.tv_use_amount;
      TextView tvUseAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvUseAmount == null) {
        break missingId;
      }

      id = R.id.tv_withdrawal_amount;
      TextView tvWithdrawalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawalAmount == null) {
        break missingId;
      }

      return new FragmentWalletBalanceIntegralBinding((LinearLayout) rootView, refreshLayout,
          rvDetail, tvOutWithdrawalAmount, tvTotalMoney, tvUseAmount, tvWithdrawalAmount);
    }
    // The numeric id becomes its package:id/name form for the message. If both rv_detail and
    // tv_total_money are absent, the message names rv_detail because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
