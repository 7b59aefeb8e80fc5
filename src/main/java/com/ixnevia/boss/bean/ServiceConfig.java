/*
 * Describes the server environments and resolves the one in use. A static block uses reflection to
 * gather every static field typed exactly ServiceConfig (RELEASE and DEBUG) into SERVICE_CONFIGS,
 * sorted by order. getCurrentServiceConfig builds a CurrentServiceConfig in one of two ways. When
 * the save-local flag is set, it reads URLs and tags stored through SPUtils. Otherwise it uses the
 * static API, H5 and tag overrides, falling back to the release entry, and caches only this second
 * result until reset(). getServiceConfigs hands out copies of the list entries.
 */
package com.ixnevia.boss.bean;

import android.text.TextUtils;

import com.ixnevia.boss.ui.utils.SPUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 服务环境配置对象
 */
public class ServiceConfig {

    /**
     * Declared before RELEASE, DEBUG and the static block so the list exists when the block fills
     * it; static initializers run in source order.
     */
    private static final List<ServiceConfig> SERVICE_CONFIGS = new ArrayList<>();
    public static final ServiceConfig RELEASE = new ServiceConfig(1, "正式", "release", "pro", "https://www.mall.example/", "https://www.mall.example/");
    public static final ServiceConfig DEBUG = new ServiceConfig(2, "测试", "debug", "dev", "http://203.0.113.10:8101", "http://203.0.113.10:8101");
    /**
     * Optional overrides for the non-saved path; each one left null falls back to the default
     * config's URL or serviceTag.
     */
    public static String API;
    public static String H5;
    public static String TOTAL_SERVICE_TAG;
    public static String API_SERVICE_TAG;
    public static String H5_SERVICE_TAG;
    /**
     * Cached result of the non-saved path; cleared by reset().
     */
    private static CurrentServiceConfig CURRENT_SERVICE_CONFIG;

    static {
        for (Field declaredField : ServiceConfig.class.getDeclaredFields()) {
            // Exact type match, so CURRENT_SERVICE_CONFIG (a CurrentServiceConfig) is skipped and
            // only RELEASE and DEBUG are added.
            if (declaredField.getType() == ServiceConfig.class) {
                try {
                    SERVICE_CONFIGS.add((ServiceConfig) declaredField.get(null));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // Ascending by order: RELEASE (1) comes before DEBUG (2).
        Collections.sort(SERVICE_CONFIGS, (o1, o2) -> o1.order - o2.order);
    }

    /**
     * Drops the cached config so the next getCurrentServiceConfig call rebuilds it from the
     * current static values.
     */
    public static void reset() {
        CURRENT_SERVICE_CONFIG = null;
    }

    public static CurrentServiceConfig getCurrentServiceConfig() {
        if (CURRENT_SERVICE_CONFIG == null) {
            boolean saveLocalConfig = SPUtils.INSTANCE.getBoolean(SpConstants.SP_KEY_SAVE_LOCA, false);

            ServiceConfig defaultServiceConfig = getDefaultServiceConfig();

            // This branch returns without storing into CURRENT_SERVICE_CONFIG, so every call
            // rereads the preferences. Stored tags default to empty strings, and pushTag always
            // comes from the default config.
            if (saveLocalConfig) {
                CurrentServiceConfig currentServiceConfig = new CurrentServiceConfig();
                currentServiceConfig.pushTag = defaultServiceConfig.pushTag;
                currentServiceConfig.apiUrl = SPUtils.INSTANCE.getString(SpConstants.SP_KEY_API, defaultServiceConfig.apiUrl);
                currentServiceConfig.h5Url = SPUtils.INSTANCE.getString(SpConstants.SP_KEY_H5, defaultServiceConfig.h5Url);
                currentServiceConfig.totalServiceTag = SPUtils.INSTANCE.getString(SpConstants.SP_KEY_TOTAL_SERVICE_TAG, "");
                currentServiceConfig.apiServiceTag = SPUtils.INSTANCE.getString(SpConstants.SP_KEY_API_SERVICE_TAG, "");
                currentServiceConfig.h5ServiceTag = SPUtils.INSTANCE.getString(SpConstants.SP_KEY_h5_SERVICE_TAG, "");
                return currentServiceConfig;
            }

            CurrentServiceConfig savedConfig = new CurrentServiceConfig();

            savedConfig.pushTag = defaultServiceConfig.pushTag;

            savedConfig.apiUrl = API == null ? defaultServiceConfig.apiUrl : API;

            savedConfig.h5Url = H5 == null ? defaultServiceConfig.h5Url : H5;

            // With no overrides set, all three tags become the default config's serviceTag, e.g.
            // "release".
            savedConfig.totalServiceTag = TOTAL_SERVICE_TAG == null ? defaultServiceConfig.serviceTag : TOTAL_SERVICE_TAG;

            savedConfig.apiServiceTag = API_SERVICE_TAG == null ? defaultServiceConfig.serviceTag : API_SERVICE_TAG;

            savedConfig.h5ServiceTag = H5_SERVICE_TAG == null ? defaultServiceConfig.serviceTag : H5_SERVICE_TAG;

            CURRENT_SERVICE_CONFIG = savedConfig;
        }

        return CURRENT_SERVICE_CONFIG;
    }

    /**
     * Picks the last entry whose serviceTag is "release", which is RELEASE; DEBUG is used only if
     * none matches.
     */
    private static ServiceConfig getDefaultServiceConfig() {

        ServiceConfig defaultConfig = null;

        for (ServiceConfig serviceConfig : SERVICE_CONFIGS) {
            if (serviceConfig.serviceTag.equals("release")) {
                defaultConfig = serviceConfig;
            }
        }
        if (defaultConfig == null) {
            defaultConfig = DEBUG;
        }
        return defaultConfig;
    }


    /**
     * Returns fresh copies, so callers can change fields such as check without touching the shared
     * entries.
     */
    public static List<ServiceConfig> getServiceConfigs() {
        List<ServiceConfig> list = new ArrayList<>();
        for (ServiceConfig serviceConfig : SERVICE_CONFIGS) {
            list.add(serviceConfig.copy());
        }
        return list;
    }

    private int order;
    public String serviceName;
    public String serviceTag;
    public String pushTag;
    public String h5Url;
    public String apiUrl;
    public boolean check;

    public ServiceConfig() {
    }

    public ServiceConfig(int order, String serviceName, String serviceTag, String pushTag, String h5Url, String apiUrl) {
        this.order = order;
        this.serviceName = serviceName;
        this.serviceTag = serviceTag;
        this.pushTag = pushTag;
        this.h5Url = h5Url;
        this.apiUrl = apiUrl;
    }

    /**
     * True when either URL is null or empty.
     */
    public boolean isEmpty() {
        return TextUtils.isEmpty(h5Url) || TextUtils.isEmpty(apiUrl);
    }

    /**
     * The copy keeps order but leaves check at false.
     */
    public ServiceConfig copy() {
        return new ServiceConfig(order, serviceName, serviceTag, pushTag, h5Url, apiUrl);
    }
}
