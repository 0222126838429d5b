/*
 * Playback rates the user can cycle through, each carrying the speed factor it applies.
 */
package com.dalrivan.speakly.features.reviewMode.viewModel

enum class PlaybackSpeed(val speed: Float) {
    NORMAL(1.0f),
    SLOW(0.75f);

    fun next(): PlaybackSpeed {
        val nextIdx = ordinal + 1
        // Example: SLOW has ordinal 1, so nextIdx 2 is out of range and wraps to NORMAL.
        val validNextIdx = if (nextIdx >= values().size) 0 else nextIdx
        return values()[validNextIdx]
    }
}
