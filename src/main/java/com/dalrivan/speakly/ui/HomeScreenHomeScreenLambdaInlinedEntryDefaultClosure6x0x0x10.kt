/*
 * Metadata provider for grammar topic entries that ignores its key and returns the arguments map
 * captured at construction.
 */
package com.dalrivan.speakly.ui

import com.dalrivan.speakly.navigation.ExploreKey

class HomeScreenHomeScreenLambdaInlinedEntryDefaultClosure6x0x0x10(
    val arguments: Map<String, Any>,
) : (ExploreKey.GrammarTopicScreenKey) -> Map<String, Any> {
    override fun invoke(key: ExploreKey.GrammarTopicScreenKey): Map<String, Any> {
        return arguments
    }
}
