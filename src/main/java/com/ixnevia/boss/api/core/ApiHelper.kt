/*
 * Builds one shared Retrofit client on first use from settings stored by initHttp, and hands out
 * service proxies through create. initHttp has to run before the first create call, because the
 * lazy client reads the base URL, interceptor and logger flag only once. Later initHttp calls do
 * not change that client. When no base URL has been set, the URL comes from a router-supplied
 * IBaseUrlService.
 */
package com.ixnevia.boss.api.core

import android.util.Log
import com.didi.drouter.api.DRouter
import com.ixnevia.boss.router.service.IBaseUrlService
import java.net.Proxy
import java.util.concurrent.TimeUnit
import okhttp3.ConnectionPool
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

object ApiHelper {
    private var BASE_URL: String? = null
    private const val TIME_OUT = 120L
    private var CHANNEL: String = ""
    private var SHOW_LOGGER: Boolean = true

    private var INTERCEPTOR: Interceptor? = null

    fun initHttp(baseUrl: String, channel: String, interceptor: Interceptor, showLogger: Boolean = true) {
        BASE_URL = baseUrl
        CHANNEL = channel
        INTERCEPTOR = interceptor
        SHOW_LOGGER = showLogger
    }

    /**
     * Created once on first access, so settings changed after this point are never seen.
     */
    private val mRetrofit: Retrofit by lazy {
        Retrofit.Builder()
            .client(getOkHttpClient(TIME_OUT))
            .addConverterFactory(MoshiConverterFactory.create(MOSHI))
            .baseUrl(getBaseUrl())
            .build()
    }

    // Falls back to the routed service when no base URL was set via initHttp
    fun getBaseUrl(): String {
        return BASE_URL ?: mBaseUrlService.getBaseUrl()
    }

    fun getChannel(): String {
        return CHANNEL
    }

    /**
     * Each call returns a proxy backed by the single shared Retrofit client.
     */
    fun <T> create(clazz: Class<T>): T = mRetrofit.create(clazz)

    private val mBaseUrlService: IBaseUrlService by lazy {
        DRouter.build(IBaseUrlService::class.java).getService()
    }

    internal fun getOkHttpClient(timeout: Long): OkHttpClient {
        val builder = OkHttpClient.Builder()
            .connectTimeout(timeout, TimeUnit.SECONDS)
            .writeTimeout(timeout, TimeUnit.SECONDS)
            .readTimeout(timeout, TimeUnit.SECONDS)
            .proxy(Proxy.NO_PROXY)
        // The custom interceptor is added before the logger, so logged requests already include
        // its changes.
        INTERCEPTOR?.let {
            builder.addInterceptor(it)
        }
        if (SHOW_LOGGER) {
            builder.addInterceptor(getHttpLoggingInterceptor())
        }
        // The pool keeps up to 8 idle connections and closes each after 15 idle seconds.
        return builder.connectionPool(ConnectionPool(8, 15, TimeUnit.SECONDS)).build()
    }

    private fun getHttpLoggingInterceptor(): HttpLoggingInterceptor {
        return HttpLoggingInterceptor {
            Log.e("Logger", "Api请求==>${it}")
        }.apply {
            // BODY logs the headers and full bodies of every request and response.
            level = HttpLoggingInterceptor.Level.BODY
        }
    }
}
