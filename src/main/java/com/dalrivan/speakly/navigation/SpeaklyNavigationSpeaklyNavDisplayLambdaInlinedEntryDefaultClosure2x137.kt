package com.dalrivan.speakly.navigation

import androidx.navigation3.runtime.defaultContentKey

/**
 * Turns a GuestSignUpKey.GuestSignUpScreenKey into its entry's content key by applying
 * navigation3's defaultContentKey to the key.
 */
object SpeaklyNavigationSpeaklyNavDisplayLambdaInlinedEntryDefaultClosure2x137 : (GuestSignUpKey.GuestSignUpScreenKey) -> Any {
    override fun invoke(key: GuestSignUpKey.GuestSignUpScreenKey): Any = defaultContentKey(key)
}
