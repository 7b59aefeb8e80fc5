// Stand-in for the GDT/YLH ad SDK (not served here): the video area of a native ad; once bound it shows a solid
// colour with "视频" on it and "plays" a 15 s video while shown, pausing when hidden.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public class MediaView extends FrameLayout {
    static final long DURATION = 15_000;
    private final Runnable end = this::end;
    private NativeADMediaListener listener;
    private long played, resumedAt;
    private boolean started, playing;

    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * This view only ever calls onVideoStart, onVideoPause, onVideoResume and onVideoCompleted;
     * unlike the SDK, it never reports init, loading, ready, loaded, stop, clicked or error.
     */
    void play(NativeADMediaListener listener) {
        this.listener = listener;
        setBackgroundColor(0xFF2E7D5B);
        TextView word = new TextView(getContext());
        word.setTextColor(Color.WHITE);
        word.setTextSize(32);
        word.setText("视频");
        addView(word, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    void stop() {
        removeCallbacks(end);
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
        if (listener == null || shown == playing || played >= DURATION) return;
        playing = shown;
        if (!shown) {
            removeCallbacks(end);
            played += SystemClock.uptimeMillis() - resumedAt;
            listener.onVideoPause();
            return;
        }
        if (started) listener.onVideoResume();
        else listener.onVideoStart();
        started = true;
        resumedAt = SystemClock.uptimeMillis();
        postDelayed(end, DURATION - played);
    }

    private void end() {
        stop();
        listener.onVideoCompleted();
    }
}
