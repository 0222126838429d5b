/*
 * Identifies the audio an event concerns: its url and an optional tag.
 */
package com.dalrivan.speakly.core.audioutils.player

data class AudioPlayerEventData(
    val url: String,
    val tag: String?
)
