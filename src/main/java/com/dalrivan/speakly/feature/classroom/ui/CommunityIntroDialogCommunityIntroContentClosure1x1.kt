/*
 * Forwards page changes from a pager to a callback while this effect runs, by watching the current
 * page through snapshot state.
 */
package com.dalrivan.speakly.feature.classroom.ui

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.drop

internal class CommunityIntroDialogCommunityIntroContentClosure1x1(
    private val pagerState: PagerState,
    private val onValue: (Int) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        snapshotFlow { pagerState.currentPage }
            .drop(1)
            .collect { page ->
                onValue(page)
            }
    }
}
