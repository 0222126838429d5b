/*
 * Toggles playback of a voice message. If that message is already playing, the call pauses it,
 * stores a clamped position and stops the ticker job. Otherwise it picks a start position and
 * points the player at the message's audio URL at full volume. It then seeks, publishes a new
 * playing state and starts a fresh ticker coroutine held in sendJob. The setVolume extension
 * reaches the ExoPlayer only when the player is an ExoAudioPlayer.
 */
package com.dalrivan.speakly.feature.community.ui.chat

import androidx.lifecycle.viewModelScope
import com.dalrivan.speakly.core.audioutils.player.AudioPlayer
import com.dalrivan.speakly.core.audioutils.player.ExoAudioPlayer
import com.dalrivan.speakly.core.speaklymodel.community.ChatMessage
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class CommunityChatScreenCommunityChatScreenClosure10x2x3x4x1x5x3x1(
    private val model: CommunityChatViewModel,
) : (ChatMessage, Long) -> Unit {
    override operator fun invoke(message: ChatMessage, position: Long) {
        // Messages without an audio URL are ignored entirely.
        val source = message.audioUrl ?: return
        val current = model._uiState.value.playback
        if (current.messageId == message.id && current.isPlaying) {
            model.audioPlayer.pause()
            // Example: a position of -20 becomes 0, and 3500 becomes 3000 when the duration is
            // 3000. With a duration of 0 there is no upper clamp.
            val newPosition = position.coerceAtLeast(0L).let { target ->
                if (current.durationMs > 0L && target > current.durationMs) current.durationMs else target
            }
            // Cancelling the ticker launched below stops position updates while paused.
            model.sendJob?.cancel()
            model.sendJob = null
            model._uiState.update { state ->
                state.copy(
                    playback = current.copy(isPlaying = false, positionMs = newPosition),
                )
            }
            return
        }
        val duration = with(model) { message.effectiveDurationMs(current) }
        // Resume from the stored position unless playback already reached the end
        val targetPosition = if (current.messageId == message.id) {
            val candidate = current.positionMs
            // Example: with a duration of 3000, a stored 3000 restarts at 0 and a stored 1200
            // resumes at 1200. A duration of 0 always keeps the stored position.
            if (duration in 1..candidate) 0L else candidate
        } else {
            0L
        }
        model.initialText = source
        model.audioPlayer.setVolume(1f)
        model.audioPlayer.setUrl(source)
        model.audioPlayer.seekTo(targetPosition)
        model._uiState.update { state ->
            state.copy(
                playback = VoicePlaybackState(
                    messageId = message.id,
                    isPlaying = true,
                    positionMs = targetPosition,
                    durationMs = duration,
                ),
            )
        }
        // The previous ticker is cancelled first, so only one coroutine updates playback.
        model.sendJob?.cancel()
        model.sendJob = model.viewModelScope.launch(
            block = CommunityChatViewModelStartPlaybackTickerClosure(model),
        )
    }

}

/**
 * The voice player's volume: AudioPlayer holds no such member, so it is set on the player's
 * ExoPlayer, on the player's own thread.
 */
private fun AudioPlayer.setVolume(volume: Float) {
    // Any other AudioPlayer type keeps its current volume.
    val player = this as? ExoAudioPlayer ?: return
    player.playbackHandler.post { player.getExoPlayer().volume = volume }
}
