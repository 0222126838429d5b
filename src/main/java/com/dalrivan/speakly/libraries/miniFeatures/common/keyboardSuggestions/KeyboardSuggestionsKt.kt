/*
 * Maps each keyboard suggestion case to its title and description string resources. The JvmName
 * sets the name KeyboardSuggestionsKt as the class Java callers use.
 */
@file:JvmName("KeyboardSuggestionsKt")

package com.dalrivan.speakly.libraries.miniFeatures.common.keyboardSuggestions

import com.dalrivan.speakly.libraries.speaklyView.R

fun KeyboardSuggestionCase.getCaseResources(): KeyboardSuggestionCaseResources {
    // This when is an expression with no else branch, so adding a case to KeyboardSuggestionCase
    // stops compiling until a matching branch is added here.
    return when (this) {
        KeyboardSuggestionCase.SuggestAddingCyrillicKeyboard -> KeyboardSuggestionCaseResources(
            R.string.suggest_adding_cyrillic_keyboard_title, R.string.suggest_adding_cyrillic_keyboard_description
        )
        KeyboardSuggestionCase.SuggestAddingLatinKeyboard -> KeyboardSuggestionCaseResources(
            R.string.suggest_adding_latin_keyboard_title, R.string.suggest_adding_latin_keyboard_description
        )
    }
}
