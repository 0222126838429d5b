/*
 * Holds three parallel offset tables; each bottom entry exceeds its center entry by 156.
 */
package com.dalrivan.speakly.feature.learningjourney.ui

internal object JourneyPositions {
    val topOffsets = intArrayOf(80, 653, 1121)
    val centerOffsets = intArrayOf(331, 799, 1267)
    val bottomOffsets = intArrayOf(487, 955, 1423)
}
