/*
 * Returns the arguments map captured at construction for any explore screen key, without reading
 * the key at all.
 */
package com.dalrivan.speakly.ui

import com.dalrivan.speakly.navigation.ExploreKey

class HomeScreenHomeScreenLambdaInlinedEntryDefaultClosure6x0x0x6(
    val arguments: Map<String, Any>,
) : (ExploreKey.ExploreScreenKey) -> Map<String, Any> {
    override fun invoke(key: ExploreKey.ExploreScreenKey): Map<String, Any> {
        return arguments
    }
}
