/*
 * When run as a coroutine block, sets a shared tooltip flag to true; the scope argument is unused.
 */
package com.dalrivan.speakly.feature.wordbank.ui.flashcards

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class FlashcardsScreenFlashcardWordTooltipClosure1x1(
    private val tooltipShown: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Writing true when the flag is already true leaves the value unchanged.
        tooltipShown.value = true
    }
}
