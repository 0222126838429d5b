/*
 * Handles confirming the test start dialog. It hides the dialog, then navigates to that chapter's
 * test, or the paywall.
 */
package com.dalrivan.speakly.feature.learningjourney

import kotlinx.coroutines.CoroutineScope

internal class LearningJourneyViewModelOnTestStartDialogConfirmClosure(
    private val viewModel: LearningJourneyViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val uiState = viewModel.mutableUiState
        // A confirm with no dialog in the state is ignored.
        val dialog = uiState.value.testStartDialog ?: return
        uiState.value = uiState.value.copy(
            testStartDialog = null,
        )
        // This uses the values captured before the dialog was cleared.
        viewModel.navigateToTestOrPaywall(
            sublevelTitleRes = dialog.sublevelTitleRes,
            chapterNumberInSublevel = dialog.chapterNumberInSublevel,
        )
    }
}
