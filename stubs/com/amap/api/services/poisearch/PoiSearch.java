// Stand-in for AMap search (AMap's servers are out of reach): searches the places in places.json beside this class.
// With a bound: the places within its radius, nearest first (the city is not used, as in AMap's around search);
// without: the places of the city (name, adcode or area code; none = all). Both keep those whose name or address
// holds the keyword, then cut the page.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.location.Location;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

public class PoiSearch {
    public static final String CHINESE = "zh-CN";

    private final Query query;
    private SearchBound bound;

    public PoiSearch(Context context, Query query) throws AMapException {
        this.query = query;
    }

    public SearchBound getBound() {
        return bound;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public PoiResult searchPOI() throws AMapException {
        JSONArray places;
        try (InputStream in = PoiSearch.class.getResourceAsStream("places.json")) {
            places = new JSONArray(new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A").next());
        } catch (Exception e) {
            throw new AMapException("places.json: " + e.getMessage());
        }
        String keyword = query.query == null ? "" : query.query;
        String city = query.city == null ? "" : query.city;
        List<JSONObject> found = new ArrayList<>();
        Map<JSONObject, Float> distances = new HashMap<>();
        float[] distance = new float[1];
        for (int i = 0; i < places.length(); i++) {
            JSONObject p = places.optJSONObject(i);
            String adCode = p.optString("adCode"), cityName = p.optString("cityName");
            if (bound != null) {
                Location.distanceBetween(bound.center.getLatitude(), bound.center.getLongitude(), p.optDouble("lat"), p.optDouble("lng"), distance);
                if (distance[0] > bound.radius) continue;
                distances.put(p, distance[0]);
            } else if (!city.isEmpty() && !city.equals(p.optString("cityCode")) && !city.equals(adCode.substring(0, 4) + "00")
                    && !city.equals(adCode) && !cityName.startsWith(city)) {
                continue;
            }
            if (p.optString("title").contains(keyword) || p.optString("snippet").contains(keyword)) found.add(p);
        }
        if (bound != null) found.sort(Comparator.comparing(distances::get));
        ArrayList<PoiItem> pois = new ArrayList<>();
        int from = Math.max(query.pageNum - 1, 0) * query.pageSize;
        for (int i = from; i < Math.min(from + query.pageSize, found.size()); i++) {
            JSONObject p = found.get(i);
            pois.add(new PoiItem(p.optString("title"), p.optString("snippet"), p.optString("provinceName"),
                    p.optString("cityName"), p.optString("adName"), p.optString("adCode")));
        }
        return new PoiResult(pois);
    }

    public static class Query {
        private final String query, city;
        private int pageSize = 20, pageNum = 1;
        private String queryLanguage = CHINESE;

        /**
         * ctgr is dropped here, so results are never narrowed by place type the way AMap's type
         * filter narrows them.
         */
        public Query(String query, String ctgr, String city) {
            this.query = query;
            this.city = city;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getPageNum() {
            return pageNum;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public String getQueryLanguage() {
            return queryLanguage;
        }

        /**
         * Stored only: searchPOI never reads it, so results come in whatever language places.json
         * holds.
         */
        public void setQueryLanguage(String queryLanguage) {
            this.queryLanguage = queryLanguage;
        }
    }

    public static class SearchBound {
        private final LatLonPoint center;
        private final int radius;

        public SearchBound(LatLonPoint center, int radiusInMeters) {
            this.center = center;
            this.radius = radiusInMeters;
        }
    }
}
