/*
 * Holds the four TextViews of the item_my_message layout under a LinearLayout root. Both inflate
 * overloads create the tree and hand it to bind, which looks each child up by id in a fixed order
 * and only builds the holder once every lookup succeeds, otherwise throwing with the first absent
 * view's name.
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

public final class ItemMyMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvIsRead;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txMsgDate;

  /**
   * Private, so instances come only from bind with every child already resolved.
   */
  private ItemMyMessageBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContent,
      @NonNull TextView tvIsRead, @NonNull TextView tvTitle, @NonNull TextView txMsgDate) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvIsRead = tvIsRead;
    this.tvTitle = tvTitle;
    this.txMsgDate = txMsgDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; the manual addView keeps the inflated root as the
    // value bound, and needs a non-null parent when attaching.
    View root = inflater.inflate(R.layout.item_my_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyMessageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    // Example: if tvContent and tvIsRead are found but tvTitle is not, the break leaves id at
    // R.id.tvTitle and txMsgDate is never looked up.
    missingId: {
      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvIsRead;
      TextView tvIsRead = ViewBindings.findChildViewById(rootView, id);
      if (tvIsRead == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txMsgDate;
      TextView txMsgDate = ViewBindings.findChildViewById(rootView, id);
      if (txMsgDate == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ItemMyMessageBinding((LinearLayout) rootView, tvContent, tvIsRead, tvTitle,
          txMsgDate);
    }
    // The failing id is turned into a resource name so the message names the view rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
