package com.ixnevia.boss.ui.widget

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.ixnevia.boss.ui.listener.OnValidationResultListener

/**
 * SMS code button: start() disables it and counts 60 seconds down in its text, then restores the
 * text and enables it again.
 */
class TimeButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs), OnValidationResultListener {

    private val normalText: CharSequence = text

    private var mCountDownTimer: CountDownTimer? = null

    fun start() {
        isEnabled = false
        mCountDownTimer = object : CountDownTimer(60_000L, 1_000L) {
            override fun onTick(millisUntilFinished: Long) {
                text = "${(millisUntilFinished + 999) / 1000}s"
            }

            override fun onFinish() {
                mCountDownTimer = null
                text = normalText
                isEnabled = true
            }
        }.start()
    }

    override fun onDetachedFromWindow() {
        // A countdown still running is stopped and ends as it would at its last tick.
        mCountDownTimer?.run {
            cancel()
            onFinish()
        }
        super.onDetachedFromWindow()
    }

    /**
     * Sets the enabled state unless a countdown is running, and returns the given value, so it can
     * serve as a validator result.
     */
    override fun enable(enable: Boolean): Boolean {
        if (mCountDownTimer == null) isEnabled = enable
        return enable
    }
}
