/*
 * Singleton function object that maps each CommunityKey.NotificationsScreenKey to its content key
 * by delegating to navigation3's defaultContentKey, holding no state.
 */
package com.dalrivan.speakly.navigation

import androidx.navigation3.runtime.defaultContentKey

// Default content key for NotificationsScreenKey entries.
object SpeaklyNavigationSpeaklyNavDisplayLambdaInlinedEntryDefaultClosure2x95 :
    (CommunityKey.NotificationsScreenKey) -> Any {
    override fun invoke(key: CommunityKey.NotificationsScreenKey): Any = defaultContentKey(key)
}
