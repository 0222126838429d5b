/*
 * Metadata function for profile deleted screen entries; every call returns the same captured
 * arguments map, whatever key is passed.
 */
package com.dalrivan.speakly.ui

import com.dalrivan.speakly.navigation.CommunityKey

class HomeScreenHomeScreenLambdaInlinedEntryDefaultClosure6x0x0x14(
    val arguments: Map<String, Any>,
) : (CommunityKey.ProfileDeletedScreenKey) -> Map<String, Any> {
    override fun invoke(key: CommunityKey.ProfileDeletedScreenKey): Map<String, Any> {
        return arguments
    }
}
