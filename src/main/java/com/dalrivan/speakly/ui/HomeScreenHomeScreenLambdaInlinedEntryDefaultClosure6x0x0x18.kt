/*
 * Metadata provider for languages and subscription screen entries; the key argument is ignored, so
 * every call returns the one arguments map captured at construction.
 */
package com.dalrivan.speakly.ui

import com.dalrivan.speakly.navigation.LanguagesAndSubscriptionKey

class HomeScreenHomeScreenLambdaInlinedEntryDefaultClosure6x0x0x18(
    val arguments: Map<String, Any>,
) : (LanguagesAndSubscriptionKey.LanguagesAndSubscriptionScreenKey) -> Map<String, Any> {
    override fun invoke(key: LanguagesAndSubscriptionKey.LanguagesAndSubscriptionScreenKey): Map<String, Any> {
        return arguments
    }
}
