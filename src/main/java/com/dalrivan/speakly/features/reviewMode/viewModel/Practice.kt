/*
 * Practice on/off toggle that cycles in declaration order and wraps around.
 */
package com.dalrivan.speakly.features.reviewMode.viewModel

enum class Practice {
    OFF, ON;

    fun next(): Practice {
        val nextIdx = ordinal + 1
        val validNextIdx = if (nextIdx >= values().size) 0 else nextIdx
        return values()[validNextIdx]
    }
}
