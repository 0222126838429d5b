/*
 * Callback that passes its boolean unchanged to the study settings view model's onAskDaily
 * handler.
 */
package com.dalrivan.speakly.feature.settings.ui

import com.dalrivan.speakly.feature.settings.viewmodel.StudySettingsViewModel

internal class StudySettingsScreenStudySettingsScreenClosure4x1(
    private val viewModel: StudySettingsViewModel,
) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        viewModel.onAskDaily(p1)
    }
}
