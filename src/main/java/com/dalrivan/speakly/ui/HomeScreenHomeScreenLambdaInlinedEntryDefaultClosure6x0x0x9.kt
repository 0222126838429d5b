/*
 * Produces the content key for grammar topic screen entries by passing the key unchanged to
 * defaultContentKey from the navigation library.
 */
package com.dalrivan.speakly.ui

import androidx.navigation3.runtime.defaultContentKey
import com.dalrivan.speakly.navigation.ExploreKey

object HomeScreenHomeScreenLambdaInlinedEntryDefaultClosure6x0x0x9 : (ExploreKey.GrammarTopicScreenKey) -> Any {
    override fun invoke(key: ExploreKey.GrammarTopicScreenKey): Any {
        return defaultContentKey(key)
    }
}
