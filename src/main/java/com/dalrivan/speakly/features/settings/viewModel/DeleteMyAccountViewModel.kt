/*
 * Screen model that re-runs the feature's onEnter on entry and forwards openStudyPlan to the
 * settings feature actions.
 */
package com.dalrivan.speakly.features.settings.viewModel

import com.dalrivan.speakly.libraries.speaklyViewModel.BaseUIViewModel

class DeleteMyAccountViewModel(
        private val actions: SettingsFeatureActions
) : BaseUIViewModel() {

    override fun onEnter() {
        super.onEnter()
        actions.onEnter()
    }

    fun openStudyPlan() {
        actions.openStudyPlan()
    }
}
