package com.dalrivan.speakly.feature.learningjourney

import androidx.annotation.StringRes
import com.dalrivan.speakly.R

/**
 * Level test stars and percentage are nullable, so a chapter can lack a test score.
 */
data class JourneyChapterUi(
    val numberInSublevel: Int,
    val wordRangeFrom: Int,
    val wordRangeTo: Int,
    val state: ChapterState,
    val showStartTest: Boolean,
    val levelTestStars: Int?,
    val showTestResult: Boolean,
    val levelTestPercentage: Int?
) {
    /** The label the journey's main section shows for a chapter. */
    @get:StringRes
    val labelRes: Int get() = R.string.chapter
}
