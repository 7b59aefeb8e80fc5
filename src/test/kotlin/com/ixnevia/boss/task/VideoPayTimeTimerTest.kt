package com.ixnevia.boss.task

import com.ixnevia.boss.ad.VideoPayTimeTimer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The watch timer's completion rule: more than 300 s on screen in a row, reported once. */
@RunWith(RobolectricTestRunner::class)
class VideoPayTimeTimerTest {
    @Before
    @After
    fun clear() = VideoPayTimeTimer.destroyTimer()

    @Test
    fun aViewCompletesAfter300SecondsOnScreenInARow() {
        val done = mutableListOf<String>()
        VideoPayTimeTimer.registerTimer("a") { done += "a" }
        VideoPayTimeTimer.registerTimer("b") { done += "b" }
        VideoPayTimeTimer.startTimer()
        // the pager starts the first ad of a batch only when none is running
        VideoPayTimeTimer.startFirst("a")
        VideoPayTimeTimer.startFirst("b")
        Tasks.seconds(300)
        assertEquals(emptyList<String>(), done)
        Tasks.seconds(1)
        assertEquals(listOf("a"), done)
        // reported once: the ad counts again only when shown again
        Tasks.seconds(400)
        assertEquals(listOf("a"), done)
        // leaving the page (onPageRelease) starts the count over
        VideoPayTimeTimer.startTimer("b")
        Tasks.seconds(200)
        VideoPayTimeTimer.stopTimer("b")
        VideoPayTimeTimer.startTimer("b")
        Tasks.seconds(300)
        assertEquals(listOf("a"), done)
        Tasks.seconds(1)
        assertEquals(listOf("a", "b"), done)
    }
}
