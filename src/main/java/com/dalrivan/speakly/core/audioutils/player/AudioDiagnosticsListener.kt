/*
 * Forwards two of the player's analytics callbacks to its analytics reporting. Underruns go
 * through the player's reportOnce, so each tag, URL and event combination is reported once. Every
 * audio sink error is reported with the player's tag, current URL, playWhenReady and playback
 * state as read when the error arrives.
 */
package com.dalrivan.speakly.core.audioutils.player

import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.analytics.AnalyticsListener
import unnamed.AudioUnderrunMessage

/** Reports audio underruns and audio sink errors of the player. */
@UnstableApi
class AudioDiagnosticsListener(
    private val player: ExoAudioPlayer,
) : AnalyticsListener {
    override fun onAudioUnderrun(
        eventTime: AnalyticsListener.EventTime,
        bufferSize: Int,
        bufferSizeMs: Long,
        elapsedSinceLastFeedMs: Long,
    ) {
        // Keyed on latestUrl, so repeated underruns on the same URL under the same tag add no
        // further reports.
        player.reportOnce(
            "audio_underrun",
            player.latestUrl,
            AudioUnderrunMessage(player, bufferSizeMs, elapsedSinceLastFeedMs),
        )
    }

    override fun onAudioSinkError(
        eventTime: AnalyticsListener.EventTime,
        audioSinkError: Exception,
    ) {
        // A sink error means audio output failed, so playback is silent
        player.analytics.report(
            audioSinkError,
            buildString {
                append("AudioPlayer audio sink error (output failed \u2014 silent playback)")
                append(": tag=").append(player.tag)
                append(", url=").append(player.latestUrl)
                append(", playWhenReady=").append(player.getPlayerInternal().playWhenReady)
                append(", playbackState=").append(player.getPlayerInternal().playbackState)
            },
        )
    }
}
