/*
 * Binds the item_goods_category_two layout: a LinearLayout root containing a text view and a
 * RecyclerView. inflate leads into bind, which finds both children by id and builds the binding
 * only when neither is missing; otherwise it throws with the missing id's resource name.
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

/**
   * 类名: ItemGoodsCategoryTwoBinding<br/>
   * 描述: 项目 商品分类第二条目 的视图绑定器<br/>
   */
public final class ItemGoodsCategoryTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final TextView tvText;

  private ItemGoodsCategoryTwoBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvCategory, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.rvCategory = rvCategory;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsCategoryTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsCategoryTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added manually on request; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_goods_category_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsCategoryTwoBinding bind(@NonNull View rootView) {
    int id;
    // rv_category is looked up first, so when both children are absent the error reports
    // rv_category.
    missingId: {
      id = R.id.rv_category;
      RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The root cast happens only after both lookups succeed; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new ItemGoodsCategoryTwoBinding((LinearLayout) rootView, rvCategory, tvText);
    }
    // Reached only through a break, with id left on the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
