/*
 * OkHttp interceptor that collects a POST form, a POST JSON body or a GET query into one JSON
 * object, encrypts it and sends it as an {"encryptData": ...} JSON body, adding the user's token
 * header. For successful responses, a JSON body is parsed and re-serialized, with a fixed error
 * JSON used when parsing fails, and a non-JSON body triggers a local ACTION_REQUEST broadcast.
 * Other methods, and POST bodies that are neither a form nor JSON, keep their original body and
 * only gain the token header.
 */
package com.ixnevia.boss.ui.interceptor

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.didi.drouter.api.DRouter
import com.ixnevia.boss.common.ACTION_REQUEST
import com.ixnevia.boss.router.service.IUserService
import com.ixnevia.boss.ui.AppCore
import com.ixnevia.boss.ui.helper.localSendBroadcastSync
import com.ixnevia.boss.ui.utils.AesEncodeUtil
import com.ixnevia.boss.ui.utils.Logger
import java.nio.charset.StandardCharsets
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer

class ConvertInterceptor : Interceptor {

    /**
     * Resolved through DRouter on the first intercept call and reused for every later request.
     */
    private val mUserService by lazy {
        DRouter.build(IUserService::class.java).getService() //服务调用
    }

    companion object {
        private const val MEDIA_TYPE_SUB = "json"

        /**
         * Template for readBody's fallback; %d receives System.currentTimeMillis().
         */
        private val DEFAULT_REQUEST_BODY = "{\"timestamp\":%d}"
        /**
         * Substituted as the response body whenever a successful JSON response cannot be parsed.
         */
        val DEFAULT_RESULT = "{\"msg\":\"未知错误\",\"code\":500}"

        private val CONTENT_TYPE: MediaType = "application/json;charset=utf-8".toMediaType()
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()

        val jsonObject = when {
            "POST" == request.method -> {
                when(val body = request.body) {
                    is FormBody -> JSONObject().apply {
                        // Copies each form field by index; a repeated name keeps only its last
                        // value, e.g. a=1&a=2 gives {"a":"2"}.
                        repeat(body.size) {
                            put(body.name(it), body.value(it))
                        }
                    }
                    else -> when(MEDIA_TYPE_SUB) {
                        // Matches only when the body's media subtype equals "json"; a null body or
                        // a missing content type gives null, so the request is not re-encoded.
                        request.body?.contentType()?.subtype -> {
                            JSON.parseObject(readBody(request.body))
                        }
                        else -> null
                    }
                }
            }
            "GET" == request.method -> {
                JSONObject().apply {
                    // Query parameters are copied by index, so a repeated name also keeps only its
                    // last value.
                    repeat(request.url.queryParameterNames.size) {
                        put(request.url.queryParameterName(it), request.url.queryParameterValue(it))
                    }
                }.run {
                    // With no query parameters the payload falls back to readBody(null), a fresh
                    // timestamp object, so every GET gets an encrypted body.
                    if (this.isEmpty()) {
                        JSON.parseObject(readBody(null))
                    } else {
                        this
                    }
                }
            }
            else -> null
        }

        // The token header is added only when non-empty, to every request (the multipart upload
        // too).
        request = request.newBuilder().also { builder ->
            mUserService.getToken().takeIf { it.isNotEmpty() }?.also {
                builder.header("accessToken", it)
            }
        }.build()

        // For example, the form a=1 becomes {"a":"1"}, which is logged, encrypted, and sent as
        // {"encryptData":"<cipher text>"} with the application/json content type.
        if (jsonObject != null) {
            val newBody = JSONObject().apply {
                Logger.e("加密前==>${jsonObject.toJSONString()}")
                put(
                    "encryptData",
                    AesEncodeUtil.encrypt(jsonObject.toJSONString())
                )
            }
            // The method becomes POST even for GET.
            request = request.newBuilder().post(newBody.toJSONString().toRequestBody(CONTENT_TYPE)).build()
        }

        return chain.proceed(request).let { response ->
            if (!response.isSuccessful) {
                response
            } else when (MEDIA_TYPE_SUB) {
                response.body?.contentType()?.subtype ->  {
                    // string() consumes the body, so a new body is built from resultString; any
                    // exception while reading or parsing yields DEFAULT_RESULT.
                    val resultString = try {
                        JSON.toJSONString(JSON.parseObject(response.body?.string()))
                    } catch (e: Exception) {
                        DEFAULT_RESULT
                    }

                    response.newBuilder()
                        .body(resultString.toResponseBody(CONTENT_TYPE))
                        .build()
                }
                else -> {
                    // A successful non-JSON response is returned as is, after a synchronous local
                    // broadcast of ACTION_REQUEST.
                    localSendBroadcastSync(AppCore.app, ACTION_REQUEST)
                    response
                }
            }
        }
    }

    /**
     * Copies a body by writing it into an okio Buffer and reading it back as UTF-8; a null body
     * yields the timestamp template instead.
     */
    private fun readBody(requestBody: RequestBody?) : String {
        return when {
            requestBody != null -> Buffer()
                .apply(requestBody::writeTo)
                .readString(StandardCharsets.UTF_8)
            else -> String.format(
                DEFAULT_REQUEST_BODY, System.currentTimeMillis())
        }
    }
}
