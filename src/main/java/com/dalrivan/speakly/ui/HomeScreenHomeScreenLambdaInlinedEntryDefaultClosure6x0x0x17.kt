/*
 * Content key function for the languages and subscription screen entry, passing the key unchanged
 * to the navigation library's defaultContentKey and returning its result.
 */
package com.dalrivan.speakly.ui

import androidx.navigation3.runtime.defaultContentKey
import com.dalrivan.speakly.navigation.LanguagesAndSubscriptionKey

object HomeScreenHomeScreenLambdaInlinedEntryDefaultClosure6x0x0x17 :
    (LanguagesAndSubscriptionKey.LanguagesAndSubscriptionScreenKey) -> Any {
    override fun invoke(key: LanguagesAndSubscriptionKey.LanguagesAndSubscriptionScreenKey): Any {
        return defaultContentKey(key)
    }
}
