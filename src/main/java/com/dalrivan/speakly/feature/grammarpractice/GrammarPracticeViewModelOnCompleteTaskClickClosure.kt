/*
 * Runs the completion step on the view model. It waits for awaitSessionEnd, switches to the
 * Completed screen only when that returns true, and clears the completing flag in either case.
 */
package com.dalrivan.speakly.feature.grammarpractice

import com.dalrivan.speakly.feature.grammarpractice.GrammarPracticeViewModel.ScreenState
import kotlinx.coroutines.CoroutineScope

internal class GrammarPracticeViewModelOnCompleteTaskClickClosure(
    private val viewModel: GrammarPracticeViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        with(viewModel) {
            val sessionDone = awaitSessionEnd()
            if (sessionDone) {
                mutableScreenState.value = ScreenState.Completed
            }
            // Cleared on both outcomes, so the flag does not stay set when the session did not
            // end.
            mutableIsCompleting.value = false
        }
    }
}
