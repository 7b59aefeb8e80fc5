// Stand-in for the Pangle/CSJ ad SDK (not served here): a draw-feed express ad (TTAdNative.DrawAd is the placeholder).
package com.bytedance.sdk.openadsdk;

import android.view.View;

/**
 * Declares only what the app calls; Pangle's TTNativeExpressAd has more methods, such as
 * setDislikeCallback.
 */
public interface TTNativeExpressAd {
    interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    interface ExpressVideoAdListener {
        void onVideoLoad();

        void onVideoError(int errorCode, int extraCode);

        void onVideoAdStartPlay();

        void onVideoAdContinuePlay();

        void onVideoAdPaused();

        void onVideoAdComplete();

        void onClickRetry();

        void onProgressUpdate(long current, long duration);
    }

    void setCanInterruptVideoPlay(boolean can);

    void setExpressInteractionListener(ExpressAdInteractionListener listener);

    void render();

    void setVideoAdListener(ExpressVideoAdListener listener);

    View getExpressAdView();

    void destroy();
}
