package com.dalrivan.speakly.navigation

import androidx.navigation3.runtime.defaultContentKey

/**
 * Returns defaultContentKey for the given CommunityKey.BlockReportScreenKey, and that result
 * serves as its entry's content key.
 */
object SpeaklyNavigationSpeaklyNavDisplayLambdaInlinedEntryDefaultClosure2x109 : (CommunityKey.BlockReportScreenKey) -> Any {
    override fun invoke(key: CommunityKey.BlockReportScreenKey): Any = defaultContentKey(key)
}
