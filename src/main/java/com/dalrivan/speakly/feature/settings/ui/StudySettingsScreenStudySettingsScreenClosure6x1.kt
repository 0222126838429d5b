/*
 * Callback that forwards the chosen LearningFocusChoice unchanged to the view model's
 * onLearningFocusChoice, with no checks or mapping of its own.
 */
package com.dalrivan.speakly.feature.settings.ui

import com.dalrivan.speakly.feature.learningfocus.LearningFocusChoice
import com.dalrivan.speakly.feature.settings.viewmodel.StudySettingsViewModel

internal class StudySettingsScreenStudySettingsScreenClosure6x1(
    private val viewModel: StudySettingsViewModel,
) : (LearningFocusChoice) -> Unit {
    override fun invoke(p1: LearningFocusChoice) {
        viewModel.onLearningFocusChoice(p1)
    }
}
