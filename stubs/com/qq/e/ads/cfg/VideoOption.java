// Stand-in for the GDT/YLH ad SDK (not served here): video playing options.
package com.qq.e.ads.cfg;

/**
 * Nothing here reads these options, which the SDK honours; the SDK's AutoPlayPolicy also has WIFI
 * and NEVER.
 */
public class VideoOption {
    int autoPlayPolicy;
    boolean autoPlayMuted, detailPageMuted, needCoverImage, needProgressBar, enableDetailPage, enableUserControl;

    public static class AutoPlayPolicy {
        public static final int ALWAYS = 1;
    }

    public static class Builder {
        private final VideoOption o = new VideoOption();

        public Builder setAutoPlayPolicy(int v) { o.autoPlayPolicy = v; return this; }

        public Builder setAutoPlayMuted(boolean v) { o.autoPlayMuted = v; return this; }

        public Builder setDetailPageMuted(boolean v) { o.detailPageMuted = v; return this; }

        public Builder setNeedCoverImage(boolean v) { o.needCoverImage = v; return this; }

        public Builder setNeedProgressBar(boolean v) { o.needProgressBar = v; return this; }

        public Builder setEnableDetailPage(boolean v) { o.enableDetailPage = v; return this; }

        public Builder setEnableUserControl(boolean v) { o.enableUserControl = v; return this; }

        public VideoOption build() { return o; }
    }
}
