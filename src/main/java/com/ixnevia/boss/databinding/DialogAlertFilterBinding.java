/*
 * Binds the dialog_alert_filter layout's LinearLayout root to two TextViews and a RecyclerView.
 * Callers either inflate through one of the two inflate overloads or pass an existing root to
 * bind. bind checks each child in turn and builds the binding only when all three are present;
 * otherwise it throws with the resource name of the first missing one.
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

public final class DialogAlertFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buttonCancel;

  @NonNull
  public final RecyclerView rvFilter;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind passes the three views positionally. buttonCancel and tvTitle share a type, so
   * swapping them would still compile.
   */
  private DialogAlertFilterBinding(@NonNull LinearLayout rootView, @NonNull TextView buttonCancel,
      @NonNull RecyclerView rvFilter, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.rvFilter = rvFilter;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlertFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // The hierarchy is inflated without a parent and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlertFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater's return value as the layout root; parent only shapes the layout
    // params.
    View root = inflater.inflate(R.layout.dialog_alert_filter, parent, false);
    // A null parent with attachToParent true would dereference null here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlertFilterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run buttonCancel, rvFilter, tvTitle, and id always names the current one. If
      // rvFilter is missing, the message reports rvFilter even when tvTitle is also absent.
      id = R.id.buttonCancel;
      TextView buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.rvFilter;
      RecyclerView rvFilter = ViewBindings.findChildViewById(rootView, id);
      if (rvFilter == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, which throws ClassCastException for a different root type.
      return new DialogAlertFilterBinding((LinearLayout) rootView, buttonCancel, rvFilter, tvTitle);
    }
    // getResourceName maps the failing int id back to its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
