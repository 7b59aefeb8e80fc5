/*
 * Binds one withdrawal list item: a revoke CommonButton and three TextViews, plus the root exposed
 * again as itemRoot. inflate builds the layout and hands the root to bind. bind resolves the
 * children by id and throws at the first absent one. Because itemRoot is the root itself rather
 * than a looked-up child, it adds no lookup that can fail.
 */
package com.ixnevia.boss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnevia.boss.R;
import com.ixnevia.boss.ui.widget.CommonButton;

public final class ItemWithdrawalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonButton buttonRevoke;

  /**
   * Same object as the private root returned by getRoot; bind fills both from the one view it
   * receives.
   */
  @NonNull
  public final ConstraintLayout itemRoot;

  @NonNull
  public final TextView tvAddtime;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvRemark;

  private ItemWithdrawalBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonButton buttonRevoke, @NonNull ConstraintLayout itemRoot,
      @NonNull TextView tvAddtime, @NonNull TextView tvAmount, @NonNull TextView tvRemark) {
    this.rootView = rootView;
    this.buttonRevoke = buttonRevoke;
    this.itemRoot = itemRoot;
    this.tvAddtime = tvAddtime;
    this.tvAmount = tvAmount;
    this.tvRemark = tvRemark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null; it is also used for layout params when
    // present.
    View root = inflater.inflate(R.layout.item_withdrawal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWithdrawalBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search, so when a search returns null the break leaves id
    // pointing at that missing view.
    missingId: {
      id = R.id.buttonRevoke;
      CommonButton buttonRevoke = ViewBindings.findChildViewById(rootView, id);
      if (buttonRevoke == null) {
        break missingId;
      }

      // The cast happens after the buttonRevoke check, so a missing buttonRevoke is reported
      // before a wrong root type is noticed.
      ConstraintLayout itemRoot = (ConstraintLayout) rootView;

      id = R.id.tvAddtime;
      TextView tvAddtime = ViewBindings.findChildViewById(rootView, id);
      if (tvAddtime == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      // Reached only after all three TextViews were found; rootView and itemRoot are passed as the
      // same view.
      return new ItemWithdrawalBinding((ConstraintLayout) rootView, buttonRevoke, itemRoot,
          tvAddtime, tvAmount, tvRemark);
    }
    // Reports, for example, a missing tvAmount by its resource name, after buttonRevoke and
    // tvAddtime were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
