/*
 * When run as a coroutine block, shows a tooltip through onShow after a short wait.
 */
package com.dalrivan.speakly.feature.wordbank.ui.flashcards

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class FlashcardsScreenFlashcardWordTooltipClosure2x1(
    private val onShow: () -> Unit,
    private val tooltipShownState: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Waits briefly before showing, unless the tooltip is already shown.
        if (!tooltipShownState.value) {
            // If the coroutine is cancelled during this 150 ms wait, delay throws and onShow is
            // never called.
            delay(150L)
            onShow()
        }
    }
}
