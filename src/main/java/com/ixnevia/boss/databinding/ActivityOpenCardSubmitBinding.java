/*
 * Gives typed access to the views of the activity_open_card_submit layout. inflate creates the
 * view tree and always finishes in bind, which looks up eight child views by ID in a fixed order
 * and stops at the first one absent, reporting its resource name in a NullPointerException. The
 * instance is built only after every lookup succeeds, so every public field is non-null for the
 * binding's lifetime.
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
import com.ixnevia.boss.ui.widget.InputEditText;

public final class ActivityOpenCardSubmitBinding implements ViewBinding {
  /**
   * rootView is the inflated tree's top element, returned by getRoot; the other fields are views
   * found inside it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonButton buttonSubmit;

  @NonNull
  public final InputEditText etDetailAddress;

  @NonNull
  public final InputEditText etIdCardNo;

  @NonNull
  public final InputEditText etIdPhone;

  @NonNull
  public final InputEditText etRealName;

  @NonNull
  public final LinearLayout llSelectJdCity;

  @NonNull
  public final TextView tvJdCity;

  @NonNull
  public final TextView tvNumber;

  private ActivityOpenCardSubmitBinding(@NonNull LinearLayout rootView,
      @NonNull CommonButton buttonSubmit, @NonNull InputEditText etDetailAddress,
      @NonNull InputEditText etIdCardNo, @NonNull InputEditText etIdPhone,
      @NonNull InputEditText etRealName, @NonNull LinearLayout llSelectJdCity,
      @NonNull TextView tvJdCity, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.buttonSubmit = buttonSubmit;
    this.etDetailAddress = etDetailAddress;
    this.etIdCardNo = etIdCardNo;
    this.etIdPhone = etIdPhone;
    this.etRealName = etRealName;
    this.llSelectJdCity = llSelectJdCity;
    this.tvJdCity = tvJdCity;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenCardSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container; whoever shows it must
    // supply them, e.g. through setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenCardSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false even when attachToParent is true, so the root is added
    // exactly once via addView; parent, when given, still drives layout param creation.
    View root = inflater.inflate(R.layout.activity_open_card_submit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenCardSubmitBinding bind(@NonNull View rootView) {
    // id is updated before each lookup so the failure path knows which ID was missing; e.g. if
    // et_id_phone is absent, button_submit, et_detail_address and et_id_card_no are found first
    // and the message names et_id_phone.
    int id;
    missingId: {
      id = R.id.button_submit;
      CommonButton buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.et_detail_address;
      InputEditText etDetailAddress = ViewBindings.findChildViewById(rootView, id);
      if (etDetailAddress == null) {
        break missingId;
      }

      id = R.id.et_id_card_no;
      InputEditText etIdCardNo = ViewBindings.findChildViewById(rootView, id);
      if (etIdCardNo == null) {
        break missingId;
      }

      id = R.id.et_id_phone;
      InputEditText etIdPhone = ViewBindings.findChildViewById(rootView, id);
      if (etIdPhone == null) {
        break missingId;
      }

      id = R.id.et_real_name;
      InputEditText etRealName = ViewBindings.findChildViewById(rootView, id);
      if (etRealName == null) {
        break missingId;
      }

      id = R.id.ll_select_jd_city;
      LinearLayout llSelectJdCity = ViewBindings.findChildViewById(rootView, id);
      if (llSelectJdCity == null) {
        break missingId;
      }

      id = R.id.tv_jd_city;
      TextView tvJdCity = ViewBindings.findChildViewById(rootView, id);
      if (tvJdCity == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // The cast relies on the layout's root being a LinearLayout; another type throws
      // ClassCastException.
      return new ActivityOpenCardSubmitBinding((LinearLayout) rootView, buttonSubmit,
          etDetailAddress, etIdCardNo, etIdPhone, etRealName, llSelectJdCity, tvJdCity, tvNumber);
    }
    // getResourceName resolves the integer ID to its full resource name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
