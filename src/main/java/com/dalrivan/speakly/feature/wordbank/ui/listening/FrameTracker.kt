/*
 * Logs each frame while tracking is on, measuring the time since the previous frame and marking
 * gaps over 20 ms as jank. The callback reposts itself after every frame, so the first post must
 * come from outside this class.
 */
package com.dalrivan.speakly.feature.wordbank.ui.listening

import android.view.Choreographer
import com.dalrivan.speakly.core.androidutils.log

/**
 * Triggers a log line for every rendered frame while [tracking] is on, flagging
 * gaps > 20ms as jank.
 */
private class FrameTracker {

    val callback: Choreographer.FrameCallback = object : Choreographer.FrameCallback {
        override fun doFrame(frameTimeNanos: Long) {
            // Returning here skips the repost, which ends the loop. Turning tracking back on needs
            // a new post.
            if (!tracking) return
            frameCount++
            if (lastFrameNanos > 0) {
                // Integer division truncates, so a 20_900_000 ns gap becomes 20 and is not
                // flagged.
                val gapMs = (frameTimeNanos - lastFrameNanos) / 1_000_000L
                if (gapMs > 20) {
                    log(
                        this,
                        "LISTENING: JANK frame #$frameCount took ${gapMs}ms (expected ~16ms) t=${System.currentTimeMillis()}"
                    )
                } else {
                    log(
                        this,
                        "LISTENING: frame #$frameCount ${gapMs}ms t=${System.currentTimeMillis()}"
                    )
                }
            } else {
                // A lastFrameNanos of 0 means no earlier frame has been seen, so there is no gap
                // to report.
                log(
                    this,
                    "LISTENING: frame #$frameCount (first) t=${System.currentTimeMillis()}"
                )
            }
            lastFrameNanos = frameTimeNanos
            // Reposting asks for the next frame, keeping the callback running.
            Choreographer.getInstance().postFrameCallback(this)
        }
    }

    var tracking = false
    var frameCount = 0
    var lastFrameNanos = 0L
}
