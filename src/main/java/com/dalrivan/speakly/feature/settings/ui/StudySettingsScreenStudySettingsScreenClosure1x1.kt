/*
 * Suspending block that asks the study settings view model to load its state once, finishing when
 * loadState returns.
 */
package com.dalrivan.speakly.feature.settings.ui

import com.dalrivan.speakly.feature.settings.viewmodel.StudySettingsViewModel
import kotlinx.coroutines.CoroutineScope

internal class StudySettingsScreenStudySettingsScreenClosure1x1(
    private val viewModel: StudySettingsViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        viewModel.loadState()
    }
}
