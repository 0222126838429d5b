/*
 * Holds one chapter's display values: its position within the sublevel, word range, state and
 * level-test results.
 */
package com.dalrivan.speakly.feature.learningjourney

data class JourneyChapterUi(
    val numberInSublevel: Int,
    val wordRangeFrom: Int,
    val wordRangeTo: Int,
    val state: ChapterState,
    val showStartTest: Boolean,
    val levelTestStars: Int?,
    val showTestResult: Boolean,
    val levelTestPercentage: Int?
)
