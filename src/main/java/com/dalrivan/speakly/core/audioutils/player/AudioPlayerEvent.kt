/*
 * Closed set of player events, each with optional url and tag data, so collectors of
 * AudioPlayer.events() can match them exhaustively with when.
 */
package com.dalrivan.speakly.core.audioutils.player

sealed class AudioPlayerEvent(val data: AudioPlayerEventData?) {
    class LoadingStarted(data: AudioPlayerEventData?) : AudioPlayerEvent(data)
    class LoadingFinished(data: AudioPlayerEventData?) : AudioPlayerEvent(data)
    class AudioStarted(data: AudioPlayerEventData?) : AudioPlayerEvent(data)
    class AudioFinished(data: AudioPlayerEventData?) : AudioPlayerEvent(data)
    class PlayerError(data: AudioPlayerEventData?) : AudioPlayerEvent(data)
    class QueueFinished(data: AudioPlayerEventData?) : AudioPlayerEvent(data) {
        companion object {
            /**
             * Shared data-less QueueFinished, reused rather than allocating a new event.
             */
            val instance = QueueFinished(null)
        }
    }

}
