/*
 * Bundles what a write card uses; isLevelTest is true unless the caller passes false.
 */
package com.dalrivan.speakly.feature.studyarea.ui.card

import com.dalrivan.speakly.core.speaklymodel.StudyText

data class WriteCardData(
        val studyTexts: ArrayList<StudyText>,
        val fullTranslation: String,
        val pronunciationUrl: String,
        val specialChars: List<String>,
        val isLevelTest: Boolean = true,
)
