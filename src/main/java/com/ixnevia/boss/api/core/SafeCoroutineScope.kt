/*
 * Coroutine scope backed by a SupervisorJob, so one failing child does not cancel its siblings.
 * Closing cancels the children but not the job itself, so the scope can still launch.
 */
package com.ixnevia.boss.api.core

import java.io.Closeable
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren

class SafeCoroutineScope(context: CoroutineContext) : CoroutineScope, Closeable {
    override val coroutineContext: CoroutineContext = SupervisorJob() + context

    override fun close() {
        coroutineContext.cancelChildren()
    }
}
