/*
 * Produces the content key for the profile deleted screen entry by delegating directly to the
 * navigation library's defaultContentKey.
 */
package com.dalrivan.speakly.ui

import androidx.navigation3.runtime.defaultContentKey
import com.dalrivan.speakly.navigation.CommunityKey

object HomeScreenHomeScreenLambdaInlinedEntryDefaultClosure6x0x0x13 : (CommunityKey.ProfileDeletedScreenKey) -> Any {
    override fun invoke(key: CommunityKey.ProfileDeletedScreenKey): Any {
        return defaultContentKey(key)
    }
}
