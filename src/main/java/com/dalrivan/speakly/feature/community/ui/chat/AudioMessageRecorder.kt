package com.dalrivan.speakly.feature.community.ui.chat

import android.content.Context
import android.media.MediaRecorder
import com.dalrivan.speakly.core.androidutils.analytics.SpeaklyAnalytics
import java.io.File

/** Holds the MediaRecorder and its output file for an audio message recording. */
class AudioMessageRecorder(
    internal val context: Context,
    internal val analytics: SpeaklyAnalytics,
) {
    internal var recorder: MediaRecorder? = null
    internal var outputFile: File? = null

    /** Stops and releases the recorder best-effort, then clears the recorder and output file. */
    fun releaseRecorder() {
        recorder?.let { mr ->
            runCatching {
                mr.stop()
            }
            // Separate from stop() so release still runs when stop() throws, for example when
            // recording never started.
            runCatching {
                mr.release()
            }
        }
        // Cleared even when release failed, so a later call never touches this recorder again.
        recorder = null
        outputFile = null
    }
}
