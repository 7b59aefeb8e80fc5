/*
 * Binds the fragment_gift_warehouse_list layout under a FrameLayout root. The children are a
 * refresh layout, a RecyclerView, a TabLayout and an included view that is exposed as a nested
 * ViewOrderTransferBinding. inflate creates the tree and hands it to bind. bind resolves the four
 * ids in order and throws, naming the first one that is missing. Once the included view is found,
 * bind wraps it by calling ViewOrderTransferBinding.bind and stores that binding in place of the
 * raw view.
 */
package com.ixnevia.boss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.ixnevia.boss.R;
import com.ixnevia.boss.ui.widget.ADSmartRefreshLayout;

public final class FragmentGiftWarehouseListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ADSmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvOrder;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * This field holds a nested binding, not a View; the included layout's own root is reached
   * through viewOrderTransfer.getRoot().
   */
  @NonNull
  public final ViewOrderTransferBinding viewOrderTransfer;

  private FragmentGiftWarehouseListBinding(@NonNull FrameLayout rootView,
      @NonNull ADSmartRefreshLayout refreshLayout, @NonNull RecyclerView rvOrder,
      @NonNull TabLayout tabLayout, @NonNull ViewOrderTransferBinding viewOrderTransfer) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvOrder = rvOrder;
    this.tabLayout = tabLayout;
    this.viewOrderTransfer = viewOrderTransfer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGiftWarehouseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiftWarehouseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_gift_warehouse_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGiftWarehouseListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.refreshLayout;
      ADSmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_order;
      RecyclerView rvOrder = ViewBindings.findChildViewById(rootView, id);
      if (rvOrder == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The included view is first checked here as a plain View. If it is absent, the failure is
      // reported under view_order_transfer before any nested binding is attempted.
      id = R.id.view_order_transfer;
      View viewOrderTransfer = ViewBindings.findChildViewById(rootView, id);
      if (viewOrderTransfer == null) {
        break missingId;
      }
      // This call sits outside the break path, so anything ViewOrderTransferBinding.bind throws
      // propagates unchanged rather than becoming this class's missing-view message.
      ViewOrderTransferBinding binding_viewOrderTransfer = ViewOrderTransferBinding.bind(viewOrderTransfer);

      return new FragmentGiftWarehouseListBinding((FrameLayout) rootView, refreshLayout, rvOrder,
          tabLayout, binding_viewOrderTransfer);
    }
    // Only the four ids checked in this block can reach this line, and id is always the first of
    // them that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
