/*
 * Generic response envelope implementing IResult with a status code, optional message and payload.
 * A response counts as successful only when the code equals SUCCESS. The other constants are codes
 * checked elsewhere, such as NOT_IBX_TOKEN in ApiRequest.
 */
package com.ixnevia.boss.api.core

import com.ixnevia.boss.api.core.base.IResult

data class ResultBean<T>(
    @JvmField val code: String = SUCCESS,
    var msg: String? = null,
    var data: T? = null,
) : IResult<T> {
    companion object {
        const val SERVICE_ERROR = "500"
        const val SUCCESS = "00"
        const val NOT_LOGIN = "17"
        const val NOT_IBX_TOKEN = "1100"
    }

    override fun isOk(): Boolean {
        return code.equals(SUCCESS)
    }

    override fun getCode(): String {
        return code
    }

    override fun getTData(): T? {
        return data
    }

    override fun getErrorMsg(): String? {
        return msg
    }
}
