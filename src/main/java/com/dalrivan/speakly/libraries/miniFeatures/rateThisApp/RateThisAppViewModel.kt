/*
 * Dismissing the rate dialog calls onEnter, which runs the base handling and then passes control
 * to the injected feature actions.
 */
package com.dalrivan.speakly.libraries.miniFeatures.rateThisApp

import com.dalrivan.speakly.libraries.speaklyViewModel.BaseUIViewModel
import com.dalrivan.speakly.libraries.speaklyViewModel.FeatureActions

class RateThisAppViewModel(
    private val actions: FeatureActions
): BaseUIViewModel() {

    fun dismiss() {
        onEnter()
    }

    override fun onEnter() {
        super.onEnter()
        actions.onEnter()
    }
}
