package com.dalrivan.speakly.navigation

import androidx.navigation3.runtime.defaultContentKey

/**
 * Supplies the content key of LevelTestKey.LevelTestEndScreenKey entries by delegating the whole
 * derivation to navigation3's defaultContentKey.
 */
object SpeaklyNavigationSpeaklyNavDisplayLambdaInlinedEntryDefaultClosure2x123 : (LevelTestKey.LevelTestEndScreenKey) -> Any {
    override fun invoke(key: LevelTestKey.LevelTestEndScreenKey): Any = defaultContentKey(key)
}
