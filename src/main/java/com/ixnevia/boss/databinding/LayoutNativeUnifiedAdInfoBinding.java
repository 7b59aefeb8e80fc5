/*
 * Binds an ad info layout whose views are inflated straight into a caller's ViewGroup, so the
 * binding's root is that parent rather than a view of its own. inflate requires the parent,
 * attaches the layout's views to it, and then calls bind on the parent. bind finds eight children
 * by id and throws naming the first one absent. Without a parent there is no inflate path; only
 * bind can be used.
 */
package com.ixnevia.boss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnevia.boss.R;

public final class LayoutNativeUnifiedAdInfoBinding implements ViewBinding {
  /**
   * Holds whatever view bind was given; after inflate, this is the caller's parent ViewGroup.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final View adInfoBackground;

  @NonNull
  public final CardView btnDownload;

  @NonNull
  public final TextView btnDownloadText;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final CardView imgLogoCard;

  @NonNull
  public final ImageView imgLogoDownload;

  @NonNull
  public final TextView textDesc;

  @NonNull
  public final TextView textTitle;

  private LayoutNativeUnifiedAdInfoBinding(@NonNull View rootView,
      @NonNull View adInfoBackground, @NonNull CardView btnDownload,
      @NonNull TextView btnDownloadText, @NonNull ImageView imgLogo,
      @NonNull CardView imgLogoCard, @NonNull ImageView imgLogoDownload,
      @NonNull TextView textDesc, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.adInfoBackground = adInfoBackground;
    this.btnDownload = btnDownload;
    this.btnDownloadText = btnDownloadText;
    this.imgLogo = imgLogo;
    this.imgLogoCard = imgLogoCard;
    this.imgLogoDownload = imgLogoDownload;
    this.textDesc = textDesc;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no overload without a parent, because the layout's views need a container to be added
   * to.
   */
  @NonNull
  public static LayoutNativeUnifiedAdInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so no separate addView step follows.
    inflater.inflate(R.layout.layout_native_unified_ad_info, parent);
    // bind searches the parent, so children elsewhere in it that share these ids could also be
    // found.
    return bind(parent);
  }

  @NonNull
  public static LayoutNativeUnifiedAdInfoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; with both btn_download and img_logo missing, the message names
    // btn_download.
    missingId: {
      id = R.id.ad_info_background;
      View adInfoBackground = ViewBindings.findChildViewById(rootView, id);
      if (adInfoBackground == null) {
        break missingId;
      }

      id = R.id.btn_download;
      CardView btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.btn_download_text;
      TextView btnDownloadText = ViewBindings.findChildViewById(rootView, id);
      if (btnDownloadText == null) {
        break missingId;
      }

      id = R.id.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.img_logo_card;
      CardView imgLogoCard = ViewBindings.findChildViewById(rootView, id);
      if (imgLogoCard == null) {
        break missingId;
      }

      id = R.id.img_logo_download;
      ImageView imgLogoDownload = ViewBindings.findChildViewById(rootView, id);
      if (imgLogoDownload == null) {
        break missingId;
      }

      id = R.id.text_desc;
      TextView textDesc = ViewBindings.findChildViewById(rootView, id);
      if (textDesc == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The root is passed through uncast, so any View type works as the root.
      return new LayoutNativeUnifiedAdInfoBinding(rootView, adInfoBackground, btnDownload,
          btnDownloadText, imgLogo, imgLogoCard, imgLogoDownload, textDesc, textTitle);
    }
    // Builds the error text from the resource name of the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
