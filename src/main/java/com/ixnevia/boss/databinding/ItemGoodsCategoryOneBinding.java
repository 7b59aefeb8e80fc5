/*
 * Binds the item_goods_category_one layout, whose root is a single TextView; the same view is
 * exposed both through getRoot and as tvText, and bind looks up no children.
 */
package com.ixnevia.boss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixnevia.boss.R;

/**
   * 类名: ItemGoodsCategoryOneBinding<br/>
   * 描述: 项目商品分类第一条目 的视图绑定器<br/>
   */
public final class ItemGoodsCategoryOneBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Identical object to rootView; bind assigns it the root itself.
   */
  @NonNull
  public final TextView tvText;

  private ItemGoodsCategoryOneBinding(@NonNull TextView rootView, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsCategoryOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsCategoryOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_goods_category_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsCategoryOneBinding bind(@NonNull View rootView) {
    // With no child lookup, this check is what rejects a null root before the casts.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a TextView.
    TextView tvText = (TextView) rootView;

    return new ItemGoodsCategoryOneBinding((TextView) rootView, tvText);
  }
}
