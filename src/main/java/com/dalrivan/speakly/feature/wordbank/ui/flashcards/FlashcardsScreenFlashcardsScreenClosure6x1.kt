/*
 * Collects the view model's word bank reset events and, through SetTrueCollector, sets the shared
 * reset-in-progress flag to true on each one; nothing in this block sets it back to false.
 */
package com.dalrivan.speakly.feature.wordbank.ui.flashcards

import androidx.compose.runtime.MutableState
import com.dalrivan.speakly.feature.wordbank.viewmodel.FlashcardsViewModel
import kotlinx.coroutines.CoroutineScope

internal class FlashcardsScreenFlashcardsScreenClosure6x1(
    private val viewModel: FlashcardsViewModel,
    private val showResetInProgress: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.wordBankResetEvents.collect(SetTrueCollector(showResetInProgress))
    }
}
