/*
 * Content key function for ChangeBlangScreenKey entries, forwarding the key unchanged to the
 * navigation library's defaultContentKey and returning whatever it yields.
 */
package com.dalrivan.speakly.ui

import androidx.navigation3.runtime.defaultContentKey
import com.dalrivan.speakly.navigation.LanguagesAndSubscriptionKey

object HomeScreenHomeScreenLambdaInlinedEntryDefaultClosure6x0x0x19 :
    (LanguagesAndSubscriptionKey.ChangeBlangScreenKey) -> Any {
    override fun invoke(key: LanguagesAndSubscriptionKey.ChangeBlangScreenKey): Any {
        return defaultContentKey(key)
    }
}
