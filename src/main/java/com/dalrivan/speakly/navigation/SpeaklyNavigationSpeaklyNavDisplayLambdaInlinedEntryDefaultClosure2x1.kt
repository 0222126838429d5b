/*
 * Supplies the content key for a SplashScreenKey.SplashScreenKey entry by passing that key to
 * navigation3's defaultContentKey.
 */
package com.dalrivan.speakly.navigation

import androidx.navigation3.runtime.defaultContentKey

object SpeaklyNavigationSpeaklyNavDisplayLambdaInlinedEntryDefaultClosure2x1 : (SplashScreenKey.SplashScreenKey) -> Any {
    override fun invoke(key: SplashScreenKey.SplashScreenKey): Any = defaultContentKey(key)
}
