/*
 * Holds typed references to the views of the activity_user_center layout: fourteen views plus the
 * root LinearLayout. inflate creates the view tree, optionally adds it to a parent, and then calls
 * bind. bind looks up each view under the root by id in declaration order. It returns a binding
 * only when every lookup succeeds, and otherwise throws with the name of the first id it could not
 * find. The fields are final and set once in the private constructor, so each binding stays tied
 * to the one view tree it was built from.
 */
package com.ixnevia.boss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnevia.boss.R;
import com.ixnevia.boss.ui.widget.CommonButton;

public final class ActivityUserCenterBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot, typed as LinearLayout to match the
   * cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a plain TextView, unlike buttonLogout, so only TextView methods are available on
   * it without a cast.
   */
  @NonNull
  public final TextView buttonCancellation;

  @NonNull
  public final CommonButton buttonLogout;

  /**
   * A CheckBox, so its checked state can be read or set directly through this field.
   */
  @NonNull
  public final CheckBox cbPush;

  @NonNull
  public final ImageView ivHead;

  /**
   * The six RelativeLayout fields are looked up by id like every other field, and none of them can
   * be null once the binding exists.
   */
  @NonNull
  public final RelativeLayout rlAddress;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final RelativeLayout rlNickName;

  @NonNull
  public final RelativeLayout rlRealName;

  @NonNull
  public final RelativeLayout rlUpdatePassword;

  @NonNull
  public final RelativeLayout rlUpdatePayPassword;

  @NonNull
  public final TextView textRealName;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRealName;

  private ActivityUserCenterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView buttonCancellation, @NonNull CommonButton buttonLogout,
      @NonNull CheckBox cbPush, @NonNull ImageView ivHead, @NonNull RelativeLayout rlAddress,
      @NonNull RelativeLayout rlHead, @NonNull RelativeLayout rlNickName,
      @NonNull RelativeLayout rlRealName, @NonNull RelativeLayout rlUpdatePassword,
      @NonNull RelativeLayout rlUpdatePayPassword, @NonNull TextView textRealName,
      @NonNull TextView tvNickName, @NonNull TextView tvPhone, @NonNull TextView tvRealName) {
    this.rootView = rootView;
    this.buttonCancellation = buttonCancellation;
    this.buttonLogout = buttonLogout;
    this.cbPush = cbPush;
    this.ivHead = ivHead;
    this.rlAddress = rlAddress;
    this.rlHead = rlHead;
    this.rlNickName = rlNickName;
    this.rlRealName = rlRealName;
    this.rlUpdatePassword = rlUpdatePassword;
    this.rlUpdatePayPassword = rlUpdatePayPassword;
    this.textRealName = textRealName;
    this.tvNickName = tvNickName;
    this.tvPhone = tvPhone;
    this.tvRealName = tvRealName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below rather than by the inflater, so the parent only supplies
    // layout params, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_user_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind is called after the attach, so a missing view throws while the root is already inside
    // the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityUserCenterBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // button_cancellation is checked first, so if every view were missing, the message would
      // name it rather than later ids such as tv_real_name.
      id = R.id.button_cancellation;
      TextView buttonCancellation = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancellation == null) {
        break missingId;
      }

      id = R.id.button_logout;
      CommonButton buttonLogout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogout == null) {
        break missingId;
      }

      id = R.id.cb_push;
      CheckBox cbPush = ViewBindings.findChildViewById(rootView, id);
      if (cbPush == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.rl_address;
      RelativeLayout rlAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlAddress == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.rl_nick_name;
      RelativeLayout rlNickName = ViewBindings.findChildViewById(rootView, id);
      if (rlNickName == null) {
        break missingId;
      }

      id = R.id.rl_real_name;
      RelativeLayout rlRealName = ViewBindings.findChildViewById(rootView, id);
      if (rlRealName == null) {
        break missingId;
      }

      id = R.id.rl_update_password;
      RelativeLayout rlUpdatePassword = ViewBindings.findChildViewById(rootView, id);
      if (rlUpdatePassword == null) {
        break missingId;
      }

      id = R.id.rl_update_pay_password;
      RelativeLayout rlUpdatePayPassword = ViewBindings.findChildViewById(rootView, id);
      if (rlUpdatePayPassword == null) {
        break missingId;
      }

      id = R.id.text_real_name;
      TextView textRealName = ViewBindings.findChildViewById(rootView, id);
      if (textRealName == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      // Looked up as tvPhone, in camel case, unlike its neighbours tv_nick_name and tv_real_name,
      // so the layout's id must match this spelling.
      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_real_name;
      TextView tvRealName = ViewBindings.findChildViewById(rootView, id);
      if (tvRealName == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups return a view, and throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityUserCenterBinding((LinearLayout) rootView, buttonCancellation, buttonLogout,
          cbPush, ivHead, rlAddress, rlHead, rlNickName, rlRealName, rlUpdatePassword,
          rlUpdatePayPassword, textRealName, tvNickName, tvPhone, tvRealName);
    }
    // If only rl_head is missing, the first five lookups pass, id holds R.id.rl_head, and the
    // message ends with a name of the form package:id/rl_head.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
