/*
 * Bridges ExoPlayer callbacks into the ExoAudioPlayer it is built with, turning loading changes,
 * readiness, track end and errors into AudioPlayerEvent values pushed through player.events. Every
 * callback first logs its arguments through Timber when Logger.isEnabled and adds the same text as
 * a Sentry breadcrumb. On track end the listener drives player.urlQueue, guarding against handling
 * one end twice with player.isPositionPending, then sends QueueFinished or starts the next
 * QueueUrl, at once or after its delay. Errors stop playback, clear the queue and may restart it.
 */
package com.dalrivan.speakly.libraries.audioUtils.audio

import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.google.android.exoplayer2.upstream.Loader
import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.describeSource
import com.dalrivan.speakly.libraries.androidUtils.queueAction

import io.sentry.Breadcrumb
import io.sentry.Sentry

import timber.log.Timber

/**
 * Holds no state of its own; url, labelOf, urlQueue, isPositionPending and queue all live on the
 * player passed in.
 */
class ExoAudioPlayerPlayerListenerClosure2x1 internal constructor(private val player: ExoAudioPlayer) : Player.EventListener {

    override fun onTracksChanged(trackGroups: TrackGroupArray, trackSelections: TrackSelectionArray) {
        val message = "onTracksChanged($trackGroups, $trackSelections)"
        if (Logger.isEnabled) Timber.d("${describeSource()}: $message")
        Breadcrumb().also { it.setMessage("${describeSource()} -- $message") }.also(Sentry::addBreadcrumb)
    }

    override fun onLoadingChanged(isLoading: Boolean) {
        val message = "onLoadingChanged($isLoading)"
        if (Logger.isEnabled) Timber.d("${describeSource()}: $message")
        Breadcrumb().also { it.setMessage("${describeSource()} -- $message") }.also(Sentry::addBreadcrumb)
        if (isLoading)
            player.events.onNext(AudioPlayerEvent.LoadingStarted(AudioPlayerEventData(player.url, player.labelOf)))
        else player.events.onNext(AudioPlayerEvent.LoadingFinished(AudioPlayerEventData(player.url, player.labelOf)))
    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        val message = "onPlayerStateChanged($playWhenReady, $playbackState)"
        if (Logger.isEnabled) Timber.d("${describeSource()}: $message")
        Breadcrumb().also { it.setMessage("${describeSource()} -- $message") }.also(Sentry::addBreadcrumb)
        when (playbackState) {
            // Sent on every callback reporting STATE_READY, whatever playWhenReady is, so
            // returning to ready after a pause or rebuffer emits AudioStarted again.
            Player.STATE_READY -> player.events.onNext(AudioPlayerEvent.AudioStarted(AudioPlayerEventData(player.url, player.labelOf)))
            Player.STATE_ENDED -> {
                val latestAudioFinished = "latestAudioFinished: ${player.isPositionPending}"
                if (Logger.isEnabled) Timber.d("${describeSource()}: $latestAudioFinished")
                Breadcrumb().also { it.setMessage("${describeSource()} -- $latestAudioFinished") }.also(Sentry::addBreadcrumb)
                // The end of the same audio is handled only once.
                if (player.isPositionPending) return
                // Set before AudioFinished so a repeated STATE_ENDED returns at the check above;
                // nothing in this listener resets it.
                player.isPositionPending = true
                player.events.onNext(AudioPlayerEvent.AudioFinished(AudioPlayerEventData(player.url, player.labelOf)))
                val urlQueueMessage = "urlQueue: ${player.urlQueue?.isEmpty()}"
                if (Logger.isEnabled) Timber.d("${describeSource()}: $urlQueueMessage")
                Breadcrumb().also { it.setMessage("${describeSource()} -- $urlQueueMessage") }.also(Sentry::addBreadcrumb)
                // A null queue means single-URL playback, so nothing follows AudioFinished; an
                // empty queue is set to null so QueueFinished is sent only once.
                val lQueue = player.urlQueue
                if (lQueue != null) {
                    if (lQueue.isEmpty()) {
                        player.urlQueue = null
                        player.events.onNext(AudioPlayerEvent.QueueFinished)
                        return
                    }
                    val nextUrl = lQueue.pop()
                    // A positive delay defers the entry: a closure holding the player, this
                    // listener and the entry goes to queueAction, and the result is kept in
                    // player.queue; zero or negative plays now.
                    if (nextUrl.delay > 0) {
                        val delayMessage = "delay value = ${nextUrl.delay}"
                        if (Logger.isEnabled) Timber.d("${describeSource()}: $delayMessage")
                        Breadcrumb().also { it.setMessage("${describeSource()} -- $delayMessage") }.also(Sentry::addBreadcrumb)
                        player.queue = queueAction(nextUrl.delay, ExoAudioPlayerPlayerListenerOnPlayerStateChangedClosure2x1x1x1(player, this, nextUrl))
                    } else player.play(nextUrl.url)
                }
            }
        }
    }

    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
        val message = "onPlaybackParametersChanged($playbackParameters)"
        if (Logger.isEnabled) Timber.d("${describeSource()}: $message")
        Breadcrumb().also { it.setMessage("${describeSource()} -- $message") }.also(Sentry::addBreadcrumb)
    }

    override fun onPlayerError(error: ExoPlaybackException) {
        val message = "onPlayerError($error)"
        if (Logger.isEnabled) Timber.d("${describeSource()}: $message")
        Breadcrumb().also { it.setMessage("${describeSource()} -- $message") }.also(Sentry::addBreadcrumb)
        player.playerOf.stop()
        // LoadingFinished is emitted before PlayerError even if no load was in progress.
        player.events.onNext(AudioPlayerEvent.LoadingFinished(AudioPlayerEventData(player.url, player.labelOf)))
        player.events.onNext(AudioPlayerEvent.PlayerError(AudioPlayerEventData(player.url, player.labelOf)))
        player.urlQueue = null
        // Only a Loader.UnexpectedLoaderException cause calls startPlayback; any other error
        // leaves the player stopped with no queue.
        if (error.cause is Loader.UnexpectedLoaderException) {
            player.startPlayback()
        }
    }
}
