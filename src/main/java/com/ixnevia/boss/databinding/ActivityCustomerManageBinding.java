/*
 * Wraps the views of the activity_customer_manage layout under a LinearLayout root. The thirteen
 * children include a CommonButton, a CardView, an InputEditText, three RecyclerViews, an
 * ADSmartRefreshLayout, a StatusView, a TitleBarLayout and further layout, image and text views.
 * inflate builds the tree and passes its root to bind. bind looks up every child by id and
 * constructs the binding only when each lookup succeeds; otherwise it throws, naming the first
 * missing id.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnevia.boss.R;
import com.ixnevia.boss.ui.widget.ADSmartRefreshLayout;
import com.ixnevia.boss.ui.widget.CommonButton;
import com.ixnevia.boss.ui.widget.InputEditText;
import com.ixnevia.boss.ui.widget.TitleBarLayout;
import com.yanzhenjie.sofia.StatusView;

public final class ActivityCustomerManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonButton buttonSearch;

  @NonNull
  public final CardView cvWith;

  @NonNull
  public final InputEditText etPhone;

  @NonNull
  public final ImageView ivBgCm;

  @NonNull
  public final LinearLayout llSearch;

  /**
   * A child LinearLayout found by the ll_total_root id, not the binding's root; getRoot returns
   * the private rootView field instead.
   */
  @NonNull
  public final LinearLayout llTotalRoot;

  @NonNull
  public final ADSmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvCmAdd;

  @NonNull
  public final RecyclerView rvCmType;

  @NonNull
  public final RecyclerView rvUser;

  /**
   * StatusView comes from the com.yanzhenjie.sofia package. The view carrying status_view in the
   * layout must be of that class, or bind throws ClassCastException.
   */
  @NonNull
  public final StatusView statusView;

  @NonNull
  public final TextView textLeixing;

  @NonNull
  public final TitleBarLayout titleBar;

  private ActivityCustomerManageBinding(@NonNull LinearLayout rootView,
      @NonNull CommonButton buttonSearch, @NonNull CardView cvWith, @NonNull InputEditText etPhone,
      @NonNull ImageView ivBgCm, @NonNull LinearLayout llSearch, @NonNull LinearLayout llTotalRoot,
      @NonNull ADSmartRefreshLayout refreshLayout, @NonNull RecyclerView rvCmAdd,
      @NonNull RecyclerView rvCmType, @NonNull RecyclerView rvUser, @NonNull StatusView statusView,
      @NonNull TextView textLeixing, @NonNull TitleBarLayout titleBar) {
    this.rootView = rootView;
    this.buttonSearch = buttonSearch;
    this.cvWith = cvWith;
    this.etPhone = etPhone;
    this.ivBgCm = ivBgCm;
    this.llSearch = llSearch;
    this.llTotalRoot = llTotalRoot;
    this.refreshLayout = refreshLayout;
    this.rvCmAdd = rvCmAdd;
    this.rvCmType = rvCmType;
    this.rvUser = rvUser;
    this.statusView = statusView;
    this.textLeixing = textLeixing;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only lends layout params. The root is added below
    // when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_customer_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerManageBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // Lookups run in the order of the field list, and id is updated first each time. For
      // example, a layout missing both etPhone and rv_user reports etPhone, and rv_user is never
      // searched.
      id = R.id.button_search;
      CommonButton buttonSearch = ViewBindings.findChildViewById(rootView, id);
      if (buttonSearch == null) {
        break missingId;
      }

      id = R.id.cv_with;
      CardView cvWith = ViewBindings.findChildViewById(rootView, id);
      if (cvWith == null) {
        break missingId;
      }

      id = R.id.etPhone;
      InputEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_bg_cm;
      ImageView ivBgCm = ViewBindings.findChildViewById(rootView, id);
      if (ivBgCm == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.ll_total_root;
      LinearLayout llTotalRoot = ViewBindings.findChildViewById(rootView, id);
      if (llTotalRoot == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      ADSmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_cm_add;
      RecyclerView rvCmAdd = ViewBindings.findChildViewById(rootView, id);
      if (rvCmAdd == null) {
        break missingId;
      }

      id = R.id.rv_cm_type;
      RecyclerView rvCmType = ViewBindings.findChildViewById(rootView, id);
      if (rvCmType == null) {
        break missingId;
      }

      // The three RecyclerViews are resolved by separate ids, and all share one type. Swapping
      // rv_cm_add, rv_cm_type and rv_user in the layout would bind each field to a different list
      // without any error.
      id = R.id.rv_user;
      RecyclerView rvUser = ViewBindings.findChildViewById(rootView, id);
      if (rvUser == null) {
        break missingId;
      }

      id = R.id.status_view;
      StatusView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.text_leixing;
      TextView textLeixing = ViewBindings.findChildViewById(rootView, id);
      if (textLeixing == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBarLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root passes all thirteen lookups and then fails
      // here with ClassCastException.
      return new ActivityCustomerManageBinding((LinearLayout) rootView, buttonSearch, cvWith,
          etPhone, ivBgCm, llSearch, llTotalRoot, refreshLayout, rvCmAdd, rvCmType, rvUser,
          statusView, textLeixing, titleBar);
    }
    // Reached only by a break. getResourceName turns the numeric id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
