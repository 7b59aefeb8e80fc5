// Stand-in for AMap search: one place found, with its administrative names and district code.
package com.amap.api.services.core;

public class PoiItem {
    private final String title, snippet, provinceName, cityName, adName, adCode;

    /**
     * Unlike AMap's PoiItem, this one carries no id and no LatLonPoint.
     */
    public PoiItem(String title, String snippet, String provinceName, String cityName, String adName, String adCode) {
        this.title = title;
        this.snippet = snippet;
        this.provinceName = provinceName;
        this.cityName = cityName;
        this.adName = adName;
        this.adCode = adCode;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public String getAdName() {
        return adName;
    }

    public String getAdCode() {
        return adCode;
    }
}
