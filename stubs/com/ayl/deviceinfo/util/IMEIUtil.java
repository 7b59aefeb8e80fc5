// Stand-in for the private com.ayl.deviceinfo SDK (not served here): answers as a device without an IMEI.
package com.ayl.deviceinfo.util;

import android.content.Context;

public class IMEIUtil {
    public static String getIMEI(Context context) {
        return null;
    }
}
