/*
 * Callbacks the host provides; MusicPopupViewModel forwards continue, dismiss and premium taps
 * here, and calls onEnter when it is entered.
 */
package com.dalrivan.speakly.features.music.viewModel

import com.dalrivan.speakly.libraries.speaklyDomain.MusicRecommendation
import com.dalrivan.speakly.libraries.speaklyViewModel.FeatureActions

interface MusicFeatureActions: FeatureActions {
    fun onContinue()

    fun onDismiss()

    fun playRecommendation(musicRecommendation: MusicRecommendation)

    fun openRecommendationList()

    fun openPremium()
}
