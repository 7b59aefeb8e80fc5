/*
 * Binds the activity_message_details layout: a TitleBarLayout, three TextViews and an inner
 * LinearLayout with id main, all under a LinearLayout root. inflate defers to bind, which needs
 * all five ids and otherwise throws naming the first one it could not find.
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
import com.ixnevia.boss.ui.widget.TitleBarLayout;

public final class ActivityMessageDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. The public main field is a separate
   * LinearLayout found beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TitleBarLayout titleView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMsgTitle;

  @NonNull
  public final TextView txMsgDate;

  private ActivityMessageDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout main, @NonNull TitleBarLayout titleView, @NonNull TextView tvContent,
      @NonNull TextView tvMsgTitle, @NonNull TextView txMsgDate) {
    this.rootView = rootView;
    this.main = main;
    this.titleView = titleView;
    this.tvContent = tvContent;
    this.tvMsgTitle = tvMsgTitle;
    this.txMsgDate = txMsgDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout params are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching happens afterwards, and a true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_message_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    // Lookups run main, titleView, tvContent, tvMsgTitle, then txMsgDate. For a layout missing
    // tvContent, id is R.id.tvContent at the break and the exception names it.
    missingId: {
      id = R.id.main;
      LinearLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleBarLayout titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvMsgTitle;
      TextView tvMsgTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgTitle == null) {
        break missingId;
      }

      id = R.id.txMsgDate;
      TextView txMsgDate = ViewBindings.findChildViewById(rootView, id);
      if (txMsgDate == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; another root type throws ClassCastException
      // here.
      return new ActivityMessageDetailsBinding((LinearLayout) rootView, main, titleView, tvContent,
          tvMsgTitle, txMsgDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
