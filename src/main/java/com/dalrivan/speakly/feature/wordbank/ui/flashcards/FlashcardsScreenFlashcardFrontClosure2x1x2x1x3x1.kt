/*
 * Installs a tap detector on a flashcard front. Each tap is handed to a FlashcardTooltipTapHandler
 * built from the captured reveal flag, items, card and three mutable states.
 */
package com.dalrivan.speakly.feature.wordbank.ui.flashcards

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.DpOffset
import com.dalrivan.speakly.core.speaklymodel.WordBankReviewCard

internal class FlashcardsScreenFlashcardFrontClosure2x1x2x1x3x1(
    private val isRevealed: Boolean,
    private val items: List<Any?>,
    private val card: WordBankReviewCard,
    private val visibleState: MutableState<Boolean>,
    private val offsetState: MutableState<DpOffset>,
    private val pressedState: MutableState<Boolean>
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // detectTapGestures keeps suspending and waiting for taps until this pointer input scope
        // is cancelled, so one handler instance receives every tap on the card front.
        detectTapGestures(
            onTap = FlashcardTooltipTapHandler(
                isRevealed,
                items,
                card,
                visibleState,
                offsetState,
                pressedState
            )
        )
    }
}
