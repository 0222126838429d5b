package com.dalrivan.speakly.navigation

import androidx.navigation3.runtime.defaultContentKey

/**
 * Gives a GrammarKey.GrammarTopicScreenKey entry the content key that navigation3's
 * defaultContentKey returns for that key.
 */
object SpeaklyNavigationSpeaklyNavDisplayLambdaInlinedEntryDefaultClosure2x141 : (GrammarKey.GrammarTopicScreenKey) -> Any {
    override fun invoke(key: GrammarKey.GrammarTopicScreenKey): Any = defaultContentKey(key)
}
