/*
 * Holds a request stage code with optional result data or error; the defaults describe the start
 * stage.
 */
package com.ixnevia.boss.api.core

import com.ixnevia.boss.api.core.enums.ApiCode

class ApiProcess<T>(val apiCode: ApiCode = ApiCode.START, val data: T? = null, val throwable: Throwable? = null)
