package com.dalrivan.speakly.feature.studyarea.viewmodel

import androidx.lifecycle.viewmodel.internal.CloseableCoroutineScope
import com.dalrivan.speakly.feature.learningfocus.LearningFocusChoice
import com.dalrivan.speakly.feature.studyarea.model.StudyAreaState
import kotlinx.coroutines.flow.StateFlow

/**
 * The state flows are typed with star projection, so readers must cast their values.
 */
interface LearningFocusDelegate {
    val uiState: StateFlow<*>
    val loading: StateFlow<*>
    val selectedChoice: StateFlow<*>

    suspend fun loadFocus(): Any?
    fun loadChoices(scope: CloseableCoroutineScope)
    fun selectChoice(
        choice: LearningFocusChoice,
        state: StudyAreaState,
        scope: CloseableCoroutineScope
    )

    /**
     * The result reaches the caller through onCompleted or onError rather than a return value.
     */
    fun submitChoice(
        state: StudyAreaState,
        scope: CloseableCoroutineScope,
        onCompleted: (Any?) -> Unit,
        onError: (String?) -> Unit
    )

    fun clearSelection(scope: CloseableCoroutineScope)

    /**
     * Takes a scope, so the change may be applied asynchronously.
     */
    fun setEnabled(enabled: Boolean, scope: CloseableCoroutineScope)
}
