/*
 * Keeps timer items in a map under caller-chosen keys and ticks every item through add() once a
 * second from one repeating coroutine. Items are registered with a listener, then started, stopped
 * or removed by that key; destroyTimer cancels the job and empties the map.
 */
package com.ixnevia.boss.ad

import com.ixnevia.boss.api.core.globalLaunchUI
import com.ixnevia.boss.ui.utils.Logger
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

object VideoPayTimeTimer {

    const val MAX_TIME = 300

    private var job: Job? = null

    private val TIMER = mutableMapOf<Any, VideoPayTimeTimeItem>()

    fun startTimer() {
        // Ticks every registered item once per second
        job = globalLaunchUI {
            delay(1000L)
            while (true) {
                TIMER.forEach {
                    it.value.add()
                }
                delay(1000L)
            }
        }
    }

    fun destroyTimer() {
        job?.cancel()
        TIMER.clear()
    }

    fun registerTimer(key: Any, listener: VideoPayTimeTimeOutListener) {
        // A key that is already present keeps its first listener and is only stopped.
        if (TIMER[key] == null) {
            TIMER[key] = VideoPayTimeTimeItem(listener)
        } else {
            TIMER[key]?.stop()
        }
    }

    fun startTimer(key: Any) {
        TIMER[key]?.start()
    }

    fun stopTimer(key: Any) {
        TIMER[key]?.stop()
    }

    fun removeTimer(key: Any) {
        TIMER.remove(key)
    }

    fun startFirst(key: Any) {
        // Starts key only when no item is running; all is also true on an empty map, so the first
        // key on an empty timer is started.
        if (TIMER.all { !it.value.isStart }) {
            Logger.e("没有启动的，启动一个")
            startTimer(key)
        }
    }
}
