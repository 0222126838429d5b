/*
 * Asks the repository to finish the view model's current session and collects the resulting flow
 * with a collector built from the view model and scope.
 */
package com.dalrivan.speakly.feature.grammarpractice

import kotlinx.coroutines.CoroutineScope

internal class GrammarPracticeViewModelStartEndSessionClosure(
    private val viewModel: GrammarPracticeViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // Suspends until the finish flow completes.
        viewModel.grammarPracticeRepository.finishPractice(
            viewModel.sessionId,
            false,
            false,
        ).collect(GrammarPracticeViewModelStartEndSessionClosure1x1(viewModel, coroutineScope))
    }
}
