/*
 * Content key function for the explore screen entry, passing the key unchanged to the navigation
 * library's defaultContentKey.
 */
package com.dalrivan.speakly.ui

import androidx.navigation3.runtime.defaultContentKey
import com.dalrivan.speakly.navigation.ExploreKey

object HomeScreenHomeScreenLambdaInlinedEntryDefaultClosure6x0x0x5 : (ExploreKey.ExploreScreenKey) -> Any {
    override fun invoke(key: ExploreKey.ExploreScreenKey): Any {
        return defaultContentKey(key)
    }
}
