package com.dalrivan.speakly.feature.studyarea.ui.card

/**
 * Only isHintActivated, isSkipped, hasUnderlineAnimatedMap and the review flags and maps after it
 * have defaults; every other field must be given, and each map or callback may be null.
 */
data class InputStudyTextParams(
    val isHintActivated: Boolean = false,
    val inputTextsMap: MutableMap<String, String>?,
    val isChecking: Boolean,
    val isSkipped: Boolean = false,
    val isWriteAgain: Boolean,
    val isSuccess: Boolean,
    val onDoneAction: (() -> Unit)?,
    val backgroundAnimationMap: MutableMap<String, Boolean>?,
    val correctInputTextsMap: Map<String, Boolean>?,
    val originalInputTextsMap: Map<String, String>?,
    val hasUnderlineAnimatedMap: MutableMap<String, Boolean>? = null,
    val isComplimented: Boolean = false,
    val isReviewedOpen: Boolean = false,
    val isAnswerShown: Boolean = false,
    val isPlaceholderShown: Boolean = false,
    val highlightedWordsMap: Map<String, Boolean>? = null,
    val hintInputTextsMap: Map<String, String>? = null,
    val hiddenUnderlineMap: Map<String, Boolean>? = null,
)
