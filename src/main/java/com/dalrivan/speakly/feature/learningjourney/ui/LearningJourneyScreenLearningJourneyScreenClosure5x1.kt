package com.dalrivan.speakly.feature.learningjourney.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.dalrivan.speakly.feature.learningjourney.LearningJourneyUiState
import com.dalrivan.speakly.feature.learningjourney.TestResultDialogUi
import kotlinx.coroutines.CoroutineScope

// Copies a pending test result dialog from the UI state into the locally held dialog state.
internal class LearningJourneyScreenLearningJourneyScreenClosure5x1(
    private val uiState: State<LearningJourneyUiState>,
    private val testResultDialog: MutableState<TestResultDialogUi?>
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is not used; the body only reads and writes the two states.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // A null result leaves the held dialog unchanged, so a dialog already shown stays open
        // until something else clears it.
        uiState.value.testResultDialog?.let { data -> testResultDialog.value = data }
    }
}
