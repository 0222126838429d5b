/*
 * Maps Speakly levels to their display-name string resources and back, keyed on each level's
 * debugName.
 */
package com.dalrivan.speakly.core.speaklyui.level

import com.dalrivan.speakly.core.speaklymodel.SpeaklyLevel
import com.dalrivan.speakly.core.speaklymodel.SpeaklyLevels
import com.dalrivan.speakly.R

/**
 * Scans SpeaklyLevels.speaklyLevels in list order and returns the first level whose mapped name id
 * equals resId, or null when none matches.
 */
fun findLevelByResourceId(resId: Int): SpeaklyLevel? {
    return SpeaklyLevels.speaklyLevels.find { level -> level.getLevelNameResource() == resId }
}

fun SpeaklyLevel.getLevelNameResource() = when(this.debugName){
    "BEGINNER_I" -> R.string.beginner_1_level
    "BEGINNER_II" -> R.string.beginner_2_level
    "BEGINNER_III" -> R.string.beginner_3_level
    "INTERMEDIATE_I" -> R.string.intermediate_1_level
    "INTERMEDIATE_II" -> R.string.intermediate_2_level
    "INTERMEDIATE_III" -> R.string.intermediate_3_level
    "ADVANCED_I" -> R.string.advanced_1_level
    "ADVANCED_II" -> R.string.advanced_2_level
    "ADVANCED_III" -> R.string.advanced_3_level
    else -> R.string.beginner_1_level
}
