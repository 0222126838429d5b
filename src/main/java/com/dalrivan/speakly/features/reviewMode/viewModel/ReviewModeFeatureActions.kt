/*
 * Navigation callbacks that review-mode view models call to open a review or to leave the screen.
 */
package com.dalrivan.speakly.features.reviewMode.viewModel

import com.dalrivan.speakly.libraries.speaklyDomain.ReviewModeData
import com.dalrivan.speakly.libraries.speaklyViewModel.FeatureActions

interface ReviewModeFeatureActions : FeatureActions {
    fun openReviewMode(data: ReviewModeData)
    fun onClose()
    fun onBack()
    fun onSelectLevel()
}
