/*
 * Contract for choosing which keyboard suggestion, if any, to offer, and for recording that it was
 * offered.
 */
package com.dalrivan.speakly.feature.studyarea.local

import com.dalrivan.speakly.feature.studyarea.model.KeyboardSuggestionCase

interface KeyboardSuggestions {
    suspend fun shouldShowCase(
        mode: Int,
        fromLanguage: String,
        toLanguage: String
    ): KeyboardSuggestionCase?

    suspend fun markShown(case: KeyboardSuggestionCase)
}
