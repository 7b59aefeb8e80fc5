// Stand-in for the private IBX task SDK (not served here): keeps what it is set up with.
package com.aiyingli.ibxmodule;

import android.app.Application;

public class IBXSdk {
    private static final IBXSdk INSTANCE = new IBXSdk();
    Application application;
    String certName, oaidLib;
    int certDate;

    public static IBXSdk getInstance() {
        return INSTANCE;
    }

    public void initApplication(Application application) {
        this.application = application;
    }

    public void setOAIDInfo(String certName, String oaidLib, int certDate) {
        this.certName = certName;
        this.oaidLib = oaidLib;
        this.certDate = certDate;
    }
}
