// Stand-in for AMap location: there is no device fix here. startLocation answers on the main thread with the
// position set in the system property "amap.location" ("lat,lng", e.g. "30.2590,120.1510"); unset gives error 13,
// no location permission gives error 12. Without isOnceLocation it answers again every 2 s until stopped.
package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable locate = this::locate;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;

    /**
     * Empty in this stub, as is updatePrivacyAgree, so consent is never recorded or checked; AMap
     * needs both calls before a client is built, and its constructor throws without them.
     */
    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
    }

    public AMapLocationClient(Context context) throws Exception {
        this.context = context.getApplicationContext();
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        handler.removeCallbacks(locate);
        handler.post(locate);
    }

    public void stopLocation() {
        handler.removeCallbacks(locate);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private void locate() {
        AMapLocation location = new AMapLocation("lbs");
        String setting = System.getProperty("amap.location");
        if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            location.setErrorCode(12);
            location.setErrorInfo("缺少定位权限");
        } else if (setting == null || setting.isEmpty()) {
            location.setErrorCode(13);
            location.setErrorInfo("定位失败，由于未获得WIFI列表和基站信息，且GPS当前不可用");
        } else {
            String[] latLng = setting.split(",");
            location.setLatitude(Double.parseDouble(latLng[0].trim()));
            location.setLongitude(Double.parseDouble(latLng[1].trim()));
            location.setTime(System.currentTimeMillis());
        }
        if (!option.isOnceLocation()) handler.postDelayed(locate, 2000);
        if (listener != null) listener.onLocationChanged(location);
    }
}
