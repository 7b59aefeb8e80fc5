// Stand-in for XPopup: builder of the popups the app shows.
package com.lxj.xpopup;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

import java.util.List;

public class XPopup {
    public static class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            return popupView;
        }

        public BottomPopupView asBottomList(CharSequence title, String[] data, OnSelectListener listener) {
            BottomPopupView popup = new BottomPopupView(context);
            LinearLayout list = new LinearLayout(context);
            list.setOrientation(LinearLayout.VERTICAL);
            list.setBackgroundColor(Color.WHITE);
            int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
            for (int i = -1; i < data.length; i++) {
                TextView row = new TextView(context);
                row.setGravity(Gravity.CENTER);
                row.setPadding(pad, pad, pad, pad);
                row.setTextSize(16);
                if (i < 0) {
                    row.setText(title);
                    row.setTextColor(Color.GRAY);
                } else {
                    int position = i;
                    row.setText(data[i]);
                    row.setTextColor(Color.BLACK);
                    row.setOnClickListener(v -> {
                        popup.dismiss();
                        if (listener != null) listener.onSelect(position, data[position]);
                    });
                }
                list.addView(row);
            }
            popup.addView(list);
            return popup;
        }

        public ImageViewerPopupView asImageViewer(ImageView srcView, int currentPosition, List<Object> urls,
                                                  OnSrcViewUpdateListener srcViewUpdateListener, XPopupImageLoader imageLoader) {
            // srcView and srcViewUpdateListener are ignored here, so the viewer opens without
            // XPopup's transition from the source image.
            return new ImageViewerPopupView(context, urls, currentPosition, imageLoader);
        }
    }
}
