package com.dalrivan.speakly.feature.studyarea.ui.card

/**
 * Only isHintActivated, isSkipped and hasUnderlineAnimatedMap have defaults; every other field
 * must be given, and each map or callback may be null.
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
)
