/*
 * Bundles a level-test status with an optional exercise, symbols and settings; only the status is
 * required.
 */
package com.dalrivan.speakly.feature.leveltest.model

import com.dalrivan.speakly.core.speaklymodel.Settings
import com.dalrivan.speakly.core.speaklymodel.Symbols

data class LevelTestData(
    val status: LevelTestStatus,
    val exercise: LevelTestExercise?,
    val symbols: Symbols?,
    val settings: Settings?
)
