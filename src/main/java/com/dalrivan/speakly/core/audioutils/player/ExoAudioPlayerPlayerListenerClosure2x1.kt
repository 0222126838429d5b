/*
 * Bridges media3 player callbacks into the ExoAudioPlayer wrapper it holds, reading and updating
 * that wrapper's shared fields (pendingUrl, latestUrl, prepareJob, awaitReadyJob, playJob, queue,
 * finished). Follow-up work is handed to separate closure objects launched on the wrapper's scope.
 * When playback ends, it takes the next entry from the URL queue and plays it, either after a
 * delay job or straight away through playInternal. On a loader failure it rebuilds the progressive
 * media source and restarts playback.
 */
package com.dalrivan.speakly.core.audioutils.player

import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.common.Tracks
import androidx.media3.exoplayer.upstream.Loader
import com.dalrivan.speakly.core.androidutils.logEvent
import kotlinx.coroutines.launch
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import unnamed.AudioPlayerProvider

class ExoAudioPlayerPlayerListenerClosure2x1(
    private val player: ExoAudioPlayer,
) : Player.Listener {

    override fun onPlaybackStateChanged(playerState: @Player.State Int) {
        with(player) {
            logEvent("onPlaybackStateChanged(${getPlayerInternal().playWhenReady}, $playerState)"
            )

            // The state is refreshed before any branch runs, so states that fall through to else
            // are also reflected.
            refreshPlaybackState()

            when (playerState) {
                Player.STATE_BUFFERING -> {
                    // Player is buffering the content that needs to be played
                    if (getPlayerInternal().playWhenReady && pendingUrl == latestUrl &&
                        prepareJob == null
                    ) {
                        // The job is stored so that the prepareJob == null check blocks a second
                        // launch on repeated buffering callbacks until READY or ENDED clears it.
                        prepareJob = scope.launch(
                            block = ExoAudioPlayerPlayerListenerOnPlaybackStateChangedClosure2x1x2(this, latestUrl, tag)
                        )
                    }
                }

                Player.STATE_READY -> {
                    //Player is able to immediately play from the current position
                    if (getPlayerInternal().playWhenReady) {
                        // Once the player is ready with play-when-ready set, the waiting jobs are
                        // no longer needed, so they are cancelled and nulled.
                        awaitReadyJob?.cancel(null)
                        awaitReadyJob = null
                        prepareJob?.cancel(null)
                        prepareJob = null
                        // Aligning pendingUrl with latestUrl means a later BUFFERING callback for
                        // the same URL can launch a fresh prepare job.
                        pendingUrl = latestUrl
                        scope.launch(block = ExoAudioPlayerPlayerListenerOnPlaybackStateChangedClosure2x1x1(this))
                    }
                }

                Player.STATE_ENDED -> {
                    //Player has finished playing the content
                    awaitReadyJob?.cancel(null)
                    awaitReadyJob = null
                    prepareJob?.cancel(null)
                    prepareJob = null
                    // A null pendingUrl never equals latestUrl, so the BUFFERING branch launches
                    // nothing until pendingUrl is set again.
                    pendingUrl = null
                    logEvent("latestAudioFinished: $finished")
                    // The finished flag lets the end handling run once per playback;
                    // ExoAudioPlayerSetPositionClosure clears it after a seek, so a later
                    // STATE_ENDED is handled again.
                    if (!finished) {
                        finished = true
                        scope.launch(block = ExoAudioPlayerPlayerListenerOnPlaybackStateChangedClosure2x1x3(this))

                        val queue = queue
                        logEvent("urlQueue: ${queue?.isEmpty()}"
                        )
                        // With no queue set, the handler stops here, after the finish follow-up
                        // has been launched.
                        queue ?: return
                        // An empty queue is set to null, so the next end of playback takes the
                        // early return above.
                        if (queue.isEmpty()) {
                            this.queue = null
                            scope.launch(block = ExoAudioPlayerPlayerListenerOnPlaybackStateChangedClosure2x1x4x1(this))
                        } else {
                            val queuedUrl = queue.pop()
                            // A positive delay hands playback to a job kept in playJob; a delay of
                            // zero or less plays the entry immediately.
                            if (queuedUrl.delay > 0) {
                                logEvent("delay value = ${queuedUrl.delay}"
                                )

                                playJob = scope.launch(
                                    block = ExoAudioPlayerPlayerListenerOnPlaybackStateChangedClosure2x1x4x2(queuedUrl, this)
                                )
                            } else {
                                // The queued URL starts from the default position (C.TIME_UNSET).
                                playInternal(C.TIME_UNSET, queuedUrl.url, false)
                            }
                        }
                    }
                }

                else -> Unit
            }
        }
    }

    override fun onIsLoadingChanged(isLoading: Boolean) {
        logEvent("onIsLoadingChanged($isLoading)")
        // The loading flag is passed to a launched closure rather than handled inline.
        player.scope.launch(block = ExoAudioPlayerPlayerListenerOnIsLoadingChangedClosure2x1x1(player, isLoading))
    }

    override fun onPlayWhenReadyChanged(
        playWhenReady: Boolean,
        @Player.PlayWhenReadyChangeReason reason: Int,
    ) {
        logEvent("onPlayWhenReadyChanged(playWhenReady=$playWhenReady, reason=$reason)")
        // Only a resume after an audio-focus loss is handled: it is reported under the
        // audio_focus_regain name with the latest URL, and then the state is refreshed.
        if (reason == Player.PLAY_WHEN_READY_CHANGE_REASON_AUDIO_FOCUS_LOSS && playWhenReady) {
            player.reportOnce("audio_focus_regain", player.latestUrl, AudioPlayerProvider(player, 6))
            player.refreshPlaybackState()
        }
    }

    override fun onPlayerError(error: PlaybackException) {
        logEvent("onPlayerError(code=${error.errorCode}, url=${player.latestUrl}, cause=${error.cause})",
        )

        player.analytics.report(error, "AudioPlayer error: code=${error.errorCode}, url=${player.latestUrl}")

        // Jobs are cancelled, the pending URL is cleared and the player is stopped before the
        // error follow-up is launched.
        player.cancelJobs()
        player.pendingUrl = null
        player.getPlayerInternal().stop()

        player.scope.launch(block = ExoAudioPlayerPlayerListenerOnPlayerErrorClosure2x1x1(player))
        // Dropping the queue makes a later STATE_ENDED take the early return instead of playing
        // another entry.
        player.queue = null

        // Rebuild the media source and restart playback after an unexpected loader failure
        if (error.cause is Loader.UnexpectedLoaderException) {
            // Only loader failures of this type trigger a retry, which replays latestUrl.
            val mediaItem = MediaItem.fromUri(player.latestUrl)
            val mediaSource =
                (player.mediaSourceFactoryLazy.value as ProgressiveMediaSource.Factory).createMediaSource(mediaItem)
            with(player.getPlayerInternal()) {
                setMediaSource(mediaSource)
                prepare()
                // Speed is applied again after prepare; setting playWhenReady then starts
                // playback, and the state is refreshed last.
                with(player) { applyPlaybackSpeed(player.playbackSpeed) }
                playWhenReady = true
                with(player) { refreshPlaybackState() }
            }
        }
    }

    /**
     * Track changes and parameter changes are only logged.
     */
    override fun onTracksChanged(tracks: Tracks) {
        logEvent("onTracksChanged($tracks)")
    }

    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
        logEvent("onPlaybackParametersChanged($playbackParameters)")
    }
}
