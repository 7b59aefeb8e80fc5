/*
 * Binds the dialog_hanging_sale layout, rooted at a ConstraintLayout, to a CommonButton, an
 * ImageView, four TextViews and one plain View. inflate creates the hierarchy and passes its root
 * to bind. bind is the sole constructor path: it resolves each child by id in a fixed order and
 * returns the complete binding, or throws for the first id it cannot find.
 */
package com.ixnevia.boss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnevia.boss.R;
import com.ixnevia.boss.ui.widget.CommonButton;

public final class DialogHangingSaleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonButton buttonConfirm;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final TextView textTips;

  @NonNull
  public final TextView textYg;

  @NonNull
  public final TextView tvGoodsMoney;

  @NonNull
  public final TextView tvGoodsName;

  /**
   * Typed as plain View, so any widget carrying the view_close id satisfies bind and callers get
   * only View methods unless they cast.
   */
  @NonNull
  public final View viewClose;

  /**
   * Private, so every instance comes from bind with all seven views present. The parameters are
   * positional and four are TextViews, so their order must match bind's call or views end up in
   * the wrong fields.
   */
  private DialogHangingSaleBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonButton buttonConfirm, @NonNull ImageView ivGoods, @NonNull TextView textTips,
      @NonNull TextView textYg, @NonNull TextView tvGoodsMoney, @NonNull TextView tvGoodsName,
      @NonNull View viewClose) {
    this.rootView = rootView;
    this.buttonConfirm = buttonConfirm;
    this.ivGoods = ivGoods;
    this.textTips = textTips;
    this.textYg = textYg;
    this.tvGoodsMoney = tvGoodsMoney;
    this.tvGoodsName = tvGoodsName;
    this.viewClose = viewClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHangingSaleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with a null parent and no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHangingSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root rather than parent.
    View root = inflater.inflate(R.layout.dialog_hanging_sale, parent, false);
    // Calling this with attachToParent true and a null parent would dereference null here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHangingSaleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run button_confirm, iv_goods, text_tips, text_yg, tv_goods_money, tv_goods_name,
      // view_close. id holds the current one, so if text_yg is the first absent view, the message
      // names text_yg.
      id = R.id.button_confirm;
      CommonButton buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.iv_goods;
      ImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.text_tips;
      TextView textTips = ViewBindings.findChildViewById(rootView, id);
      if (textTips == null) {
        break missingId;
      }

      id = R.id.text_yg;
      TextView textYg = ViewBindings.findChildViewById(rootView, id);
      if (textYg == null) {
        break missingId;
      }

      id = R.id.tv_goods_money;
      TextView tvGoodsMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsMoney == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.view_close;
      // The target type is View, so this lookup cannot fail on type, only on absence.
      View viewClose = ViewBindings.findChildViewById(rootView, id);
      if (viewClose == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; another type throws ClassCastException.
      return new DialogHangingSaleBinding((ConstraintLayout) rootView, buttonConfirm, ivGoods,
          textTips, textYg, tvGoodsMoney, tvGoodsName, viewClose);
    }
    // Reached only after a break. getResourceName converts the failing int id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
