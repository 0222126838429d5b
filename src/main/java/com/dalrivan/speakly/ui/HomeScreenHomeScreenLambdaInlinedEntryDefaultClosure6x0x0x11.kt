/*
 * Content key function for the community main screen entry, passing the key to defaultContentKey
 * without any change.
 */
package com.dalrivan.speakly.ui

import androidx.navigation3.runtime.defaultContentKey
import com.dalrivan.speakly.navigation.CommunityKey

object HomeScreenHomeScreenLambdaInlinedEntryDefaultClosure6x0x0x11 : (CommunityKey.MainScreenKey) -> Any {
    override fun invoke(key: CommunityKey.MainScreenKey): Any {
        return defaultContentKey(key)
    }
}
