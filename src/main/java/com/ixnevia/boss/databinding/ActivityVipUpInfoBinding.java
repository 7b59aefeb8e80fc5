/*
 * Binds the VIP upgrade info screen by resolving every required child view of the
 * activity_vip_up_info layout into final fields. inflate builds the tree and hands its root to
 * bind, which resolves twenty-two views by id in declaration order. Only when every lookup
 * succeeds does bind call the private constructor. On the first missing view it throws a
 * NullPointerException naming that id. The binding keeps only these references and does not copy
 * any view state.
 */
package com.ixnevia.boss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnevia.boss.R;
import com.ixnevia.boss.ui.widget.TitleBarLayout;
import com.yanzhenjie.sofia.StatusView;

/**
 * Fields are final and set once, so callers read views through this object for the whole screen
 * lifetime.
 */
public final class ActivityVipUpInfoBinding implements ViewBinding {
  /**
   * The layout root, cast to LinearLayout in bind; getRoot exposes it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout llTask1;

  @NonNull
  public final LinearLayout llTask2;

  @NonNull
  public final ProgressBar pbProgress1;

  @NonNull
  public final ProgressBar pbProgress2;

  /**
   * A view type from an external library; bind only resolves it and does nothing else with it.
   */
  @NonNull
  public final StatusView statusView;

  @NonNull
  public final TitleBarLayout titleBar;

  @NonNull
  public final TextView tvGoComplete1;

  @NonNull
  public final TextView tvGoComplete2;

  @NonNull
  public final TextView tvLevelDd;

  @NonNull
  public final TextView tvLevelGoTask;

  @NonNull
  public final TextView tvLevelNext;

  @NonNull
  public final TextView tvProgress1;

  @NonNull
  public final TextView tvProgress2;

  @NonNull
  public final TextView tvTaskTitle1;

  @NonNull
  public final TextView tvTaskTitle2;

  @NonNull
  public final TextView tvUpVipDesc;

  @NonNull
  public final TextView tvUpVipTitle;

  @NonNull
  public final TextView tvVipDesc;

  @NonNull
  public final TextView tvVipName;

  @NonNull
  public final View viewBg1;

  @NonNull
  public final View viewBg2;

