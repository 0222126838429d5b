/*
 * Closed set of player events: QueueFinished is a singleton with null data, while every other
 * event must carry the url and optional tag of its audio.
 */
package com.dalrivan.speakly.libraries.audioUtils.audio

sealed class AudioPlayerEvent(val data: AudioPlayerEventData?) {
    object QueueFinished : AudioPlayerEvent(null)
    class LoadingStarted(data: AudioPlayerEventData): AudioPlayerEvent(data)
    class AudioFinished(data: AudioPlayerEventData): AudioPlayerEvent(data)
    class PlayerError(data: AudioPlayerEventData): AudioPlayerEvent(data)
    class LoadingFinished(data: AudioPlayerEventData): AudioPlayerEvent(data)
    class AudioStarted(data: AudioPlayerEventData): AudioPlayerEvent(data)
}
