/*
 * Holds typed references to the six text views of the item_open_card_record layout, whose root is
 * a LinearLayout. Both inflate overloads build the view tree and pass it to bind. bind looks up
 * each child by id and creates the holder only when all six are found. A missing child stops
 * construction with a NullPointerException naming that id. The holder keeps only the views it was
 * given, so callers read and update those views directly after binding.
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

public final class ItemOpenCardRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAddTime;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvEparchyCode;

  @NonNull
  public final TextView tvServNumber;

  @NonNull
  public final TextView tvTelno;

  @NonNull
  public final TextView tvUserName;

  private ItemOpenCardRecordBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAddTime,
      @NonNull TextView tvAddress, @NonNull TextView tvEparchyCode,
      @NonNull TextView tvServNumber, @NonNull TextView tvTelno, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.tvAddTime = tvAddTime;
    this.tvAddress = tvAddress;
    this.tvEparchyCode = tvEparchyCode;
    this.tvServNumber = tvServNumber;
    this.tvTelno = tvTelno;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static ItemOpenCardRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays unattached;
    // the caller must add it to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOpenCardRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params suited to that parent
    // without attaching the view. Attaching happens below only when asked. When attachToParent is
    // true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_open_card_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOpenCardRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.tv_add_time;
      TextView tvAddTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAddTime == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_eparchy_code;
      TextView tvEparchyCode = ViewBindings.findChildViewById(rootView, id);
      if (tvEparchyCode == null) {
        break missingId;
      }

      id = R.id.tv_serv_number;
      TextView tvServNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvServNumber == null) {
        break missingId;
      }

      id = R.id.tv_telno;
      TextView tvTelno = ViewBindings.findChildViewById(rootView, id);
      if (tvTelno == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout, and it runs only
      // after all six lookups succeed.
      return new ItemOpenCardRecordBinding((LinearLayout) rootView, tvAddTime, tvAddress,
          tvEparchyCode, tvServNumber, tvTelno, tvUserName);
    }
    // Reached only through a break, with id holding the first lookup that failed. For example, if
    // tv_add_time is found but tv_address is absent, the message names tv_address and no later
    // lookup runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
