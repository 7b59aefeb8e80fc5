/*
 * Binds the item_goods_first_spec layout: a LinearLayout root holding the tvFirstName text view
 * and the rvChildrenSpec RecyclerView. inflate flows into bind, which looks up the two children by
 * id, then uses the root itself for tvSpec, and otherwise throws a NullPointerException naming the
 * first missing id. getRoot and tvSpec return the same object.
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
   * 类名: ItemGoodsFirstSpecBinding<br/>
   * 描述: 项目 商品一级规格条目 的视图绑定器<br/>
   */
public final class ItemGoodsFirstSpecBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvChildrenSpec;

  @NonNull
  public final TextView tvFirstName;

  /**
   * 布局根视图本身<br/>
   */
  @NonNull
  public final LinearLayout tvSpec;

  private ItemGoodsFirstSpecBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvChildrenSpec, @NonNull TextView tvFirstName,
      @NonNull LinearLayout tvSpec) {
    this.rootView = rootView;
    this.rvChildrenSpec = rvChildrenSpec;
    this.tvFirstName = tvFirstName;
    this.tvSpec = tvSpec;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsFirstSpecBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's XML layout params are not applied, and the view stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsFirstSpecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches; attaching is done by addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_goods_first_spec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsFirstSpecBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvChildrenSpec;
      RecyclerView rvChildrenSpec = ViewBindings.findChildViewById(rootView, id);
      if (rvChildrenSpec == null) {
        break missingId;
      }

      id = R.id.tvFirstName;
      TextView tvFirstName = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstName == null) {
        break missingId;
      }

      // Cast after both lookups, so a non-LinearLayout root fails with ClassCastException only
      // when both children exist.
      LinearLayout tvSpec = (LinearLayout) rootView;

      return new ItemGoodsFirstSpecBinding((LinearLayout) rootView, rvChildrenSpec, tvFirstName,
          tvSpec);
    }
    // For example, with rvChildrenSpec present but tvFirstName absent, id holds R.id.tvFirstName
    // here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
