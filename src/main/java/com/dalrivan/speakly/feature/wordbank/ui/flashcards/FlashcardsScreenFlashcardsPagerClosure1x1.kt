/*
 * Reports the pager's current page to onPageSelected, first for the starting page and then on each
 * page change.
 */
package com.dalrivan.speakly.feature.wordbank.ui.flashcards

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope

internal class FlashcardsScreenFlashcardsPagerClosure1x1(
    private val pagerState: PagerState,
    private val onPageSelected: (Int) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // snapshotFlow skips equal successive values and collect never returns, so this runs until
        // its coroutine is cancelled.
        snapshotFlow { pagerState.currentPage }
            .collect { page -> onPageSelected(page) }
    }
}
