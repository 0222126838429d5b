package com.dalrivan.speakly.navigation

import androidx.navigation3.runtime.defaultContentKey

/**
 * Derives the content key of a CommunityKey.PermanentlyBannedScreenKey entry by calling
 * navigation3's defaultContentKey on that key.
 */
object SpeaklyNavigationSpeaklyNavDisplayLambdaInlinedEntryDefaultClosure2x107 : (CommunityKey.PermanentlyBannedScreenKey) -> Any {
    override fun invoke(key: CommunityKey.PermanentlyBannedScreenKey): Any = defaultContentKey(key)
}
