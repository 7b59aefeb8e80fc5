// Stand-in for HMS Scan Kit: options of ScanUtil.buildBitmap.
package com.huawei.hms.ml.scan;

public class HmsBuildBitmapOption {
    /**
     * Only the margin exists here; HMS Scan Kit's Creator also sets colors.
     */
    public final int bitmapMargin;

    private HmsBuildBitmapOption(int bitmapMargin) {
        this.bitmapMargin = bitmapMargin;
    }

    public static class Creator {
        private int bitmapMargin = 1;

        public Creator setBitmapMargin(int margin) {
            bitmapMargin = margin;
            return this;
        }

        public HmsBuildBitmapOption create() {
            return new HmsBuildBitmapOption(bitmapMargin);
        }
    }
}
