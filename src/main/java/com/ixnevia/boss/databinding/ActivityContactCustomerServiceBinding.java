/*
 * Wraps the views of the activity_contact_customer_service layout: two CommonButtons and two
 * TextViews under a LinearLayout root. inflate produces the tree and defers to bind. bind resolves
 * the four children by id before building the binding, so callers get either every view or an
 * exception.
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
import com.ixnevia.boss.ui.widget.CommonButton;

public final class ActivityContactCustomerServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonButton buttonCopyWxNumber;

  @NonNull
  public final CommonButton buttonOpenWx;

  @NonNull
  public final TextView tvCustomerServiceNote;

  @NonNull
  public final TextView tvCustomerServiceWxNote;

  /**
   * The constructor is private, so bind is the only path to an instance and its lookups always run
   * first.
   */
  private ActivityContactCustomerServiceBinding(@NonNull LinearLayout rootView,
      @NonNull CommonButton buttonCopyWxNumber, @NonNull CommonButton buttonOpenWx,
      @NonNull TextView tvCustomerServiceNote, @NonNull TextView tvCustomerServiceWxNote) {
    this.rootView = rootView;
    this.buttonCopyWxNumber = buttonCopyWxNumber;
    this.buttonOpenWx = buttonOpenWx;
    this.tvCustomerServiceNote = tvCustomerServiceNote;
    this.tvCustomerServiceWxNote = tvCustomerServiceWxNote;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactCustomerServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes in only for layout params. The root joins it afterwards if attachToParent is
    // set, and in that case a null parent makes addView fail.
    View root = inflater.inflate(R.layout.activity_contact_customer_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactCustomerServiceBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // Ids are tried in field order, and id is updated before each lookup, so a break leaves it
      // on the first absent view. For example, if both notes are missing, only
      // tv_customer_service_note is reported.
      id = R.id.button_copy_wx_number;
      CommonButton buttonCopyWxNumber = ViewBindings.findChildViewById(rootView, id);
      if (buttonCopyWxNumber == null) {
        break missingId;
      }

      id = R.id.button_open_wx;
      CommonButton buttonOpenWx = ViewBindings.findChildViewById(rootView, id);
      if (buttonOpenWx == null) {
        break missingId;
      }

      id = R.id.tv_customer_service_note;
      TextView tvCustomerServiceNote = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerServiceNote == null) {
        break missingId;
      }

      id = R.id.tv_customer_service_wx_note;
      TextView tvCustomerServiceWxNote = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerServiceWxNote == null) {
        break missingId;
      }

      // bind also requires the root to be a LinearLayout; any other root throws ClassCastException
      // here once all four children are found.
      return new ActivityContactCustomerServiceBinding((LinearLayout) rootView, buttonCopyWxNumber,
          buttonOpenWx, tvCustomerServiceNote, tvCustomerServiceWxNote);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
