/*
 * Binds the item_gdt_video layout, whose root is the ad SDK's NativeAdContainer, to two
 * RelativeLayout containers, the project's ad info view and the SDK MediaView. inflate always ends
 * in bind, which finds the four children by id in a fixed order and throws with the first missing
 * one's resource name, so a returned binding holds no null view. The root is reachable both
 * through getRoot and through the public nativeAdContainer field.
 */
package com.ixnevia.boss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.ixnevia.boss.R;
import com.ixnevia.boss.ad.widget.NativeADUnifiedAdInfoView;

/**
   * 类名: ItemGdtVideoBinding<br/>
   * 描述: 项目 广点通视频广告 的视图绑定器<br/>
   */
public final class ItemGdtVideoBinding implements ViewBinding {
  @NonNull
  private final NativeAdContainer rootView;

  @NonNull
  public final RelativeLayout adInfoContainer;

  @NonNull
  public final NativeADUnifiedAdInfoView adInfoView;

  @NonNull
  public final RelativeLayout customContainer;

  @NonNull
  public final MediaView gdtMediaView;

  /**
   * Same object as rootView: the layout's root itself, not a looked-up child.
   */
  @NonNull
  public final NativeAdContainer nativeAdContainer;

  private ItemGdtVideoBinding(@NonNull NativeAdContainer rootView,
      @NonNull RelativeLayout adInfoContainer, @NonNull NativeADUnifiedAdInfoView adInfoView,
      @NonNull RelativeLayout customContainer, @NonNull MediaView gdtMediaView,
      @NonNull NativeAdContainer nativeAdContainer) {
    this.rootView = rootView;
    this.adInfoContainer = adInfoContainer;
    this.adInfoView = adInfoView;
    this.customContainer = customContainer;
    this.gdtMediaView = gdtMediaView;
    this.nativeAdContainer = nativeAdContainer;
  }

  @Override
  @NonNull
  public NativeAdContainer getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGdtVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGdtVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added manually when requested, so parent is required when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_gdt_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGdtVideoBinding bind(@NonNull View rootView) {
    int id;
    // Each id assignment precedes its lookup so the exception below can report exactly which child
    // was missing.
    missingId: {
      id = R.id.ad_info_container;
      RelativeLayout adInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (adInfoContainer == null) {
        break missingId;
      }

      id = R.id.ad_info_view;
      NativeADUnifiedAdInfoView adInfoView = ViewBindings.findChildViewById(rootView, id);
      if (adInfoView == null) {
        break missingId;
      }

      id = R.id.custom_container;
      RelativeLayout customContainer = ViewBindings.findChildViewById(rootView, id);
      if (customContainer == null) {
        break missingId;
      }

      id = R.id.gdt_media_view;
      MediaView gdtMediaView = ViewBindings.findChildViewById(rootView, id);
      if (gdtMediaView == null) {
        break missingId;
      }

      // Cast only after all four children are found, so a root of the wrong type surfaces as
      // ClassCastException rather than the missing-view error.
      NativeAdContainer nativeAdContainer = (NativeAdContainer) rootView;

      return new ItemGdtVideoBinding((NativeAdContainer) rootView, adInfoContainer, adInfoView,
          customContainer, gdtMediaView, nativeAdContainer);
    }
    // getResourceName converts the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
