/*
 * Supplies the FAQ screen entry's content key by passing the key straight to defaultContentKey
 * from the navigation library, unchanged.
 */
package com.dalrivan.speakly.ui

import androidx.navigation3.runtime.defaultContentKey
import com.dalrivan.speakly.navigation.LanguagesAndSubscriptionKey

object HomeScreenHomeScreenLambdaInlinedEntryDefaultClosure6x0x0x21 : (LanguagesAndSubscriptionKey.FaqScreenKey) -> Any {
    override fun invoke(key: LanguagesAndSubscriptionKey.FaqScreenKey): Any {
        return defaultContentKey(key)
    }
}
