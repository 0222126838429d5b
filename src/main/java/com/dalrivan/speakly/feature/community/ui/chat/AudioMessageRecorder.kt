package com.dalrivan.speakly.feature.community.ui.chat

import android.content.Context
import android.media.MediaRecorder
import com.dalrivan.speakly.core.androidutils.analytics.SpeaklyAnalytics
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject

/** Holds the MediaRecorder and its output file for an audio message recording. */
class AudioMessageRecorder @Inject constructor(
    @ApplicationContext internal val context: Context,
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
