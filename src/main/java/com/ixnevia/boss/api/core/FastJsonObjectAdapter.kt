package com.ixnevia.boss.api.core

import com.alibaba.fastjson.JSONObject
import com.squareup.moshi.ToJson

class FastJsonObjectAdapter {
    /**
     * A fastjson JSONObject (TaskAppListParam.base) goes out as the plain object it holds, not
     * as a class with a "map" field.
     */
    @ToJson
    fun toJson(value: JSONObject): Map<String, Any?> = value.innerMap
}
