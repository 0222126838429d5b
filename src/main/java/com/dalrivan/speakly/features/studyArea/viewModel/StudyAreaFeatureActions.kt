package com.dalrivan.speakly.features.studyArea.viewModel

import com.dalrivan.speakly.libraries.speaklyViewModel.FeatureActions

/**
 * Callbacks that the study area screen forwards to its view model.
 */
interface StudyAreaFeatureActions : FeatureActions {
    fun onStudyAreaAction()
    fun onStartLearning()
    fun onShowPoints()
    fun onOpenWordBank()
    fun onOpenReview()
    fun onStudyAreaClosed()
    fun onDismissPopup()
    fun onBackClicked()
    fun relisten(v: Long)
    fun rewatch(v: Boolean)
}
