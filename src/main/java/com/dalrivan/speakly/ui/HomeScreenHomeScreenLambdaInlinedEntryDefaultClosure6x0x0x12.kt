/*
 * Gives any community main screen key the arguments map captured at construction, without reading
 * the key itself.
 */
package com.dalrivan.speakly.ui

import com.dalrivan.speakly.navigation.CommunityKey

class HomeScreenHomeScreenLambdaInlinedEntryDefaultClosure6x0x0x12(
    val arguments: Map<String, Any>,
) : (CommunityKey.MainScreenKey) -> Map<String, Any> {
    override fun invoke(key: CommunityKey.MainScreenKey): Map<String, Any> {
        return arguments
    }
}
