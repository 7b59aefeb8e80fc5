/*
 * Binds the views of the activity_logistics layout to typed fields, so callers do not have to
 * repeat findViewById calls. Both inflate overloads end in bind. bind looks up eight child views
 * by id, stops at the first one that is absent and throws using that id's resource name. Otherwise
 * it builds an immutable holder, and getRoot on that holder returns the inflated LinearLayout.
 */
package com.ixnevia.boss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnevia.boss.R;
import com.ixnevia.boss.ui.widget.CommonButton;

public final class ActivityLogisticsBinding implements ViewBinding {
  /**
   * Holds the outermost view of the layout. The trailing underscore separates it from the public
   * rootView field, which is a nested CoordinatorLayout with id rootView and not the root.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final CommonButton buttonCopy;

  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView rvLogistics;

  @NonNull
  public final TextView tvLogisticsCompany;

  @NonNull
  public final TextView tvLogisticsOrderNo;

  @NonNull
  public final TextView tvLogisticsStatus;

  @NonNull
  public final TextView tvLogisticsTel;

  @NonNull
  public final TextView tvLogisticsUpdateTime;

  private ActivityLogisticsBinding(@NonNull LinearLayout rootView_,
      @NonNull CommonButton buttonCopy, @NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView rvLogistics, @NonNull TextView tvLogisticsCompany,
      @NonNull TextView tvLogisticsOrderNo, @NonNull TextView tvLogisticsStatus,
      @NonNull TextView tvLogisticsTel, @NonNull TextView tvLogisticsUpdateTime) {
    this.rootView_ = rootView_;
    this.buttonCopy = buttonCopy;
    this.rootView = rootView;
    this.rvLogistics = rvLogistics;
    this.tvLogisticsCompany = tvLogisticsCompany;
    this.tvLogisticsOrderNo = tvLogisticsOrderNo;
    this.tvLogisticsStatus = tvLogisticsStatus;
    this.tvLogisticsTel = tvLogisticsTel;
    this.tvLogisticsUpdateTime = tvLogisticsUpdateTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Standalone form: with no parent, the root element's layout params are not applied and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, with parent only supplying layout params, then attaches by hand
    // below. When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_logistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogisticsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this labeled block to the throwing code after it and skips
    // the constructor call. Only when all eight views are found does the return inside run.
    missingId: {
      id = R.id.buttonCopy;
      CommonButton buttonCopy = ViewBindings.findChildViewById(rootView, id);
      if (buttonCopy == null) {
        break missingId;
      }

      id = R.id.rootView;
      // This local holds the CoordinatorLayout child, while the parameter rootView is the root
      // being bound. Their names are the reverse of the fields they end up in.
      CoordinatorLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.rvLogistics;
      RecyclerView rvLogistics = ViewBindings.findChildViewById(rootView, id);
      if (rvLogistics == null) {
        break missingId;
      }

      id = R.id.tvLogisticsCompany;
      TextView tvLogisticsCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvLogisticsCompany == null) {
        break missingId;
      }

      id = R.id.tvLogisticsOrderNo;
      TextView tvLogisticsOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvLogisticsOrderNo == null) {
        break missingId;
      }

      id = R.id.tvLogisticsStatus;
      TextView tvLogisticsStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvLogisticsStatus == null) {
        break missingId;
      }

      id = R.id.tvLogisticsTel;
      TextView tvLogisticsTel = ViewBindings.findChildViewById(rootView, id);
      if (tvLogisticsTel == null) {
        break missingId;
      }

      id = R.id.tvLogisticsUpdateTime;
      TextView tvLogisticsUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLogisticsUpdateTime == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if bind is given a view whose root is
      // another type.
      return new ActivityLogisticsBinding((LinearLayout) rootView, buttonCopy, rootView_, rvLogistics,
          tvLogisticsCompany, tvLogisticsOrderNo, tvLogisticsStatus, tvLogisticsTel,
          tvLogisticsUpdateTime);
    }
    // Turns the last id tried into its full resource name. For example, a missing tvLogisticsTel
    // gives a message ending in "id/tvLogisticsTel".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
