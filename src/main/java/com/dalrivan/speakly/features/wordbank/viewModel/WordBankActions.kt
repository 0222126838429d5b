/*
 * Callbacks the word bank view model uses to start a review session or to navigate back.
 */
package com.dalrivan.speakly.features.wordbank.viewModel

import com.dalrivan.speakly.libraries.speaklyDomain.ReviewModeData
import com.dalrivan.speakly.libraries.speaklyViewModel.FeatureActions

interface WordBankActions : FeatureActions {
    fun startReview(reviewModeData: ReviewModeData)

    fun goBack()
}
