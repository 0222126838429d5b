/*
 * A queued action that, when run, plays a captured QueueUrl only if the player still wants to
 * play, is still attached to a lifecycle and still has a queue. It first clears player.queue and
 * logs the three checked values. Then it calls play with the entry's url.
 */
package com.dalrivan.speakly.libraries.audioUtils.audio

import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.describeSource

import io.sentry.Breadcrumb
import io.sentry.Sentry

import timber.log.Timber

internal class ExoAudioPlayerPlayerListenerOnPlayerStateChangedClosure2x1x1x1(private val player: ExoAudioPlayer, private val listener: ExoAudioPlayerPlayerListenerClosure2x1, private val url: QueueUrl): () -> Unit {

    override fun invoke() = resumeQueue()

    fun resumeQueue() {
        // Cleared first, so play's queue?.cancel() finds nothing.
        player.queue = null

        /**
         * Double check that you haven't paused the player or detached it from lifecycle.
         */

        val actionLabel = "player.playWhenReady = ${player.player.playWhenReady}, " +
                "attached = ${player.attached}, " +
                "urlQueue = ${player.urlQueue}"

        if (Logger.isEnabled) {
            Timber.d("${describeSource(listener)}: $actionLabel")
        }
        Sentry.addBreadcrumb(Breadcrumb().apply { setMessage("${describeSource(listener)} -- $actionLabel") })
        // After pause, playWhenReady is false; after stopPlaying, urlQueue is null; after destroy,
        // attached is false. In each case the entry is skipped.
        if (player.player.playWhenReady && player.attached && player.urlQueue != null) {
            if (Logger.isEnabled) {
                Timber.d("${describeSource(listener)}: play")
            }
            Sentry.addBreadcrumb(Breadcrumb().apply { setMessage("${describeSource(listener)} -- play") })
            player.play(url.url)
        }
    }

}
