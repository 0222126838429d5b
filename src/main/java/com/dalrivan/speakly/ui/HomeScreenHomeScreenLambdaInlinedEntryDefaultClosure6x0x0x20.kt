/*
 * Metadata provider for ChangeBlangScreenKey entries; the key is never read, and each call returns
 * the same arguments map captured at construction.
 */
package com.dalrivan.speakly.ui

import com.dalrivan.speakly.navigation.LanguagesAndSubscriptionKey

class HomeScreenHomeScreenLambdaInlinedEntryDefaultClosure6x0x0x20(
    val arguments: Map<String, Any>,
) : (LanguagesAndSubscriptionKey.ChangeBlangScreenKey) -> Map<String, Any> {
    override fun invoke(key: LanguagesAndSubscriptionKey.ChangeBlangScreenKey): Map<String, Any> {
        return arguments
    }
}
