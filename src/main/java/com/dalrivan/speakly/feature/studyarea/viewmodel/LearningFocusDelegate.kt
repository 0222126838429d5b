package com.dalrivan.speakly.feature.studyarea.viewmodel

import kotlinx.coroutines.CoroutineScope
import com.dalrivan.speakly.feature.learningfocus.LearningFocusChoice
import com.dalrivan.speakly.feature.studyarea.model.StudyAreaState
import kotlinx.coroutines.flow.StateFlow

/**
 * The learning-focus sheet of the study area: uiState is the choice selected in it, loading the
 * sheet's visibility, selectedChoice the ask-daily flag.
 */
interface LearningFocusDelegate {
    val uiState: StateFlow<LearningFocusChoice?>
    val loading: StateFlow<LearningFocusState>
    val selectedChoice: StateFlow<Boolean>

    suspend fun loadFocus()

    fun loadChoices(scope: CoroutineScope)

    fun selectChoice(
        choice: LearningFocusChoice,
        state: StudyAreaState,
        scope: CoroutineScope
    )

    /**
     * Saves the choice; onChangeChoice re-renders the card when needed, onComplete runs once
     * while the first-day guidance is due.
     */
    fun submitChoice(
        state: StudyAreaState,
        scope: CoroutineScope,
        onChangeChoice: suspend () -> Unit,
        onComplete: suspend () -> Unit
    )

    fun onChangeLearningFocusClick(scope: CoroutineScope)

    /**
     * Takes a scope, so the change may be applied asynchronously.
     */
    fun setEnabled(enabled: Boolean, scope: CoroutineScope)

    fun onLearningFocusDismiss(scope: CoroutineScope)
}
