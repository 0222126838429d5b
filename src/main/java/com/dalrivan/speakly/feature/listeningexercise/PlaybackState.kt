/*
 * Immutable snapshot of play status, position, estimated duration and current paragraph index.
 */
package com.dalrivan.speakly.feature.listeningexercise

data class PlaybackState(
    val isPlaying: Boolean = false,
    val positionMs: Long = 0L,
    val durationMs: Long = 0L,
    val currentParagraphIndex: Int = 0
)
