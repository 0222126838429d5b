/*
 * When run as a coroutine block, copies the latest selected value into a stored selection flag and
 * counts each real change; the scope argument is unused.
 */
package com.dalrivan.speakly.feature.wordbank.ui.flashcards

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class FlashcardsScreenFlashcardItemClosure1x1(
    private val selected: Boolean,
    private val selectedState: MutableState<Boolean>,
    private val changeCount: MutableIntState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Counts every change of the selection before storing the new value.
        if (selected != selectedState.value) {
            // A change from false to true raises the count from 0 to 1. Running again with the
            // same value leaves the count alone.
            changeCount.intValue += 1
            selectedState.value = selected
        }
    }
}
