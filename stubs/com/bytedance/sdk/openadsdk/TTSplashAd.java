// Stand-in for the Pangle/CSJ ad SDK (not served here): a splash ad (none ever loads).
package com.bytedance.sdk.openadsdk;

import android.view.View;

public interface TTSplashAd {
    interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdSkip();

        void onAdShow(View view, int type);

        void onAdTimeOver();
    }

    View getSplashView();

    void setSplashInteractionListener(AdInteractionListener listener);
}
