// Stand-in for the GDT/YLH ad SDK (not served here): keeps the app id; the ad service is never reached.
package com.qq.e.comm.managers;

import android.content.Context;

public class GDTAdSdk {
    static String appId;

    public static void init(Context context, String appId) {
        GDTAdSdk.appId = appId;
    }
}
