package com.dalrivan.speakly.navigation

import androidx.navigation3.runtime.defaultContentKey

/**
 * Maps a LanguagesAndSubscriptionKey.ChangeBlangScreenKey to its content key by forwarding the key
 * unchanged to navigation3's defaultContentKey.
 */
object SpeaklyNavigationSpeaklyNavDisplayLambdaInlinedEntryDefaultClosure2x115 : (LanguagesAndSubscriptionKey.ChangeBlangScreenKey) -> Any {
    override fun invoke(key: LanguagesAndSubscriptionKey.ChangeBlangScreenKey): Any = defaultContentKey(key)
}
