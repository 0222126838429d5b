package com.dalrivan.speakly.feature.leagues.ui

/** Content type of a leaderboard row: always null. */
class LeaderboardContentLeaderboardContentLambdaInlinedItemsIndexedDefaultClosure5x1x0x2(
    val items: List<*>,
) : (Int) -> Any? {
    /**
     * Reading items[index] still throws on an out-of-range index, even though the result is
     * discarded.
     */
    override fun invoke(index: Int): Any? {
        // All rows share one content type, so the list can reuse any row for any other.
        items[index]
        return null
    }
}
