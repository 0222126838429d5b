/*
 * Handles the retake action of the test result dialog. It hides the dialog and asks for the same
 * sublevel chapter's test, or the paywall.
 */
package com.dalrivan.speakly.feature.learningjourney

import kotlinx.coroutines.CoroutineScope

internal class LearningJourneyViewModelOnTestResultDialogRetakeClosure(
    private val viewModel: LearningJourneyViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val uiState = viewModel.mutableUiState
        // With no dialog open, the tap does nothing.
        val dialog = uiState.value.testResultDialog ?: return
        // The dialog's values are already held in a local, so clearing it first loses nothing.
        uiState.value = uiState.value.copy(testResultDialog = null)
        viewModel.navigateToTestOrPaywall(
            sublevelTitleRes = dialog.sublevelTitleRes,
            chapterNumberInSublevel = dialog.chapterNumberInSublevel,
        )
    }
}
