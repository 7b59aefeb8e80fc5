/*
 * Binds the views of R.layout.activity_self_use_send to final fields. The inflate overloads create
 * a detached root, attach it to parent on request and pass it to bind. bind looks up thirteen
 * views by id and throws a NullPointerException naming the first absent one. The root is exposed
 * twice: privately as root, which getRoot returns, and publicly as rootView, and both hold the
 * same LinearLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnevia.boss.R;
import com.ixnevia.boss.ui.widget.CommonButton;
import com.ixnevia.boss.ui.widget.TitleBarLayout;

public final class ActivitySelfUseSendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final CommonButton buttonSubmitOrder;

  @NonNull
  public final ConstraintLayout clAddress;

  /**
   * A ConstraintLayout Group. Changing its visibility changes the visibility of every view it
   * references, so several views can be toggled through this one field.
   */
  @NonNull
  public final Group groupAddress;

  @NonNull
  public final ImageView ivAddess;

  @NonNull
  public final ImageView ivRightArr;

  @NonNull
  public final ImageView ivSubmitOrderLine;

  /**
   * Not found by id: bind fills it with the root view itself, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvOrder;

  @NonNull
  public final TitleBarLayout titleView;

  @NonNull
  public final TextView tvAddressDetails;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhome;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewAddessClick;

  @NonNull
  public final TextView viewAddressEmpty;

  /**
   * Called only from bind, after every lookup succeeded. root and rootView receive the same
   * LinearLayout.
   */
  private ActivitySelfUseSendBinding(@NonNull LinearLayout root,
      @NonNull CommonButton buttonSubmitOrder, @NonNull ConstraintLayout clAddress,
      @NonNull Group groupAddress, @NonNull ImageView ivAddess, @NonNull ImageView ivRightArr,
      @NonNull ImageView ivSubmitOrderLine, @NonNull LinearLayout rootView,
      @NonNull RecyclerView rvOrder, @NonNull TitleBarLayout titleView,
      @NonNull TextView tvAddressDetails, @NonNull TextView tvName, @NonNull TextView tvPhome,
      @NonNull View viewAddessClick, @NonNull TextView viewAddressEmpty) {
    this.root = root;
    this.buttonSubmitOrder = buttonSubmitOrder;
    this.clAddress = clAddress;
    this.groupAddress = groupAddress;
    this.ivAddess = ivAddess;
    this.ivRightArr = ivRightArr;
    this.ivSubmitOrderLine = ivSubmitOrderLine;
    this.rootView = rootView;
    this.rvOrder = rvOrder;
    this.titleView = titleView;
    this.tvAddressDetails = tvAddressDetails;
    this.tvName = tvName;
    this.tvPhome = tvPhome;
    this.viewAddessClick = viewAddessClick;
    this.viewAddressEmpty = viewAddressEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns root, which is the same object as the public rootView field.
    return root;
  }

  @NonNull
  public static ActivitySelfUseSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelfUseSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout's root. It is added to parent by hand, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_self_use_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelfUseSendBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the last id tried, so a break reports the first missing view in this order and
    // skips every later lookup.
    missingId: {
      id = R.id.buttonSubmitOrder;
      CommonButton buttonSubmitOrder = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmitOrder == null) {
        break missingId;
      }

      id = R.id.cl_address;
      ConstraintLayout clAddress = ViewBindings.findChildViewById(rootView, id);
      if (clAddress == null) {
        break missingId;
      }

      id = R.id.groupAddress;
      Group groupAddress = ViewBindings.findChildViewById(rootView, id);
      if (groupAddress == null) {
        break missingId;
      }

      id = R.id.ivAddess;
      ImageView ivAddess = ViewBindings.findChildViewById(rootView, id);
      if (ivAddess == null) {
        break missingId;
      }

      id = R.id.ivRightArr;
      ImageView ivRightArr = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArr == null) {
        break missingId;
      }

      id = R.id.ivSubmitOrderLine;
      ImageView ivSubmitOrderLine = ViewBindings.findChildViewById(rootView, id);
      if (ivSubmitOrderLine == null) {
        break missingId;
      }

      // The root is cast at this point, between the image lookups and the rvOrder lookup. A root
      // that is not a LinearLayout therefore throws ClassCastException before rvOrder and the
      // later views are searched for, even if one of them is missing.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.rvOrder;
      RecyclerView rvOrder = ViewBindings.findChildViewById(rootView, id);
      if (rvOrder == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleBarLayout titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvAddressDetails;
      TextView tvAddressDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressDetails == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPhome;
      TextView tvPhome = ViewBindings.findChildViewById(rootView, id);
      if (tvPhome == null) {
        break missingId;
      }

      id = R.id.viewAddessClick;
      // Declared as View, so a view of any class under this id satisfies the lookup.
      View viewAddessClick = ViewBindings.findChildViewById(rootView, id);
      if (viewAddessClick == null) {
        break missingId;
      }

      id = R.id.viewAddressEmpty;
      TextView viewAddressEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewAddressEmpty == null) {
        break missingId;
      }

      // The root is passed twice, cast again for root and as rootView_ for rootView, so the two
      // fields refer to one object.
      return new ActivitySelfUseSendBinding((LinearLayout) rootView, buttonSubmitOrder, clAddress,
          groupAddress, ivAddess, ivRightArr, ivSubmitOrderLine, rootView_, rvOrder, titleView,
          tvAddressDetails, tvName, tvPhome, viewAddessClick, viewAddressEmpty);
    }
    // For example, a layout lacking only viewAddressEmpty reaches this point with that id, since
    // the twelve earlier lookups succeeded, and getResourceName gives its full name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
