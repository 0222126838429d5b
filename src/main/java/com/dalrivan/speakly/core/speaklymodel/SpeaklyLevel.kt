/*
 * Identifies a level by level and sub-level number, with its chapter count and a debug label.
 */
package com.dalrivan.speakly.core.speaklymodel

import java.io.Serializable

data class SpeaklyLevel(
        val levelNumber: Int,
        val subLevelNumber: Int,
        val numberOfChapters: Int,
        val debugName: String
) : Serializable {
    companion object {
        /**
         * All-zero placeholder. No entry in SpeaklyLevels matches it, so getActual throws on it.
         */
        val NULL = SpeaklyLevel(0, 0, 0, "")
    }
}
