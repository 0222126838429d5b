/*
 * Lists the keyboard suggestion cases, each with the preference key that KeyboardSuggestions reads
 * with a default of true and overwrites to dismiss or reset it.
 */
package com.dalrivan.speakly.libraries.miniFeatures.common.keyboardSuggestions

/**
 * Contains keys of keyboard suggestion cases
 */
enum class KeyboardSuggestionCase(val prefKey: String) {
    SuggestAddingCyrillicKeyboard("keyboard_suggestion.suggest_adding_cyrillic_keyboard"),
    SuggestAddingLatinKeyboard("keyboard_suggestion.suggest_adding_latin_keyboard"),
    ;
}
