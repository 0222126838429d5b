/*
 * Two-state looping toggle whose next() wraps around to the first value.
 */
package com.dalrivan.speakly.features.reviewMode.viewModel

enum class Looping {
    OFF, ON;

    fun next(): Looping {
        val nextIdx = ordinal + 1
        // Wraps past the last value: ON has ordinal 1, so nextIdx 2 resets to 0 and gives OFF.
        val validNextIdx = if (nextIdx >= values().size) 0 else nextIdx
        return values()[validNextIdx]
    }
}
