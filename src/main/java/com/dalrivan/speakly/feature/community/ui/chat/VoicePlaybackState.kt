/*
 * Voice-message playback progress in milliseconds, with a nullable message id and a playing flag.
 */
package com.dalrivan.speakly.feature.community.ui.chat

data class VoicePlaybackState(
    val messageId: Long?,
    val isPlaying: Boolean,
    val positionMs: Long,
    val durationMs: Long,
)
