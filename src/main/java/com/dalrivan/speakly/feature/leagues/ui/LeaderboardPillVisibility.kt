package com.dalrivan.speakly.feature.leagues.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

// --------------------------------------------------------------------------
// Pill helpers
// --------------------------------------------------------------------------
/** Hides the pill once it has no direction to point to. */
internal class LeaderboardContentLeaderboardContentClosure1x3x1(
    val pillState: State<PillDirection?>,
    val showPill: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Only hides the pill. A non-null direction leaves showPill as it is, so showing it again is
     * decided elsewhere.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        if (pillState.value == null) showPill.value = false
    }
}
