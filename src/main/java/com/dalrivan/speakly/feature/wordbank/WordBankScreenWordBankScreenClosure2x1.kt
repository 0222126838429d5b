/*
 * Suspend block that collects the view model's uiEvents and sets visibleState to true on every
 * emission until the collection is cancelled.
 */
package com.dalrivan.speakly.feature.wordbank

import androidx.compose.runtime.MutableState

import kotlinx.coroutines.CoroutineScope

internal class WordBankScreenWordBankScreenClosure2x1(
    val viewModel: WordBankViewModel,
    val visibleState: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.uiEvents.collect {
            visibleState.value = true
        }
    }
}
