/*
 * Suspend block that collects the view model's scrollEvents and sets visibleState to true on every
 * emission until the collection is cancelled.
 */
package com.dalrivan.speakly.feature.wordbank

import androidx.compose.runtime.MutableState

import kotlinx.coroutines.CoroutineScope

internal class WordBankScreenWordBankScreenClosure3x1(
    val viewModel: WordBankViewModel,
    val visibleState: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.scrollEvents.collect {
            visibleState.value = true
        }
    }
}
