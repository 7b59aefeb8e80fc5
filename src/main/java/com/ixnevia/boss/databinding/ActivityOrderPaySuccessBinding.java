/*
 * Gives typed access to the activity_order_pay_success layout, whose root is a FrameLayout.
 * inflate builds the tree and passes it to bind, which finds three CommonButtons, the tvPayMoney
 * text and an included view, the last wrapped in its own ViewOrderTransferBinding. The outer
 * binding is built only after every lookup and the nested bind succeed.
 */
package com.ixnevia.boss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnevia.boss.R;
import com.ixnevia.boss.ui.widget.CommonButton;

public final class ActivityOrderPaySuccessBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CommonButton buttonClose;

  @NonNull
  public final CommonButton buttonDetail;

  @NonNull
  public final CommonButton buttonSend;

  @NonNull
  public final TextView tvPayMoney;

  /**
   * Nested binding for the view_order_transfer child; its views are reached through this field
   * rather than directly on this class.
   */
  @NonNull
  public final ViewOrderTransferBinding viewOrderTransfer;

  private ActivityOrderPaySuccessBinding(@NonNull FrameLayout rootView,
      @NonNull CommonButton buttonClose, @NonNull CommonButton buttonDetail,
      @NonNull CommonButton buttonSend, @NonNull TextView tvPayMoney,
      @NonNull ViewOrderTransferBinding viewOrderTransfer) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.buttonDetail = buttonDetail;
    this.buttonSend = buttonSend;
    this.tvPayMoney = tvPayMoney;
    this.viewOrderTransfer = viewOrderTransfer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; parent contributes only layout params, and the addView call
    // below attaches, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_order_pay_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderPaySuccessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button_close;
      CommonButton buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.button_detail;
      CommonButton buttonDetail = ViewBindings.findChildViewById(rootView, id);
      if (buttonDetail == null) {
        break missingId;
      }

      id = R.id.button_send;
      CommonButton buttonSend = ViewBindings.findChildViewById(rootView, id);
      if (buttonSend == null) {
        break missingId;
      }

      id = R.id.tv_pay_money;
      TextView tvPayMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvPayMoney == null) {
        break missingId;
      }

      id = R.id.view_order_transfer;
      // Found as a plain View because only its ID is checked here; its contents are bound by
      // ViewOrderTransferBinding.bind.
      View viewOrderTransfer = ViewBindings.findChildViewById(rootView, id);
      if (viewOrderTransfer == null) {
        break missingId;
      }
      // Any exception from this nested bind propagates out before the outer object is created.
      ViewOrderTransferBinding binding_viewOrderTransfer = ViewOrderTransferBinding.bind(viewOrderTransfer);

      return new ActivityOrderPaySuccessBinding((FrameLayout) rootView, buttonClose, buttonDetail,
          buttonSend, tvPayMoney, binding_viewOrderTransfer);
    }
    // id names the last attempted lookup, e.g. tv_pay_money when all three buttons were found but
    // that text was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
