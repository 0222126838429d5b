/*
 * One chapter of a journey sublevel; level-test fields may be null.
 */
package com.dalrivan.speakly.core.speaklymodel

data class JourneyChapter(
    val index: Int,
    val wordsStart: Int,
    val wordsEnd: Int,
    val percentage: Int,
    val status: JourneyStatus,
    val hasLevelTest: Boolean,
    val levelTestStars: Int?,
    val levelTestPercentage: Int?
)
