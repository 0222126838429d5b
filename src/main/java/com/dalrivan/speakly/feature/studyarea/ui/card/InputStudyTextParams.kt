package com.dalrivan.speakly.feature.studyarea.ui.card

/**
 * Only isHintActivated, isSkipped and hasUnderlineAnimatedMap have defaults; every other field
 * must be given, and each map or callback may be null.
 */
data class InputStudyTextParams(
    val isHintActivated: Boolean = false,
    val inputTextsMap: InputTextsMap?,
    val isChecking: Boolean,
    val isSkipped: Boolean = false,
    val isWriteAgain: Boolean,
    val isSuccess: Boolean,
    val onDoneAction: (() -> Unit)?,
    val backgroundAnimationMap: BackgroundAnimationMap?,
    val correctInputTextsMap: InputTextsMap?,
    val originalInputTextsMap: InputTextsMap?,
    val hasUnderlineAnimatedMap: HasUnderlineAnimatedMap? = null,
)
