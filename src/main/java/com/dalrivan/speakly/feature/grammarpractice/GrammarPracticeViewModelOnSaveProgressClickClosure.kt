/*
 * Handles the save-progress action once no turn is loading. If the view model is not busy, it
 * saves progress and, on success, closes the exit dialog and navigates back. If it is busy, it
 * waits for the session to end instead and shows the Completed screen. The saving flag is cleared
 * on every path.
 */
package com.dalrivan.speakly.feature.grammarpractice

import com.dalrivan.speakly.feature.grammarpractice.GrammarPracticeViewModel.ScreenState
import com.dalrivan.speakly.feature.grammarpractice.GrammarPracticeViewModel.SendButtonState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

internal class GrammarPracticeViewModelOnSaveProgressClickClosure(
    private val viewModel: GrammarPracticeViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        with(viewModel) {
            // wait for any in-flight turn to finish
            mutableSendButtonState.first { it !is SendButtonState.Loading }
            // OnUserSubmit sets mutableIsBusy just before startEndSession, so a chat that has
            // already ended is waited on rather than saved.
            if (!mutableIsBusy.value) {
                val saved = saveProgress()
                if (saved) {
                    mutableExitDialog.value = false
                    navigator.navigateBack()
                }
                mutableIsSaving.value = false
            } else {
                val sessionDone = awaitSessionEnd()
                if (sessionDone) {
                    mutableExitDialog.value = false
                    mutableScreenState.value = ScreenState.Completed
                }
                mutableIsSaving.value = false
            }
        }
    }
}
