/*
 * Settings screen view model that reports entry, and also close, to the feature actions as
 * onEnter.
 */
package com.dalrivan.speakly.features.reviewMode.viewModel

import com.dalrivan.speakly.libraries.speaklyViewModel.BaseUIViewModel

class ReviewModeSettingsViewModel(
    private val actions: ReviewModeFeatureActions
) : BaseUIViewModel() {

    override fun onEnter() {
        super.onEnter()
        actions.onEnter()
    }

    /**
     * Closing goes through onEnter, so it reaches actions.onEnter.
     */
    fun close() = onEnter()
}
