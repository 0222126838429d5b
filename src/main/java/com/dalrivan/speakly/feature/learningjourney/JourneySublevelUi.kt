package com.dalrivan.speakly.feature.learningjourney

import androidx.annotation.StringRes

/**
 * Percentage is held as an Int, not a fraction.
 */
data class JourneySublevelUi(
    @StringRes val titleRes: Int,
    val wordRangeFrom: Int,
    val wordRangeTo: Int,
    val percentage: Int,
    val chapters: List<JourneyChapterUi>
) {
    /** A sublevel starts open in the journey's main section. */
    val isOpen: Boolean get() = true
}
