/*
 * Binds the views of the R.layout.activity_real_name_auth layout to typed, final fields, so
 * callers reach each widget without their own findViewById calls. Callers start with one of the
 * inflate overloads, which inflates the layout and hands its root to bind, or they call bind
 * directly on a root they already hold. bind looks up twenty-four views by id in a fixed order and
 * constructs the object only once all of them are found. The first absent id ends the lookup and
 * is reported by resource name in a NullPointerException. An instance holds no state beyond these
 * view references.
 */
package com.ixnevia.boss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnevia.boss.R;
import com.ixnevia.boss.ui.widget.CommonButton;
import com.ixnevia.boss.ui.widget.InputEditText;
import com.ixnevia.boss.ui.widget.TimeButton;
import com.ixnevia.boss.ui.widget.TitleBarLayout;

/**
 * The public view fields are final and set only by the private constructor, which only bind calls
 * after every lookup has succeeded, so no field of a returned instance is ever null.
 */
public final class ActivityRealNameAuthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field's declared type must match the class the layout uses for that id. If a view's class
   * in the layout changes without a matching change here, bind throws ClassCastException at that
   * lookup.
   */
  @NonNull
  public final CommonButton buttonSave;

  @NonNull
  public final InputEditText etBankName;

  @NonNull
  public final InputEditText etBankNo;

  @NonNull
  public final InputEditText etCode;

  @NonNull
  public final InputEditText etIdCardNo;

  @NonNull
  public final InputEditText etName;

  @NonNull
  public final InputEditText etPhone;

  @NonNull
  public final ImageView ivCardBackImg;

  @NonNull
  public final ImageView ivCardFrontImg;

  @NonNull
  public final ImageView ivLicenseUrl;

  @NonNull
  public final ImageView ivShopUrl;

  @NonNull
  public final LinearLayout llAuthModel;

  @NonNull
  public final ConstraintLayout llIdCardBackImg;

  @NonNull
  public final ConstraintLayout llIdCardFrontImg;

  @NonNull
  public final LinearLayout llIdCardNo;

  @NonNull
  public final ConstraintLayout llLicenseUrl;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llShop;

  @NonNull
  public final ConstraintLayout llShopUrl;

  @NonNull
  public final RadioButton rbShop;

  @NonNull
  public final RadioButton rbUser;

  @NonNull
  public final RadioGroup rgAuthModel;

  @NonNull
  public final TimeButton tbGetCode;

  @NonNull
  public final TitleBarLayout titleView;

  /**
   * Stores its arguments unchanged. It is reached only from bind, where each argument has already
   * been checked for null.
   */
  private ActivityRealNameAuthBinding(@NonNull LinearLayout rootView,
      @NonNull CommonButton buttonSave, @NonNull InputEditText etBankName,
      @NonNull InputEditText etBankNo, @NonNull InputEditText etCode,
      @NonNull InputEditText etIdCardNo, @NonNull InputEditText etName,
      @NonNull InputEditText etPhone, @NonNull ImageView ivCardBackImg,
      @NonNull ImageView ivCardFrontImg, @NonNull ImageView ivLicenseUrl,
      @NonNull ImageView ivShopUrl, @NonNull LinearLayout llAuthModel,
      @NonNull ConstraintLayout llIdCardBackImg, @NonNull ConstraintLayout llIdCardFrontImg,
      @NonNull LinearLayout llIdCardNo, @NonNull ConstraintLayout llLicenseUrl,
      @NonNull LinearLayout llName, @NonNull LinearLayout llShop,
      @NonNull ConstraintLayout llShopUrl, @NonNull RadioButton rbShop, @NonNull RadioButton rbUser,
      @NonNull RadioGroup rgAuthModel, @NonNull TimeButton tbGetCode,
      @NonNull TitleBarLayout titleView) {
    this.rootView = rootView;
    this.buttonSave = buttonSave;
    this.etBankName = etBankName;
    this.etBankNo = etBankNo;
    this.etCode = etCode;
    this.etIdCardNo = etIdCardNo;
    this.etName = etName;
    this.etPhone = etPhone;
    this.ivCardBackImg = ivCardBackImg;
    this.ivCardFrontImg = ivCardFrontImg;
    this.ivLicenseUrl = ivLicenseUrl;
    this.ivShopUrl = ivShopUrl;
    this.llAuthModel = llAuthModel;
    this.llIdCardBackImg = llIdCardBackImg;
    this.llIdCardFrontImg = llIdCardFrontImg;
    this.llIdCardNo = llIdCardNo;
    this.llLicenseUrl = llLicenseUrl;
    this.llName = llName;
    this.llShop = llShop;
    this.llShopUrl = llShopUrl;
    this.rbShop = rbShop;
    this.rbUser = rbUser;
    this.rgAuthModel = rgAuthModel;
    this.tbGetCode = tbGetCode;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the object given to bind. After the one-argument inflate it has no parent until the
    // caller adds it somewhere.
    return rootView;
  }

  @NonNull
  public static ActivityRealNameAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater has no parent to build layout params from, so the root's
    // own layout_ attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealNameAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so that inflate returns the layout's own root rather than the parent,
    // and bind receives that root. A non-null parent still lets the inflater generate layout
    // params for the root. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_real_name_auth, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealNameAuthBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this labeled block straight to the error code below, with id
    // still holding the id that failed. Reaching the end of the block means every view was found,
    // and the method returns from inside it.
    missingId: {
      // Lookups run in field order, so when several views are absent the first in this order is
      // the one reported. For example, if button_save is present and et_bank_name is not, id
      // equals R.id.et_bank_name at the break, and the later lookups are never tried.
      id = R.id.button_save;
      // findChildViewById searches beneath rootView and returns null when no view carries the id.
      // The result is cast to the declared type at assignment.
      CommonButton buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.et_bank_name;
      InputEditText etBankName = ViewBindings.findChildViewById(rootView, id);
      if (etBankName == null) {
        break missingId;
      }

      id = R.id.et_bank_no;
      InputEditText etBankNo = ViewBindings.findChildViewById(rootView, id);
      if (etBankNo == null) {
        break missingId;
      }

      id = R.id.et_code;
      InputEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_id_card_no;
      InputEditText etIdCardNo = ViewBindings.findChildViewById(rootView, id);
      if (etIdCardNo == null) {
        break missingId;
      }

      id = R.id.et_name;
      InputEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      InputEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_card_back_img;
      ImageView ivCardBackImg = ViewBindings.findChildViewById(rootView, id);
      if (ivCardBackImg == null) {
        break missingId;
      }

      id = R.id.iv_card_front_img;
      ImageView ivCardFrontImg = ViewBindings.findChildViewById(rootView, id);
      if (ivCardFrontImg == null) {
        break missingId;
      }

      id = R.id.iv_license_url;
      ImageView ivLicenseUrl = ViewBindings.findChildViewById(rootView, id);
      if (ivLicenseUrl == null) {
        break missingId;
      }

      id = R.id.iv_shop_url;
      ImageView ivShopUrl = ViewBindings.findChildViewById(rootView, id);
      if (ivShopUrl == null) {
        break missingId;
      }

      id = R.id.ll_auth_model;
      LinearLayout llAuthModel = ViewBindings.findChildViewById(rootView, id);
      if (llAuthModel == null) {
        break missingId;
      }

      id = R.id.ll_id_card_back_img;
      ConstraintLayout llIdCardBackImg = ViewBindings.findChildViewById(rootView, id);
      if (llIdCardBackImg == null) {
        break missingId;
      }

      id = R.id.ll_id_card_front_img;
      ConstraintLayout llIdCardFrontImg = ViewBindings.findChildViewById(rootView, id);
      if (llIdCardFrontImg == null) {
        break missingId;
      }

      id = R.id.ll_id_card_no;
      LinearLayout llIdCardNo = ViewBindings.findChildViewById(rootView, id);
      if (llIdCardNo == null) {
        break missingId;
      }

      id = R.id.ll_license_url;
      ConstraintLayout llLicenseUrl = ViewBindings.findChildViewById(rootView, id);
      if (llLicenseUrl == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.ll_shop;
      LinearLayout llShop = ViewBindings.findChildViewById(rootView, id);
      if (llShop == null) {
        break missingId;
      }

      id = R.id.ll_shop_url;
      ConstraintLayout llShopUrl = ViewBindings.findChildViewById(rootView, id);
      if (llShopUrl == null) {
        break missingId;
      }

      id = R.id.rb_shop;
      RadioButton rbShop = ViewBindings.findChildViewById(rootView, id);
      if (rbShop == null) {
        break missingId;
      }

      id = R.id.rb_user;
      RadioButton rbUser = ViewBindings.findChildViewById(rootView, id);
      if (rbUser == null) {
        break missingId;
      }

      id = R.id.rg_auth_model;
      RadioGroup rgAuthModel = ViewBindings.findChildViewById(rootView, id);
      if (rgAuthModel == null) {
        break missingId;
      }

      id = R.id.tb_get_code;
      TimeButton tbGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tbGetCode == null) {
        break missingId;
      }

      // R.id.titleView is also the title bar id in the other bindings here. The search is scoped
      // to this rootView, so it finds only this layout's view.
      id = R.id.titleView;
      TitleBarLayout titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because it is the view the lookups searched from.
      return new ActivityRealNameAuthBinding((LinearLayout) rootView, buttonSave, etBankName,
          etBankNo, etCode, etIdCardNo, etName, etPhone, ivCardBackImg, ivCardFrontImg, ivLicenseUrl,
          ivShopUrl, llAuthModel, llIdCardBackImg, llIdCardFrontImg, llIdCardNo, llLicenseUrl,
          llName, llShop, llShopUrl, rbShop, rbUser, rgAuthModel, tbGetCode, titleView);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the view by entry, such as tb_get_code when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
