/*
 * String constants: two task order type values and the preference keys used with SPUtils.
 */
package com.ixnevia.boss.bean;

public class SpConstants {

    public static final String TT_ORDER_TYPE_SIGN = "sign"; // 签到任务
    public static final String TT_ORDER_TYPE_TASK = "task";  // 普通任务
    public static final String SP_KEY_DK_COUNT = "sp_key_dk_count";
    public static final String SP_KEY_API = "sp_key_api";
    public static final String SP_KEY_H5 = "sp_key_h5";
    public static final String SP_KEY_SECRET = "sp_key_secret";
    public static final String SP_KEY_DK_SHOW = "sp_key_dk_show";
    /**
     * Flag key: when true, getCurrentServiceConfig reads URLs and tags from SP_KEY_API, SP_KEY_H5
     * and the three tag keys instead of the static values.
     */
    public static final String SP_KEY_SAVE_LOCA = "sp_key_save_loca";
    public static final String SP_KEY_TOTAL_SERVICE_TAG = "sp_key_total_service_tag";
    public static final String SP_KEY_API_SERVICE_TAG = "sp_key_api_service_tag";
    public static final String SP_KEY_h5_SERVICE_TAG = "sp_key_h5_service_tag";
    public static final String SP_KEY_PUSH_TAG = "sp_key_push_tag";
}
