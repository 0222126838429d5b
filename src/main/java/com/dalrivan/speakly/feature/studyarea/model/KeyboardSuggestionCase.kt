package com.dalrivan.speakly.feature.studyarea.model

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey

/**
 * Keyboard suggestions of the study area; each key holds true while the suggestion may still be
 * shown (a missing key reads as true).
 */
enum class KeyboardSuggestionCase(val key: Preferences.Key<Boolean>) {
    SuggestAddingCyrillicKeyboard(booleanPreferencesKey("keyboard_suggestion.suggest_adding_cyrillic_keyboard")),
    SuggestAddingLatinKeyboard(booleanPreferencesKey("keyboard_suggestion.suggest_adding_latin_keyboard")),
    ;
}
