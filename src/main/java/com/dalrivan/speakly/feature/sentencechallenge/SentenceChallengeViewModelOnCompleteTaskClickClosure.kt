/*
 * Runs the complete-task action: asks the view model to end the session and clears
 * isCompletingFlow only when ending fails.
 */
package com.dalrivan.speakly.feature.sentencechallenge

import kotlinx.coroutines.CoroutineScope

class SentenceChallengeViewModelOnCompleteTaskClickClosure(
    private val viewModel: SentenceChallengeViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val ended = viewModel.endSession()
        if (!ended) {
            viewModel.isCompletingFlow.value = false
        }
    }
}
