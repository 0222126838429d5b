/*
 * Metadata provider for FAQ screen entries that disregards the key and returns the arguments map
 * captured at construction on every call.
 */
package com.dalrivan.speakly.ui

import com.dalrivan.speakly.navigation.LanguagesAndSubscriptionKey

class HomeScreenHomeScreenLambdaInlinedEntryDefaultClosure6x0x0x22(
    val arguments: Map<String, Any>,
) : (LanguagesAndSubscriptionKey.FaqScreenKey) -> Map<String, Any> {
    override fun invoke(key: LanguagesAndSubscriptionKey.FaqScreenKey): Map<String, Any> {
        return arguments
    }
}
