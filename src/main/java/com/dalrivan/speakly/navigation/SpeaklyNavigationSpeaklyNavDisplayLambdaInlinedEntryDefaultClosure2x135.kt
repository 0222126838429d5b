package com.dalrivan.speakly.navigation

import androidx.navigation3.runtime.defaultContentKey

/**
 * Supplies the content key of a LeaguesKey.WeeklyResetSummaryScreenKey entry by delegating to
 * navigation3's defaultContentKey.
 */
object SpeaklyNavigationSpeaklyNavDisplayLambdaInlinedEntryDefaultClosure2x135 : (LeaguesKey.WeeklyResetSummaryScreenKey) -> Any {
    override fun invoke(key: LeaguesKey.WeeklyResetSummaryScreenKey): Any = defaultContentKey(key)
}
