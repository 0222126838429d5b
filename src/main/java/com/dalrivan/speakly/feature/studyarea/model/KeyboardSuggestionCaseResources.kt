/*
 * Holds the title and description string resources for a keyboard suggestion case.
 */
package com.dalrivan.speakly.feature.studyarea.model

import androidx.annotation.StringRes

data class KeyboardSuggestionCaseResources(
    @StringRes
    val title: Int,
    @StringRes
    val desc: Int,
)
