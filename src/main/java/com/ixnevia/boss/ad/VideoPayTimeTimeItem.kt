/*
 * Counts add() ticks only while started; once the count exceeds VideoPayTimeTimer.MAX_TIME it
 * calls timeOut, then stops and resets to zero.
 */
package com.ixnevia.boss.ad

import com.ixnevia.boss.ui.utils.Logger

internal class VideoPayTimeTimeItem(var listener: VideoPayTimeTimeOutListener?) {


    var isStart = false
    private var current = 0L


    fun start() {
        isStart = true
    }



    fun stop() {
        isStart = false
        current = 0
    }

    fun add() {
        if (isStart) {
            current++
            if (current > VideoPayTimeTimer.MAX_TIME) {
                Logger.e("超时了===============")
                listener?.timeOut()
                stop()
            }
        }
    }

}
