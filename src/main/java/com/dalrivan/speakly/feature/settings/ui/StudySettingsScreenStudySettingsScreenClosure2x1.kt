/*
 * Suspending block that copies each value from the view model's learning focus click flow into the
 * shared boolean state.
 */
package com.dalrivan.speakly.feature.settings.ui

import androidx.compose.runtime.MutableState
import com.dalrivan.speakly.feature.settings.viewmodel.StudySettingsViewModel
import kotlinx.coroutines.CoroutineScope

internal class StudySettingsScreenStudySettingsScreenClosure2x1(
    private val viewModel: StudySettingsViewModel,
    private val state: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        viewModel.learningFocusClickFlow.collect { hasAccess ->
            state.value = hasAccess
        }
    }
}
