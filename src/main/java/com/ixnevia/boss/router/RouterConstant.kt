package com.ixnevia.boss.router

import android.app.Activity
import android.content.Context
import android.content.Intent

import com.didi.drouter.api.DRouter
import com.didi.drouter.router.Request
import com.didi.drouter.router.RouterCallback

const val ROUTER_SCHEME = "tqy"
const val ROUTER_HOST = "local"
//需要登录
const val NEED_LOGIN = "needLogin"

//web
const val ROUTER_PATH_WEB = "/web"
const val ROUTER_WEB = "$ROUTER_SCHEME://$ROUTER_HOST$ROUTER_PATH_WEB"

//登录页
const val ROUTER_PATH_LOGIN = "/login"
const val ROUTER_LOGIN = "$ROUTER_SCHEME://$ROUTER_HOST$ROUTER_PATH_LOGIN"

//忘记密码
const val ROUTER_PATH_FORGET_PASSWORD = "/forgetPassword"
const val ROUTER_FORGET_PASSWORD = "$ROUTER_SCHEME://$ROUTER_HOST$ROUTER_PATH_FORGET_PASSWORD"

//联系我们
const val ROUTER_PATH_CONTACT_US = "/contactUs"
const val ROUTER_CONTACT_US = "$ROUTER_SCHEME://$ROUTER_HOST$ROUTER_PATH_CONTACT_US"

//我的发布
const val ROUTER_PATH_MY_PUBLISH = "/$NEED_LOGIN/myPublish"
const val ROUTER_MY_PUBLISH = "$ROUTER_SCHEME://$ROUTER_HOST$ROUTER_PATH_MY_PUBLISH"

//发布
const val ROUTER_PATH_PUBLISH_ADD = "/$NEED_LOGIN/publishAdd"
const val ROUTER_PUBLISH_ADD = "$ROUTER_SCHEME://$ROUTER_HOST$ROUTER_PATH_PUBLISH_ADD"

//VIP开通
const val ROUTER_PATH_VIP_OPEN = "/$NEED_LOGIN/vipOpen"
const val ROUTER_VIP_OPEN = "$ROUTER_SCHEME://$ROUTER_HOST$ROUTER_PATH_VIP_OPEN"

//设置
const val ROUTER_PATH_SETTING = "/setting"
const val ROUTER_SETTING = "$ROUTER_SCHEME://$ROUTER_HOST$ROUTER_PATH_SETTING"

//举报
const val ROUTER_PATH_REPORT = "/report"
const val ROUTER_REPORT = "$ROUTER_SCHEME://$ROUTER_HOST$ROUTER_PATH_REPORT"

//内容搜索
const val ROUTER_PATH_ARTICLE_SEARCH = "/articleSearch"
const val ROUTER_ARTICLE_SEARCH = "$ROUTER_SCHEME://$ROUTER_HOST$ROUTER_PATH_ARTICLE_SEARCH"

//客户服务配置
const val ROUTER_PATH_SERVICE_CONFIG = "/serviceConfig"
const val ROUTER_SERVICE_CONFIG = "$ROUTER_SCHEME://$ROUTER_HOST$ROUTER_PATH_SERVICE_CONFIG"


/**
 * 通过路由启动页面
 */
fun Context.startRouter(uri: String, ext: (Request.() -> Unit)? = null) {
    // resultOk and callback keep their defaults, so no result callback is registered.
    startRouterResult(uri, ext)
}

/**
 * 通过路由启动页面并返回结果
 */
fun Context.startRouterResult(
    uri: String, ext: (Request.() -> Unit)? = null,
    resultOk: Boolean = true, callback: ((resultCode: Int, data: Intent?) -> Unit)? = null
) {
    val request = DRouter.build(uri)
    if (ext != null) {
        // ext runs before start, so any extras or flags it sets on the Request are in place when
        // the route launches.
        ext(request)
    }
    // With no callback, null is passed and the result is not observed.
    request.start(this, if (callback == null) null else object : RouterCallback.ActivityCallback() {
        override fun onActivityResult(resultCode: Int, data: Intent?) {
            // With the default resultOk true, any code other than RESULT_OK, such as a cancel, is
            // dropped. With false, every resultCode is forwarded.
            if (resultOk) {
                if (Activity.RESULT_OK == resultCode) {
                    callback(resultCode, data)
                }
            } else {
                callback(resultCode, data)
            }
        }
    })
}
