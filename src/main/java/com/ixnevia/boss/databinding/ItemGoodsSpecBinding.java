/*
 * Holds the inflated item_goods_spec layout, whose root is itself a TextView, so getRoot and
 * tvSpec return the same object. Both inflate overloads end in bind, which casts the root and
 * builds the holder.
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

public final class ItemGoodsSpecBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvSpec;

  private ItemGoodsSpecBinding(@NonNull TextView rootView, @NonNull TextView tvSpec) {
    this.rootView = rootView;
    this.tvSpec = tvSpec;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsSpecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsSpecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by hand so the inflated view, not
    // the parent, reaches bind, and attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_goods_spec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsSpecBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView tvSpec = (TextView) rootView;

    return new ItemGoodsSpecBinding((TextView) rootView, tvSpec);
  }
}
