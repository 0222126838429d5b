package com.dalrivan.speakly.navigation

import androidx.navigation3.runtime.defaultContentKey

/**
 * Gives a LiveSituationKey.LiveSituationScreenKey entry its content key by calling navigation3's
 * defaultContentKey with that key.
 */
object SpeaklyNavigationSpeaklyNavDisplayLambdaInlinedEntryDefaultClosure2x127 : (LiveSituationKey.LiveSituationScreenKey) -> Any {
    override fun invoke(key: LiveSituationKey.LiveSituationScreenKey): Any = defaultContentKey(key)
}
