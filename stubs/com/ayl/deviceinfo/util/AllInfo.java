// Stand-in for the private com.ayl.deviceinfo SDK (not served here): the device's Build facts plus the client id.
package com.ayl.deviceinfo.util;

import android.content.Context;
import android.os.Build;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AllInfo {
    private final Map<String, Object> map;

    AllInfo(Map<String, Object> map) {
        this.map = map;
    }

    public Map<String, Object> getMap() {
        return map;
    }

    public static class InfoBuilder {
        private String clientId;

        public InfoBuilder(Context context) {
        }

        public InfoBuilder addClientId(String clientId) {
            this.clientId = clientId;
            return this;
        }

        public List<AllInfo> getAllInfo() {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("clientId", clientId);
            m.put("brand", Build.BRAND);
            m.put("manufacturer", Build.MANUFACTURER);
            m.put("model", Build.MODEL);
            m.put("device", Build.DEVICE);
            m.put("product", Build.PRODUCT);
            m.put("sdkInt", Build.VERSION.SDK_INT);
            m.put("release", Build.VERSION.RELEASE);
            return Collections.singletonList(new AllInfo(m));
        }
    }
}
