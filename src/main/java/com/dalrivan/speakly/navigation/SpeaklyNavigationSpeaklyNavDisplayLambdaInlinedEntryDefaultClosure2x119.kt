package com.dalrivan.speakly.navigation

import androidx.navigation3.runtime.defaultContentKey

/**
 * Derives the content key for a LevelTestKey.LevelTestIntroScreenKey entry by applying
 * navigation3's defaultContentKey to the key.
 */
object SpeaklyNavigationSpeaklyNavDisplayLambdaInlinedEntryDefaultClosure2x119 : (LevelTestKey.LevelTestIntroScreenKey) -> Any {
    override fun invoke(key: LevelTestKey.LevelTestIntroScreenKey): Any = defaultContentKey(key)
}
