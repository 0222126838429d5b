/*
 * Wraps the journey data in a Resource alongside nullable test-start and test-result dialog
 * states.
 */
package com.dalrivan.speakly.feature.learningjourney

import com.dalrivan.speakly.core.androidutils.Resource

data class LearningJourneyUiState(
    val resource: Resource<LearningJourneyData>,
    val testStartDialog: TestStartDialogUi?,
    val testResultDialog: TestResultDialogUi?,
)
