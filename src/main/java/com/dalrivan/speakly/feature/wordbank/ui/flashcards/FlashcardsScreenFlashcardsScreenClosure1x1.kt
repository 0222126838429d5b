/*
 * Hides a shown banner after 900 ms, but only if nothing was busy when the block started.
 */
package com.dalrivan.speakly.feature.wordbank.ui.flashcards

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class FlashcardsScreenFlashcardsScreenClosure1x1(
    private val isBusy: MutableState<Boolean>,
    private val showBanner: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!isBusy.value && showBanner.value) {
            // Both flags are read once, before the wait. A later change to isBusy does not stop
            // the hide; only cancelling the coroutine does.
            delay(900)
            showBanner.value = false
        }
    }
}
