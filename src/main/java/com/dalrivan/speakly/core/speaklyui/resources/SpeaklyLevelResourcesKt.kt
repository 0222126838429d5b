/*
 * Gives each SpeaklyLevel its name string from its level and sublevel numbers, not from its
 * debugName.
 */
@file:JvmName("SpeaklyLevelResourcesKt")

package com.dalrivan.speakly.core.speaklyui.resources

import com.dalrivan.speakly.core.speaklymodel.SpeaklyLevel
import com.dalrivan.speakly.R

val SpeaklyLevel.resources: SpeaklyLevelResources get() = when {
    this.levelNumber == 1 && this.subLevelNumber == 1 -> SpeaklyLevelResources(R.string.beginner_1_level)
    this.levelNumber == 1 && this.subLevelNumber == 2 -> SpeaklyLevelResources(R.string.beginner_2_level)
    this.levelNumber == 1 && this.subLevelNumber == 3 -> SpeaklyLevelResources(R.string.beginner_3_level)

    this.levelNumber == 2 && this.subLevelNumber == 1 -> SpeaklyLevelResources(R.string.intermediate_1_level)
    this.levelNumber == 2 && this.subLevelNumber == 2 -> SpeaklyLevelResources(R.string.intermediate_2_level)
    this.levelNumber == 2 && this.subLevelNumber == 3 -> SpeaklyLevelResources(R.string.intermediate_3_level)

    this.levelNumber == 3 && this.subLevelNumber == 1 -> SpeaklyLevelResources(R.string.advanced_1_level)
    this.levelNumber == 3 && this.subLevelNumber == 2 -> SpeaklyLevelResources(R.string.advanced_2_level)
    this.levelNumber == 3 && this.subLevelNumber == 3 -> SpeaklyLevelResources(R.string.advanced_3_level)
    else -> SpeaklyLevelResources(0)
}
