/*
 * Keeps the eight required views of the wallet points layout as public non-null fields, filled
 * once by bind. inflate creates the layout, optionally adds it to a parent, and binds it. bind
 * checks ids from ll_order through tv_total and throws on the first absent one, so a partly
 * matching layout never yields a binding.
 */
package com.ixnevia.boss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnevia.boss.R;

/**
 * Binding for fragment_wallet_sbd_integral: the points totals and the order and record rows.
 */
public final class FragmentWalletSbdIntegralBinding implements ViewBinding {
  /**
   * Reachable only through getRoot, which returns the same LinearLayout that bind was given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llOrder;

  @NonNull
  public final LinearLayout llRecord;

  @NonNull
  public final TextView tvGranted;

  @NonNull
  public final TextView tvNonGrant;

  @NonNull
  public final TextView tvNonPromotion;

  @NonNull
  public final TextView tvSubsidyAmount;

  @NonNull
  public final TextView tvSubsidyUnit;

  @NonNull
  public final TextView tvTotal;

  private FragmentWalletSbdIntegralBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llOrder, @NonNull LinearLayout llRecord, @NonNull TextView tvGranted,
      @NonNull TextView tvNonGrant, @NonNull TextView tvNonPromotion,
      @NonNull TextView tvSubsidyAmount, @NonNull TextView tvSubsidyUnit,
      @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.llOrder = llOrder;
    this.llRecord = llRecord;
    this.tvGranted = tvGranted;
    this.tvNonGrant = tvNonGrant;
    this.tvNonPromotion = tvNonPromotion;
    this.tvSubsidyAmount = tvSubsidyAmount;
    this.tvSubsidyUnit = tvSubsidyUnit;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletSbdIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletSbdIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here; the flag is honoured by the addView that
    // follows, after LayoutParams come from parent.
    View root = inflater.inflate(R.layout.fragment_wallet_sbd_integral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletSbdIntegralBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so after a break, id holds the one that was
    // missing.
    missingId: {
      id = R.id.ll_order;
      // ViewBindings.findChildViewById looks among rootView's descendants, not rootView itself,
      // and returns null when none matches.
      LinearLayout llOrder = ViewBindings.findChildViewById(rootView, id);
      if (llOrder == null) {
        break missingId;
      }

      id = R.id.ll_record;
      LinearLayout llRecord = ViewBindings.findChildViewById(rootView, id);
      if (llRecord == null) {
        break missingId;
      }

      id = R.id.tv_granted;
      TextView tvGranted = ViewBindings.findChildViewById(rootView, id);
      if (tvGranted == null) {
        break missingId;
      }

      id = R.id.tv_non_grant;
      TextView tvNonGrant = ViewBindings.findChildViewById(rootView, id);
      if (tvNonGrant == null) {
        break missingId;
      }

      id = R.id.tv_non_promotion;
      TextView tvNonPromotion = ViewBindings.findChildViewById(rootView, id);
      if (tvNonPromotion == null) {
        break missingId;
      }

      id = R.id.tv_subsidy_amount;
      TextView tvSubsidyAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvSubsidyAmount == null) {
        break missingId;
      }

      id = R.id.tv_subsidy_unit;
      TextView tvSubsidyUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubsidyUnit == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; a root that is not a LinearLayout makes this
      // cast throw.
      return new FragmentWalletSbdIntegralBinding((LinearLayout) rootView, llOrder, llRecord,
          tvGranted, tvNonGrant, tvNonPromotion, tvSubsidyAmount, tvSubsidyUnit, tvTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as a NullPointerException carrying the resource name. A layout without
    // tv_subsidy_unit fails here and names that id, even if tv_total is missing too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
