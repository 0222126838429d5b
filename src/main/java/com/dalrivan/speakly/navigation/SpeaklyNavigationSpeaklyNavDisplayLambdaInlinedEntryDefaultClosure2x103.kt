package com.dalrivan.speakly.navigation

import androidx.navigation3.runtime.defaultContentKey

/**
 * Maps a CommunityKey.BannedScreenKey to the content key that navigation3's defaultContentKey
 * derives from it.
 */
object SpeaklyNavigationSpeaklyNavDisplayLambdaInlinedEntryDefaultClosure2x103 : (CommunityKey.BannedScreenKey) -> Any {
    override fun invoke(key: CommunityKey.BannedScreenKey): Any = defaultContentKey(key)
}
