// Stand-in for the MSA OAID SDK (device-identifier service, not served here): answers as a supporting phone does,
// one OAID per install, made once and kept in the app's own storage.
package com.bun.miitmdid.core;

import android.content.Context;
import android.content.SharedPreferences;

import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;

import java.util.UUID;

public class MdidSdkHelper {
    public static void InitSdk(Context context, boolean isLogOn, IIdentifierListener listener) {
        SharedPreferences prefs = context.getSharedPreferences("msa_mdid", Context.MODE_PRIVATE);
        String oaid = prefs.getString("oaid", null);
        if (oaid == null) {
            oaid = UUID.randomUUID().toString();
            prefs.edit().putString("oaid", oaid).apply();
        }
        String id = oaid;
        listener.onSupport(new IdSupplier() {
            public boolean isSupported() {
                return true;
            }

            public String getOAID() {
                return id;
            }
        });
    }
}
