// Stand-in for the Pangle/CSJ ad SDK (not served here): draw-feed loads answer placeholder ads (a solid view with
// "广告" on it) whose 15 s "video" plays while the view is shown; splash loads answer "no ad".
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class TTAdNative {
    static final int NO_AD = 20001;
    private final Context context;

    TTAdNative(Context context) {
        this.context = context;
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public interface SplashAdListener {
        void onError(int code, String message);

        void onTimeout();

        void onSplashAdLoad(TTSplashAd ad);
    }

    public void loadExpressDrawFeedAd(AdSlot slot, NativeExpressAdListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            List<TTNativeExpressAd> ads = new ArrayList<>();
            // This always gives exactly adCount ads and never calls onError, whereas the SDK may
            // return fewer ads or fail.
            for (int i = 0; i < slot.adCount; i++) ads.add(new DrawAd(context, slot));
            listener.onNativeExpressAdLoad(ads);
        });
    }

    public void loadSplashAd(AdSlot slot, SplashAdListener listener, int timeout) {
        // The timeout argument is ignored and onTimeout is never called, while the SDK fetches a
        // splash ad over the network and reports onTimeout when the wait runs out.
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(NO_AD, "no ad"));
    }

    /** A placeholder draw ad, its own view: plays while shown, reports progress each second, pauses when hidden. */
    static class DrawAd extends TextView implements TTNativeExpressAd {
        static final long DURATION = 15_000, STEP = 1000;
        private final AdSlot slot;
        private final Runnable tick = this::tick;
        private ExpressAdInteractionListener interaction;
        private ExpressVideoAdListener video;
        private long played;
        private boolean started, playing;

        DrawAd(Context context, AdSlot slot) {
            super(context);
            this.slot = slot;
            setBackgroundColor(0xFF2E5E8C);
            setTextColor(Color.WHITE);
            setTextSize(32);
            setGravity(Gravity.CENTER);
            setText("广告");
        }

        /**
         * Empty here, so a tap never pauses the placeholder; the SDK uses this flag to decide
         * whether a tap may pause the video.
         */
        @Override
        public void setCanInterruptVideoPlay(boolean can) {
        }

        @Override
        public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
            interaction = listener;
        }

        /**
         * This always reports success at the slot's size, while the SDK renders the creative and
         * can report onRenderFail.
         */
        @Override
        public void render() {
            new Handler(Looper.getMainLooper()).post(() -> interaction.onRenderSuccess(this, slot.expressWidth, slot.expressHeight));
        }

        @Override
        public void setVideoAdListener(ExpressVideoAdListener listener) {
            video = listener;
        }

        @Override
        public View getExpressAdView() {
            return this;
        }

        @Override
        public void destroy() {
            removeCallbacks(tick);
            playing = false;
            played = DURATION;
        }

        @Override
        protected void onVisibilityChanged(View changedView, int visibility) {
            super.onVisibilityChanged(changedView, visibility);
            show(isAttachedToWindow() && isShown());
        }

        @Override
        protected void onDetachedFromWindow() {
            super.onDetachedFromWindow();
            show(false);
        }

        private void show(boolean shown) {
            if (shown == playing || played >= DURATION) return;
            playing = shown;
            if (!shown) {
                removeCallbacks(tick);
                video.onVideoAdPaused();
                return;
            }
            if (started) video.onVideoAdContinuePlay();
            else video.onVideoAdStartPlay();
            started = true;
            postDelayed(tick, STEP);
        }

        private void tick() {
            played += STEP;
            video.onProgressUpdate(played, DURATION);
            if (played < DURATION) {
                postDelayed(tick, STEP);
            } else {
                playing = false;
                video.onVideoAdComplete();
            }
        }
    }
}
