/*
 * When run, scrolls the pager to targetPage with animation unless it is already there.
 */
package com.dalrivan.speakly.feature.wordbank.ui.flashcards

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

internal class FlashcardsScreenFlashcardsPagerClosure2x1(
    private val pagerState: PagerState,
    private val targetPage: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // With currentPage 2 and targetPage 2, this returns at once and no animation starts.
        if (pagerState.currentPage != targetPage) {
            pagerState.animateScrollToPage(targetPage)
        }
    }
}
