package com.dalrivan.speakly.navigation

import androidx.navigation3.runtime.defaultContentKey

/**
 * Maps LevelTestKey.KeyboardSuggestionScreenKey to a content key and leaves the derivation
 * entirely to navigation3's defaultContentKey.
 */
object SpeaklyNavigationSpeaklyNavDisplayLambdaInlinedEntryDefaultClosure2x125 : (LevelTestKey.KeyboardSuggestionScreenKey) -> Any {
    override fun invoke(key: LevelTestKey.KeyboardSuggestionScreenKey): Any = defaultContentKey(key)
}
