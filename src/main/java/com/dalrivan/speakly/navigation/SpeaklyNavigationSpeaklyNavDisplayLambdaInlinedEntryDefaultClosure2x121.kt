package com.dalrivan.speakly.navigation

import androidx.navigation3.runtime.defaultContentKey

/**
 * Returns defaultContentKey for a LevelTestKey.LevelTestScreenKey, and that result is the content
 * key of its entry.
 */
object SpeaklyNavigationSpeaklyNavDisplayLambdaInlinedEntryDefaultClosure2x121 : (LevelTestKey.LevelTestScreenKey) -> Any {
    override fun invoke(key: LevelTestKey.LevelTestScreenKey): Any = defaultContentKey(key)
}
