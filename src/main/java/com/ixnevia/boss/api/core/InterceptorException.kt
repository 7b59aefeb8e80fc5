/*
 * IOException subclass whose message can be overridden and may be null.
 */
package com.ixnevia.boss.api.core

import java.io.IOException

class InterceptorException(override var message: String? = "") : IOException(message)
