// Stand-in for AMap location: the client options the app sets.
package com.amap.api.location;

public class AMapLocationClientOption {
    /**
     * Only SignIn here; AMap's enum also has Transport and Sport.
     */
    public enum AMapLocationPurpose { SignIn }

    private AMapLocationPurpose locationPurpose;
    private boolean onceLocation;

    public AMapLocationPurpose getLocationPurpose() {
        return locationPurpose;
    }

    public void setLocationPurpose(AMapLocationPurpose locationPurpose) {
        this.locationPurpose = locationPurpose;
    }

    public boolean isOnceLocation() {
        return onceLocation;
    }

    public void setOnceLocation(boolean onceLocation) {
        this.onceLocation = onceLocation;
    }
}
