/*
 * Binds the item_filter layout, a RelativeLayout root holding one required text view. inflate
 * passes through to bind, which casts the root, looks up the text child and throws a
 * NullPointerException naming its id if it is absent.
 */
package com.ixnevia.boss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnevia.boss.R;

/**
   * 类名: ItemFilterBinding<br/>
   * 描述: 项目 过滤条目 的视图绑定器<br/>
   */
public final class ItemFilterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as the private root, offered as a named field; bind fills it with
   * the root itself rather than a looked-up child.
   */
  @NonNull
  public final RelativeLayout filterRoot;

  @NonNull
  public final TextView text;

  private ItemFilterBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout filterRoot,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.filterRoot = filterRoot;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root of another type fails with ClassCastException
    // even when the text child exists.
    RelativeLayout filterRoot = (RelativeLayout) rootView;

    int id;
    missingId: {
      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ItemFilterBinding((RelativeLayout) rootView, filterRoot, text);
    }
    // Reached only when the lookup broke out of the labelled block; id then holds R.id.text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
