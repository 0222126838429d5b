/*
 * Holds the study settings screen state as immutable values whose defaults are typing focus, no
 * timezone, all three toggles on and card preferences not loading.
 */
package com.dalrivan.speakly.feature.settings.viewmodel

import com.dalrivan.speakly.feature.learningfocus.LearningFocusChoice
import com.dalrivan.speakly.feature.settings.model.TimezoneItem

data class StudySettingsUiState(
    val learningFocusChoice: LearningFocusChoice = LearningFocusChoice.TYPING,
    val timezone: TimezoneItem? = null,
    val isSoundEffectsEnabled: Boolean = true,
    val isWriteCardsEnabled: Boolean = true,
    val isSpeakCardsEnabled: Boolean = true,
    val cardPreferencesLoading: Boolean = false
)
