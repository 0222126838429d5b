/*
 * Playback is either idle, or loading or playing the card whose id it carries.
 */
package com.dalrivan.speakly.feature.wordbank

sealed class AudioPlaybackState {
    data object Idle : AudioPlaybackState()
    data class Loading(val cardId: Long) : AudioPlaybackState()
    data class Playing(val cardId: Long) : AudioPlaybackState()
}
