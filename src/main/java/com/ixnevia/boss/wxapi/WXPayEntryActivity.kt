/*
 * Entry activity the WeChat SDK opens with a payment result. onCreate passes the intent to the
 * SDK, which dispatches to onResp, then finishes. The result goes to the static wxPayCallback;
 * when that is null, nothing receives it.
 */
package com.ixnevia.boss.wxapi

import android.app.Activity
import android.os.Bundle
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 微信支付回调
 */
class WXPayEntryActivity : Activity(), IWXAPIEventHandler {

    companion object {
        var wxPayCallback: ((BaseResp) -> Unit)? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WXAPIFactory.createWXAPI(this, null).handleIntent(intent, this)
        finish()
    }

    override fun onReq(req: BaseReq) {}

    override fun onResp(resp: BaseResp) {
        wxPayCallback?.invoke(resp)
    }
}
