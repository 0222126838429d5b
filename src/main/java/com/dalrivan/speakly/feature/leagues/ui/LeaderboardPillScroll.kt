package com.dalrivan.speakly.feature.leagues.ui

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

/** Scrolls the leaderboard list to the item the pill points at. */
internal class LeaderboardContentLeaderboardContentOnPillClickClosure1x1x1x1(
    val index: Int,
    val listState: LazyListState,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Brings the row at index to the top of the list with no pixel offset. The suspend call
     * returns once the animation ends.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        listState.animateScrollToItem(index, 0)
    }
}
