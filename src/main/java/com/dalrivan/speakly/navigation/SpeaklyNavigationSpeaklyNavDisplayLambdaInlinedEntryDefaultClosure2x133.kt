package com.dalrivan.speakly.navigation

import androidx.navigation3.runtime.defaultContentKey

/**
 * Maps a LeaguesKey.LeaderboardScreenKey to the content key that navigation3's defaultContentKey
 * gives for it.
 */
object SpeaklyNavigationSpeaklyNavDisplayLambdaInlinedEntryDefaultClosure2x133 : (LeaguesKey.LeaderboardScreenKey) -> Any {
    override fun invoke(key: LeaguesKey.LeaderboardScreenKey): Any = defaultContentKey(key)
}
