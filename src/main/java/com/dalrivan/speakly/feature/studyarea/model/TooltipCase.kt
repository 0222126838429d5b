package com.dalrivan.speakly.feature.studyarea.model

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey

/**
 * Tooltips shown until the user has used the control; each key turns true once it has been used.
 */
enum class TooltipCase(val key: Preferences.Key<Boolean>) {
    MicButtonTooltip(booleanPreferencesKey("tooltip.mic_button")),
    ;
}
