/*
 * Holds typed references to the add or edit receiving address screen: title bar, inputs for
 * consignee, phone, real name and ID card, area and detail address fields, a default switch, a
 * save button and two labels. inflate creates R.layout.activity_add_or_editreceiving_address. bind
 * then looks up eleven children by id in a fixed order and throws NullPointerException for the
 * first one missing. The root LinearLayout is held twice: privately for getRoot and publicly as
 * rootView.
 */
package com.ixnevia.boss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnevia.boss.R;
import com.ixnevia.boss.ui.widget.CommonButton;
import com.ixnevia.boss.ui.widget.InputEditText;
import com.ixnevia.boss.ui.widget.TitleBarLayout;

public final class ActivityAddOrEditreceivingAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final CommonButton buttonSave;

  @NonNull
  public final SwitchCompat cbSettingDefault;

  /**
   * Typed as a TextView, not an EditText, so only TextView methods are available without a cast.
   */
  @NonNull
  public final TextView etAddressArea;

  @NonNull
  public final InputEditText etConsignee;

  @NonNull
  public final EditText etDetailsAddress;

  @NonNull
  public final InputEditText etIdCardNo;

  @NonNull
  public final InputEditText etPhoneNumber;

  @NonNull
  public final InputEditText etRealName;

  /**
   * Public handle to the root LinearLayout, set from the cast root in bind rather than from a
   * child lookup.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView textLoc;

  @NonNull
  public final TextView textMore;

  @NonNull
  public final TitleBarLayout titleView;

  /**
   * rootView and rootViewLocal are both the inflated root; the first feeds rootView_, the second
   * the public rootView.
   */
  private ActivityAddOrEditreceivingAddressBinding(@NonNull LinearLayout rootView,
      @NonNull CommonButton buttonSave, @NonNull SwitchCompat cbSettingDefault,
      @NonNull TextView etAddressArea, @NonNull InputEditText etConsignee,
      @NonNull EditText etDetailsAddress, @NonNull InputEditText etIdCardNo,
      @NonNull InputEditText etPhoneNumber, @NonNull InputEditText etRealName,
      @NonNull LinearLayout rootViewLocal, @NonNull TextView textLoc, @NonNull TextView textMore,
      @NonNull TitleBarLayout titleView) {
    this.rootView_ = rootView;
    this.buttonSave = buttonSave;
    this.cbSettingDefault = cbSettingDefault;
    this.etAddressArea = etAddressArea;
    this.etConsignee = etConsignee;
    this.etDetailsAddress = etDetailsAddress;
    this.etIdCardNo = etIdCardNo;
    this.etPhoneNumber = etPhoneNumber;
    this.etRealName = etRealName;
    this.rootView = rootViewLocal;
    this.textLoc = textLoc;
    this.textMore = textMore;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityAddOrEditreceivingAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddOrEditreceivingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root that bind casts; attaching, if asked
    // for, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_or_editreceiving_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddOrEditreceivingAddressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A failed lookup breaks out here with id naming that view. Lookups run in the order shown, so
    // with etConsignee and titleView both missing, the message names etConsignee.
    missingId: {
      id = R.id.buttonSave;
      CommonButton buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.cbSettingDefault;
      SwitchCompat cbSettingDefault = ViewBindings.findChildViewById(rootView, id);
      if (cbSettingDefault == null) {
        break missingId;
      }

      id = R.id.etAddressArea;
      TextView etAddressArea = ViewBindings.findChildViewById(rootView, id);
      if (etAddressArea == null) {
        break missingId;
      }

      id = R.id.etConsignee;
      InputEditText etConsignee = ViewBindings.findChildViewById(rootView, id);
      if (etConsignee == null) {
        break missingId;
      }

      id = R.id.etDetailsAddress;
      EditText etDetailsAddress = ViewBindings.findChildViewById(rootView, id);
      if (etDetailsAddress == null) {
        break missingId;
      }

      id = R.id.et_id_card_no;
      InputEditText etIdCardNo = ViewBindings.findChildViewById(rootView, id);
      if (etIdCardNo == null) {
        break missingId;
      }

      id = R.id.etPhoneNumber;
      InputEditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.et_real_name;
      InputEditText etRealName = ViewBindings.findChildViewById(rootView, id);
      if (etRealName == null) {
        break missingId;
      }

      // The root is used directly with no lookup, so it can never trigger the missing-id
      // exception; the cast needs a LinearLayout root.
      LinearLayout rootViewLocal = (LinearLayout) rootView;

      id = R.id.text_loc;
      TextView textLoc = ViewBindings.findChildViewById(rootView, id);
      if (textLoc == null) {
        break missingId;
      }

      id = R.id.text_more;
      TextView textMore = ViewBindings.findChildViewById(rootView, id);
      if (textMore == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleBarLayout titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed.
      return new ActivityAddOrEditreceivingAddressBinding((LinearLayout) rootView, buttonSave,
          cbSettingDefault, etAddressArea, etConsignee, etDetailsAddress, etIdCardNo,
          etPhoneNumber, etRealName, rootViewLocal, textLoc, textMore, titleView);
    }
    // Converts the failing numeric id into its package:type/name resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
