/*
 * Declares the study area callbacks on top of FeatureActions: navigation and retry actions, the
 * tutor paywall, a tutor entry keyed by sentence id, and a daily-goal flag.
 */
package com.dalrivan.speakly.features.studyArea.viewModel

import com.dalrivan.speakly.libraries.speaklyViewModel.FeatureActions

interface StudyAreaFeatureActions : FeatureActions {
    fun onStudyAreaAction()
    fun onStudyAreaLoaded()
    fun onBack()
    fun onSecondaryAction()
    fun openSettings()
    fun onRetry()
    fun onContinue()
    fun openMyAiTutorPaywall()
    fun openMyAiTutor(sentenceId: Long)
    fun onDailyGoalReachedChanged(reached: Boolean)
}
