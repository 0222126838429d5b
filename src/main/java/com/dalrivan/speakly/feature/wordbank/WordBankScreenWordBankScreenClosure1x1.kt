/*
 * Suspend block that records a WordBank screen view through the view model's tracker each time it
 * is run.
 */
package com.dalrivan.speakly.feature.wordbank

import com.dalrivan.speakly.core.speaklyrepository.user.ScreenView

import kotlinx.coroutines.CoroutineScope

internal class WordBankScreenWordBankScreenClosure1x1(
    val viewModel: WordBankViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.screenViewTracker.trackView(ScreenView.WordBank)
    }
}
