// Stand-in for the Pangle/CSJ ad SDK (not served here): an ad request.
package com.bytedance.sdk.openadsdk;

/**
 * Keeps only the request fields the app sets; Pangle's AdSlot takes many more options.
 */
public class AdSlot {
    String codeId;
    float expressWidth, expressHeight;
    int adCount, imageWidth, imageHeight;
    boolean supportDeepLink;

    public static class Builder {
        private final AdSlot s = new AdSlot();

        public Builder setCodeId(String v) { s.codeId = v; return this; }

        public Builder setExpressViewAcceptedSize(float w, float h) { s.expressWidth = w; s.expressHeight = h; return this; }

        public Builder setAdCount(int v) { s.adCount = v; return this; }

        public Builder setSupportDeepLink(boolean v) { s.supportDeepLink = v; return this; }

        public Builder setImageAcceptedSize(int w, int h) { s.imageWidth = w; s.imageHeight = h; return this; }

        public AdSlot build() { return s; }
    }
}
