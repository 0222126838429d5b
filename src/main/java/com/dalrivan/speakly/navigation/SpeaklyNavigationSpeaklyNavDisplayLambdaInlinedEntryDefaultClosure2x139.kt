package com.dalrivan.speakly.navigation

import androidx.navigation3.runtime.defaultContentKey

/**
 * Derives the content key for GrammarKey.GrammarScreenKey entries by passing the key to
 * navigation3's defaultContentKey.
 */
object SpeaklyNavigationSpeaklyNavDisplayLambdaInlinedEntryDefaultClosure2x139 : (GrammarKey.GrammarScreenKey) -> Any {
    override fun invoke(key: GrammarKey.GrammarScreenKey): Any = defaultContentKey(key)
}
