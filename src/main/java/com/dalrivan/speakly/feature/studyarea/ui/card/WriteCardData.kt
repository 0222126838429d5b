package com.dalrivan.speakly.feature.studyarea.ui.card

/**
 * isLevelTest defaults to true when callers leave it out.
 */
data class WriteCardData(
        val studyTexts: ArrayList<StudyText>,
        val fullTranslation: String,
        val pronunciationUrl: String,
        val specialChars: List<SpecialChar>,
        val isLevelTest: Boolean = true,
)
