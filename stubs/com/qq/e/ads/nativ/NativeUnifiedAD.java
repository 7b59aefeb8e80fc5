// Stand-in for the GDT/YLH ad SDK (not served here): loads answer placeholder ads whose "video" is the MediaView
// they are bound to.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.widget.NativeAdContainer;

import java.util.ArrayList;
import java.util.List;

public class NativeUnifiedAD {
    private final NativeADUnifiedListener listener;

    public NativeUnifiedAD(Context context, String posId, NativeADUnifiedListener listener) {
        this.listener = listener;
    }

    public void loadData(int count) {
        new Handler(Looper.getMainLooper()).post(() -> {
            List<NativeUnifiedADData> ads = new ArrayList<>();
            for (int i = 0; i < count; i++) ads.add(new Ad());
            listener.onADLoaded(ads);
        });
    }

    /** A placeholder ad: no logo, clicks or events; its video plays in the bound MediaView. */
    static class Ad implements NativeUnifiedADData {
        private MediaView media;

        @Override
        public void bindAdToView(Context context, NativeAdContainer container, FrameLayout.LayoutParams logoParams, List<View> clickViews) {
        }

        @Override
        public void setNativeAdEventListener(NativeADEventListener listener) {
        }

        @Override
        public void bindMediaView(MediaView view, VideoOption option, NativeADMediaListener listener) {
            media = view;
            view.play(listener);
        }

        @Override
        public void destroy() {
            media.stop();
        }

        @Override
        public String getTitle() {
            return "广告";
        }

        @Override
        public String getDesc() {
            return "";
        }

        @Override
        public boolean isAppAd() {
            return false;
        }
    }
}