  /**
   * Private so that the only way in is bind, which guarantees non-null arguments. Several adjacent
   * parameters share a type, such as the TextView pairs ending in 1 and 2, so swapping two of them
   * still compiles.
   */
  private ActivityVipUpInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivVip,
      @NonNull LinearLayout llTask1, @NonNull LinearLayout llTask2, @NonNull ProgressBar pbProgress1,
      @NonNull ProgressBar pbProgress2, @NonNull StatusView statusView,
      @NonNull TitleBarLayout titleBar, @NonNull TextView tvGoComplete1,
      @NonNull TextView tvGoComplete2, @NonNull TextView tvLevelDd, @NonNull TextView tvLevelGoTask,
      @NonNull TextView tvLevelNext, @NonNull TextView tvProgress1, @NonNull TextView tvProgress2,
      @NonNull TextView tvTaskTitle1, @NonNull TextView tvTaskTitle2, @NonNull TextView tvUpVipDesc,
      @NonNull TextView tvUpVipTitle, @NonNull TextView tvVipDesc, @NonNull TextView tvVipName,
      @NonNull View viewBg1, @NonNull View viewBg2) {
    this.rootView = rootView;
    this.ivVip = ivVip;
    this.llTask1 = llTask1;
    this.llTask2 = llTask2;
    this.pbProgress1 = pbProgress1;
    this.pbProgress2 = pbProgress2;
    this.statusView = statusView;
    this.titleBar = titleBar;
    this.tvGoComplete1 = tvGoComplete1;
    this.tvGoComplete2 = tvGoComplete2;
    this.tvLevelDd = tvLevelDd;
    this.tvLevelGoTask = tvLevelGoTask;
    this.tvLevelNext = tvLevelNext;
    this.tvProgress1 = tvProgress1;
    this.tvProgress2 = tvProgress2;
    this.tvTaskTitle1 = tvTaskTitle1;
    this.tvTaskTitle2 = tvTaskTitle2;
    this.tvUpVipDesc = tvUpVipDesc;
    this.tvUpVipTitle = tvUpVipTitle;
    this.tvVipDesc = tvVipDesc;
    this.tvVipName = tvVipName;
    this.viewBg1 = viewBg1;
    this.viewBg2 = viewBg2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipUpInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipUpInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and attaches by hand below, so the value passed to bind is always
    // the layout root rather than parent.
    View root = inflater.inflate(R.layout.activity_vip_up_info, parent, false);
    // If attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipUpInfoBinding bind(@NonNull View rootView) {
    int id;
    // A break from any check jumps past the constructor to the error path, where id still names
    // the view that failed.
    missingId: {
      // The assignment precedes the lookup so the error path can report it. For example, if
      // view_bg2 alone is missing, every earlier check passes and id stays R.id.view_bg2.
      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.ll_task_1;
      LinearLayout llTask1 = ViewBindings.findChildViewById(rootView, id);
      if (llTask1 == null) {
        break missingId;
      }

      id = R.id.ll_task_2;
      LinearLayout llTask2 = ViewBindings.findChildViewById(rootView, id);
      if (llTask2 == null) {
        break missingId;
      }

      id = R.id.pb_progress_1;
      ProgressBar pbProgress1 = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress1 == null) {
        break missingId;
      }

      id = R.id.pb_progress_2;
      ProgressBar pbProgress2 = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress2 == null) {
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

      id = R.id.tv_go_complete_1;
      TextView tvGoComplete1 = ViewBindings.findChildViewById(rootView, id);
      if (tvGoComplete1 == null) {
        break missingId;
      }

      id = R.id.tv_go_complete_2;
      TextView tvGoComplete2 = ViewBindings.findChildViewById(rootView, id);
      if (tvGoComplete2 == null) {
        break missingId;
      }

      id = R.id.tv_level_dd;
      TextView tvLevelDd = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelDd == null) {
        break missingId;
      }

      id = R.id.tv_level_go_task;
      TextView tvLevelGoTask = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelGoTask == null) {
        break missingId;
      }

      id = R.id.tv_level_next;
      TextView tvLevelNext = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelNext == null) {
        break missingId;
      }

      id = R.id.tv_progress_1;
      TextView tvProgress1 = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress1 == null) {
        break missingId;
      }

      id = R.id.tv_progress_2;
      TextView tvProgress2 = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress2 == null) {
        break missingId;
      }

      id = R.id.tv_task_title_1;
      TextView tvTaskTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_task_title_2;
      TextView tvTaskTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_up_vip_desc;
      TextView tvUpVipDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvUpVipDesc == null) {
        break missingId;
      }

      id = R.id.tv_up_vip_title;
      TextView tvUpVipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUpVipTitle == null) {
        break missingId;
      }

      id = R.id.tv_vip_desc;
      TextView tvVipDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvVipDesc == null) {
        break missingId;
      }

      id = R.id.tv_vip_name;
      TextView tvVipName = ViewBindings.findChildViewById(rootView, id);
      if (tvVipName == null) {
        break missingId;
      }

      id = R.id.view_bg1;
      View viewBg1 = ViewBindings.findChildViewById(rootView, id);
      if (viewBg1 == null) {
        break missingId;
      }

      id = R.id.view_bg2;
      View viewBg2 = ViewBindings.findChildViewById(rootView, id);
      if (viewBg2 == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed, so a missing view is reported before a wrong
      // root type would be.
      return new ActivityVipUpInfoBinding((LinearLayout) rootView, ivVip, llTask1, llTask2,
          pbProgress1, pbProgress2, statusView, titleBar, tvGoComplete1, tvGoComplete2, tvLevelDd,
          tvLevelGoTask, tvLevelNext, tvProgress1, tvProgress2, tvTaskTitle1, tvTaskTitle2,
          tvUpVipDesc, tvUpVipTitle, tvVipDesc, tvVipName, viewBg1, viewBg2);
    }
    // getResourceName yields the qualified name, in the form package:id/entry, for the id that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
