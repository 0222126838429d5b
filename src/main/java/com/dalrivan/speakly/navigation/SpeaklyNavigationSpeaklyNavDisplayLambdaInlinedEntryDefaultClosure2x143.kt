package com.dalrivan.speakly.navigation

import androidx.navigation3.runtime.defaultContentKey

/**
 * Supplies the content key for PaywallKey.PaywallScreenKey entries, which navigation3's
 * defaultContentKey computes from the key.
 */
object SpeaklyNavigationSpeaklyNavDisplayLambdaInlinedEntryDefaultClosure2x143 : (PaywallKey.PaywallScreenKey) -> Any {
    override fun invoke(key: PaywallKey.PaywallScreenKey): Any = defaultContentKey(key)
}
