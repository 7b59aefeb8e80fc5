/*
 * Unchecked error carrying a result code, defaulting to SERVICE_ERROR, plus optional data.
 */
package com.ixnevia.boss.api.core

class FirmException(
    override var message: String? = "",
    val code: String = ResultBean.SERVICE_ERROR,
    val data: Any? = null
) :
    RuntimeException(message) {
}
