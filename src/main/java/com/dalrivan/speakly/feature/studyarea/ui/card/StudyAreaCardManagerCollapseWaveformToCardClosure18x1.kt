package com.dalrivan.speakly.feature.studyarea.ui.card

import androidx.compose.runtime.MutableState
import com.dalrivan.speakly.feature.studyarea.viewmodel.StudyAreaViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Asks the view model whether the mic tooltip should be shown and stores the answer.
 */
internal class StudyAreaCardManagerCollapseWaveformToCardClosure18x1(
    private val resultState: MutableState<Boolean>,
    private val viewModel: StudyAreaViewModel
) : suspend (CoroutineScope) -> Unit {
    /**
     * Suspends until the view model answers, then writes the Boolean into the state so composition
     * picks it up.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        this.resultState.value = this.viewModel.shouldShowMicTooltip()
    }
}
