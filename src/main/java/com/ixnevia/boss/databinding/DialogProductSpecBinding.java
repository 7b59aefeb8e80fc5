/*
 * Binds the dialog_product_spec layout into fourteen typed fields under a LinearLayout root. The
 * children are a buy CommonButton, a ConstraintLayout Group, two ImageViews, a bottom
 * LinearLayout, a NumberAddReduceView, a MaxHeightScrollView, a RecyclerView, five TextViews and
 * one plain View. inflate turns the layout resource into a tree and passes its root to bind. bind
 * resolves each id in field order and constructs the binding only when all of them resolve. A
 * missing id is turned into its resource name and thrown as a NullPointerException, so callers
 * never receive a partial binding.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnevia.boss.R;
import com.ixnevia.boss.ui.widget.CommonButton;
import com.ixnevia.boss.ui.widget.MaxHeightScrollView;
import com.ixnevia.boss.ui.widget.NumberAddReduceView;

/**
 * Only bind creates instances, and it does so only after every lookup succeeds. Code holding this
 * binding can therefore use each field without null checks.
 */
public final class DialogProductSpecBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonButton buttonBuyNow;

  /**
   * A ConstraintLayout Group: changing its visibility changes the visibility of every view it
   * references, so hiding or showing it affects more than one widget.
   */
  @NonNull
  public final Group groupSpecNumber;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSpecImage;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final NumberAddReduceView narv;

  /**
   * The bind lookup gives this field the type MaxHeightScrollView, so treat it as that widget
   * whatever its prefix suggests.
   */
  @NonNull
  public final MaxHeightScrollView rlSpec;

  @NonNull
  public final RecyclerView rvSpec;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvMemberPrice;

  @NonNull
  public final TextView tvSelectSpace;

  @NonNull
  public final TextView tvStock;

  /**
   * This field is declared as a plain View, so the layout may use any view class for this id and
   * bind still accepts it.
   */
  @NonNull
  public final View viewSpecBottomline;

  /**
   * This field is typed TextView even though its name starts with view. The element with this id
   * must be a TextView or a subclass, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final TextView viewSpecNumber;

  private DialogProductSpecBinding(@NonNull LinearLayout rootView,
      @NonNull CommonButton buttonBuyNow, @NonNull Group groupSpecNumber,
      @NonNull ImageView ivClose, @NonNull ImageView ivSpecImage,
      @NonNull LinearLayout llBottom, @NonNull NumberAddReduceView narv,
      @NonNull MaxHeightScrollView rlSpec, @NonNull RecyclerView rvSpec,
      @NonNull TextView tvGoodsName, @NonNull TextView tvMemberPrice,
      @NonNull TextView tvSelectSpace, @NonNull TextView tvStock,
      @NonNull View viewSpecBottomline, @NonNull TextView viewSpecNumber) {
    this.rootView = rootView;
    this.buttonBuyNow = buttonBuyNow;
    this.groupSpecNumber = groupSpecNumber;
    this.ivClose = ivClose;
    this.ivSpecImage = ivSpecImage;
    this.llBottom = llBottom;
    this.narv = narv;
    this.rlSpec = rlSpec;
    this.rvSpec = rvSpec;
    this.tvGoodsName = tvGoodsName;
    this.tvMemberPrice = tvMemberPrice;
    this.tvSelectSpace = tvSelectSpace;
    this.tvStock = tvStock;
    this.viewSpecBottomline = viewSpecBottomline;
    this.viewSpecNumber = viewSpecNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProductSpecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, the parent must be non-null because addView is called on it; with
   * false, the parent only shapes the layout params.
   */
  @NonNull
  public static DialogProductSpecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_product_spec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProductSpecBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // Example: if the first eleven views resolve but tv_stock does not, id is R.id.tv_stock at
      // the break. The message names tv_stock, and viewSpecBottomline and viewSpecNumber are never
      // searched.
      id = R.id.buttonBuyNow;
      CommonButton buttonBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (buttonBuyNow == null) {
        break missingId;
      }

      id = R.id.groupSpecNumber;
      Group groupSpecNumber = ViewBindings.findChildViewById(rootView, id);
      if (groupSpecNumber == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivSpecImage;
      ImageView ivSpecImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSpecImage == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.narv;
      NumberAddReduceView narv = ViewBindings.findChildViewById(rootView, id);
      if (narv == null) {
        break missingId;
      }

      id = R.id.rlSpec;
      MaxHeightScrollView rlSpec = ViewBindings.findChildViewById(rootView, id);
      if (rlSpec == null) {
        break missingId;
      }

      id = R.id.rvSpec;
      RecyclerView rvSpec = ViewBindings.findChildViewById(rootView, id);
      if (rvSpec == null) {
        break missingId;
      }

      // The ids in this layout mix snake_case (tv_goods_name, tv_select_space, tv_stock) with
      // camelCase, while the fields are all camelCase. Use the R.id name exactly as written when
      // referring to these views elsewhere.
      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tvMemberPrice;
      TextView tvMemberPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberPrice == null) {
        break missingId;
      }

      id = R.id.tv_select_space;
      TextView tvSelectSpace = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectSpace == null) {
        break missingId;
      }

      id = R.id.tv_stock;
      TextView tvStock = ViewBindings.findChildViewById(rootView, id);
      if (tvStock == null) {
        break missingId;
      }

      id = R.id.viewSpecBottomline;
      View viewSpecBottomline = ViewBindings.findChildViewById(rootView, id);
      if (viewSpecBottomline == null) {
        break missingId;
      }

      id = R.id.viewSpecNumber;
      TextView viewSpecNumber = ViewBindings.findChildViewById(rootView, id);
      if (viewSpecNumber == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which matches the type returned by getRoot; a layout
      // whose top element is another class fails here with a ClassCastException.
      return new DialogProductSpecBinding((LinearLayout) rootView, buttonBuyNow, groupSpecNumber,
          ivClose, ivSpecImage, llBottom, narv, rlSpec, rvSpec, tvGoodsName, tvMemberPrice,
          tvSelectSpace, tvStock, viewSpecBottomline, viewSpecNumber);
    }
    // This line is reached only by a break, so the id named is always the first missing view in
    // the lookup order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
